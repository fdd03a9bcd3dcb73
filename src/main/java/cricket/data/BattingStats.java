package cricket.data;

/**
 * Holds one batting row. Every value is kept as the text it was given, with no parsing or checks,
 * so callers convert or format it themselves.
 */
public class BattingStats {
    private String batsmen, fours, sixes, strikeRate, balls, crBatsmen;

    /**
     * Argument order differs from the field list: crBatsmen is second and balls is third. All six
     * are String, so a swapped argument still compiles.
     */
    public BattingStats(String batsmen, String crBatsmen, String balls, String fours, String sixes, String strikeRate) {
        this.batsmen = batsmen;
        this.crBatsmen = crBatsmen;
        this.balls = balls;
        this.fours = fours;
        this.sixes = sixes;
        this.strikeRate = strikeRate;
    }

    public String getC_batsmen() {
        return batsmen;
    }

    public String getC_fours() {
        return fours;
    }

    public String getC_sixs() {
        return sixes;
    }

    public String getC_sr() {
        return strikeRate;
    }

    public String getCb() {
        return balls;
    }

    public String getCr_batsmen() {
        return crBatsmen;
    }

    public void setC_batsmen(String batsmen) {
        this.batsmen = batsmen;
    }

    public void setC_fours(String fours) {
        this.fours = fours;
    }

    public void setC_sixs(String sixes) {
        this.sixes = sixes;
    }

    public void setC_sr(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setCb(String balls) {
        this.balls = balls;
    }

    public void setCr_batsmen(String crBatsmen) {
        this.crBatsmen = crBatsmen;
    }
}
