package cricket.data;

/**
 * Holds one bowling row. Overs, maidens, wickets and economy are stored as given text, null
 * included, and nothing here parses them.
 */
public class BowlerStats {
    private String bowlerName, overs, maidens, wickets, economy,crBowler;

    /**
     * crBowler is the fourth argument, between maidens and wickets. Every parameter is a String,
     * so a misplaced argument compiles and fills the wrong field.
     */
    public BowlerStats(String bowlerName, String overs, String maidens, String crBowler, String wickets, String economy) {
        this.bowlerName = bowlerName;
        this.overs = overs;
        this.maidens = maidens;
        this.crBowler = crBowler;
        this.wickets = wickets;
        this.economy = economy;
    }

    public String getCbowlerName() {
        return bowlerName;
    }

    public String getCecon() {
        return economy;
    }

    public String getCm() {
        return maidens;
    }

    public String getCo() {
        return overs;
    }

    public String getCr_bowler() {
        return crBowler;
    }

    public String getCw() {
        return wickets;
    }
    public void setCbowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public void setCecon(String economy) {
        this.economy = economy;
    }

    public void setCm(String maidens) {
        this.maidens = maidens;
    }

    public void setCo(String overs) {
        this.overs = overs;
    }

    public void setCr_bowler(String crBowler) {
        this.crBowler = crBowler;
    }

    public void setCw(String wickets) {
        this.wickets = wickets;
    }
}
