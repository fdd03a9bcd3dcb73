/*
 * Holds one score entry as three strings, score, overBalls and text, all set by the constructor in
 * field order.
 */
package cricket.data;

public class ScoreUpdate {
    private String score, overBalls,text;

    public ScoreUpdate(String score, String overBalls, String text) {
        this.score = score;
        this.overBalls = overBalls;
        this.text = text;
    }

    public String getOverBalls() {
        return overBalls;
    }

    public String getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    /**
     * Setters replace single values with no checks, and null is accepted.
     */
    public void setOverBalls(String overBalls) {
        this.overBalls = overBalls;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setText(String text) {
        this.text = text;
    }
}
