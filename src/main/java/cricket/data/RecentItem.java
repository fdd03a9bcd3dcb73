package cricket.data;

/**
 * One recent-ball text of the scorecard.
 */
public class RecentItem {
    private final String rcnt;

    public RecentItem(String rcnt) {
        this.rcnt = rcnt;
    }

    public String getRcnt() {
        return rcnt;
    }
}
