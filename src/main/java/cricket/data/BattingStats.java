/*
 * Holds one batsman's scoring line as six strings, set together through the constructor and
 * changeable one at a time through setters.
 */
package cricket.data;

public class BattingStats {
    /**
     * No field is derived: strikeRate is taken as given, so runs "50" from balls "40" would give
     * 125.0 as runs times 100 over balls, but this class never computes or checks it.
     */
    private String batsmen, fours, sixes, strikeRate, balls, runs;

    /**
     * Argument order differs from the field list: runs is second and balls is third. All six
     * are String, so a swapped argument still compiles.
     */
    public BattingStats(String batsmen, String runs, String balls, String fours, String sixes, String strikeRate) {
        this.batsmen = batsmen;
        this.runs = runs;
        this.balls = balls;
        this.fours = fours;
        this.sixes = sixes;
        this.strikeRate = strikeRate;
    }

    /**
     * Getters return exactly what was passed in, null included.
     */
    public String getBatsmen() {
        return batsmen;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public String getBalls() {
        return balls;
    }

    public String getRuns() {
        return runs;
    }

    public void setBatsmen(String batsmen) {
        this.batsmen = batsmen;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }
}
