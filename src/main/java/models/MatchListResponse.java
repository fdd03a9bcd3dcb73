/*
 * Gson shape of a match-list reply: the "success" flag and the "AllMatch" array. Each array
 * element maps onto a MatchItem whose fields take the JSON keys of the same names.
 */
package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the upcoming and results lists.
 */
public class MatchListResponse {
    /**
     * A missing "success" leaves the primitive at false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key is capitalised and the field is not, so this annotation is what binds them.
     */
    @SerializedName("AllMatch")
    private List<MatchItem> allMatch;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null, not empty, when the reply has no "AllMatch".
     */
    public List<MatchItem> getAllMatch() {
        return allMatch;
    }

    public static class MatchItem {
        /**
         * Without annotations Gson matches these names exactly, so "teamA" must keep its case in
         * the reply; missing keys stay null.
         */
        private String title, matchtime, venue, result, teamA, teamB, teamAImage, teamBImage, imageUrl;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getMatchtime() { return matchtime; }
        public void setMatchtime(String matchtime) { this.matchtime = matchtime; }
        public String getVenue() { return venue; }
        public void setVenue(String venue) { this.venue = venue; }
        public String getResult() { return result; }
        public void setResult(String result) { this.result = result; }
        public String getTeamA() { return teamA; }
        public void setTeamA(String teamA) { this.teamA = teamA; }
        public String getTeamB() { return teamB; }
        public void setTeamB(String teamB) { this.teamB = teamB; }
        public String getTeamAImage() { return teamAImage; }
        public void setTeamAImage(String teamAImage) { this.teamAImage = teamAImage; }
        public String getTeamBImage() { return teamBImage; }
        public void setTeamBImage(String teamBImage) { this.teamBImage = teamBImage; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    }
}
