/*
 * Gson shape of a points table: one list of rows, one row per team.
 */
package models;

import java.util.List;

/**
 * Gson model of one series' points table.
 */
public class PointsTableResponse {
    /**
     * Gson binds the JSON key "Pointsst" to this field by its exact name.
     */
    private List<TeamPoints> Pointsst;

    public List<TeamPoints> getPointsst() {
        return Pointsst;
    }

    public static class TeamPoints {
        /**
         * Every value, numbers included, is kept as a string, so P, W, L, Pts and NRR show exactly
         * as sent.
         */
        private String teams, flag, P, W, L, Pts, NRR;

        public String getTeams() { return teams; }
        public String getFlag() { return flag; }
        public String getP() { return P; }
        public String getW() { return W; }
        public String getL() { return L; }
        public String getPts() { return Pts; }
        public String getNRR() { return NRR; }
    }
}
