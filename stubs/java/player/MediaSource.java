package player;

/**
 * Stand-in for the video player's media source: the stream address and its title.
 */
public class MediaSource {
    public final String url, title;

    public MediaSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
