package cricket.data;

/**
 * Fields are public and also have getters and setters. A write through either path changes the
 * same value, with no copy or check in between.
 */
public class MatchInfo {
    /**
     * The venue argument is stored in C_vanue, and getC_vanue and setC_vanue are its accessors. A
     * rename must cover the field and both methods.
     */
    public String C_series, C_matchId, C_timestamp, C_startAt,
            C_status, C_vanue, C_note, C_t1Name, C_t1Img, C_t1score, C_t1over, C_t2Name,
            C_t2Img, C_t2score, C_t2over;

    /**
     * Takes fifteen String arguments by position. Series and match details come first, then team 1
     * name, image, score and over, then the same four for team 2. Swapping any two compiles
     * without warning, so the order must match the field each value belongs to.
     */
    public MatchInfo(String series, String matchId, String timestamp, String startAt, String status, String venue, String note, String t1Name, String t1Img, String t1Score, String t1Over, String t2Name, String t2Img, String t2Score, String t2Over) {
        this.C_series = series;
        this.C_matchId = matchId;
        this.C_timestamp = timestamp;
        this.C_startAt = startAt;
        this.C_status = status;
        this.C_vanue = venue;
        this.C_note = note;
        this.C_t1Name = t1Name;
        this.C_t1Img = t1Img;
        this.C_t1score = t1Score;
        this.C_t1over = t1Over;
        this.C_t2Name = t2Name;
        this.C_t2Img = t2Img;
        this.C_t2score = t2Score;
        this.C_t2over = t2Over;

    }

    public String getC_matchId() {
        return C_matchId;
    }

    public String getC_note() {
        return C_note;
    }

    public String getC_series() {
        return C_series;
    }

    public String getC_startAt() {
        return C_startAt;
    }

    public String getC_status() {
        return C_status;
    }

    public String getC_t1Img() {
        return C_t1Img;
    }

    public String getC_t1Name() {
        return C_t1Name;
    }

    public String getC_t1over() {
        return C_t1over;
    }

    public String getC_t1score() {
        return C_t1score;
    }

    public String getC_t2Img() {
        return C_t2Img;
    }

    public String getC_t2Name() {
        return C_t2Name;
    }

    public String getC_t2over() {
        return C_t2over;
    }

    public String getC_t2score() {
        return C_t2score;
    }

    public String getC_timestamp() {
        return C_timestamp;
    }

    public String getC_vanue() {
        return C_vanue;
    }

    public void setC_matchId(String matchId) {
        this.C_matchId = matchId;
    }

    public void setC_note(String note) {
        this.C_note = note;
    }

    public void setC_series(String series) {
        this.C_series = series;
    }

    public void setC_startAt(String startAt) {
        this.C_startAt = startAt;
    }

    public void setC_status(String status) {
        this.C_status = status;
    }

    public void setC_t1Img(String t1Img) {
        this.C_t1Img = t1Img;
    }

    public void setC_t1Name(String t1Name) {
        this.C_t1Name = t1Name;
    }

    public void setC_t1over(String t1Over) {
        this.C_t1over = t1Over;
    }

    public void setC_t1score(String t1Score) {
        this.C_t1score = t1Score;
    }

    public void setC_t2Img(String t2Img) {
        this.C_t2Img = t2Img;
    }

    public void setC_t2Name(String t2Name) {
        this.C_t2Name = t2Name;
    }

    public void setC_t2over(String t2Over) {
        this.C_t2over = t2Over;
    }

    public void setC_t2score(String t2Score) {
        this.C_t2score = t2Score;
    }

    public void setC_timestamp(String timestamp) {
        this.C_timestamp = timestamp;
    }

    public void setC_vanue(String venue) {
        this.C_vanue = venue;
    }
}
