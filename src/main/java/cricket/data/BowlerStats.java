/*
 * Holds one bowler's figures as six strings, set through the constructor and open to change one at
 * a time through setters.
 */
package cricket.data;

public class BowlerStats {
    /**
     * economy is stored as passed; 30 runs over 6 overs would give 5.0 runs per over, but nothing
     * here derives or checks economy from runs and overs.
     */
    private String bowlerName, overs, maidens, wickets, economy,runs;

    /**
     * runs is the fourth argument, between maidens and wickets. Every parameter is a String,
     * so a misplaced argument compiles and fills the wrong field.
     */
    public BowlerStats(String bowlerName, String overs, String maidens, String runs, String wickets, String economy) {
        this.bowlerName = bowlerName;
        this.overs = overs;
        this.maidens = maidens;
        this.runs = runs;
        this.wickets = wickets;
        this.economy = economy;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public String getEconomy() {
        return economy;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }
    /**
     * Setters replace one figure at a time, so after setRuns the stored economy no longer matches
     * unless setEconomy is also called.
     */
    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
