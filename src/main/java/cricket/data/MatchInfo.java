/*
 * Describes one match listing: series, id, timing, status, venue, a note, and for each of two
 * teams a name, image, score and overs, all as strings. It has no Gson annotations, so objects
 * come from its fifteen-argument constructor, whose parameter order matches the field declaration
 * order.
 */
package cricket.data;

public class MatchInfo {
    /**
     * The fields are public as well as having getters and setters, so code can change them
     * directly with no setter involved; the t1 and t2 prefixes mark the two sides.
     */
    public String series, matchId, timestamp, startAt,
            status, venue, note, t1Name, t1Img, t1Score, t1Over, t2Name,
            t2Img, t2Score, t2Over;

    /**
     * All fifteen parameters are Strings, so swapping two of them, for example t1Score and t1Over,
     * still compiles and stores each value in the other's field.
     */
    public MatchInfo(String series, String matchId, String timestamp, String startAt, String status, String venue, String note, String t1Name, String t1Img, String t1Score, String t1Over, String t2Name, String t2Img, String t2Score, String t2Over) {
        this.series = series;
        this.matchId = matchId;
        // timestamp and startAt are both kept as raw strings; no time parsing or ordering between
        // them happens here.
        this.timestamp = timestamp;
        this.startAt = startAt;
        this.status = status;
        this.venue = venue;
        this.note = note;
        this.t1Name = t1Name;
        this.t1Img = t1Img;
        this.t1Score = t1Score;
        this.t1Over = t1Over;
        this.t2Name = t2Name;
        this.t2Img = t2Img;
        this.t2Score = t2Score;
        this.t2Over = t2Over;

    }

    /**
     * Getters and setters read and write the same public fields, so a direct field write is seen
     * by the next getter call.
     */
    public String getMatchId() {
        return matchId;
    }

    public String getNote() {
        return note;
    }

    public String getSeries() {
        return series;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStatus() {
        return status;
    }

    public String getT1Img() {
        return t1Img;
    }

    public String getT1Name() {
        return t1Name;
    }

    public String getT1Over() {
        return t1Over;
    }

    public String getT1Score() {
        return t1Score;
    }

    public String getT2Img() {
        return t2Img;
    }

    public String getT2Name() {
        return t2Name;
    }

    public String getT2Over() {
        return t2Over;
    }

    public String getT2Score() {
        return t2Score;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVenue() {
        return venue;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setT1Img(String t1Img) {
        this.t1Img = t1Img;
    }

    public void setT1Name(String t1Name) {
        this.t1Name = t1Name;
    }

    public void setT1Over(String t1Over) {
        this.t1Over = t1Over;
    }

    public void setT1Score(String t1Score) {
        this.t1Score = t1Score;
    }

    public void setT2Img(String t2Img) {
        this.t2Img = t2Img;
    }

    public void setT2Name(String t2Name) {
        this.t2Name = t2Name;
    }

    public void setT2Over(String t2Over) {
        this.t2Over = t2Over;
    }

    public void setT2Score(String t2Score) {
        this.t2Score = t2Score;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
