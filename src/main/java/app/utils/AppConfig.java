package app.utils;

/**
 * The app's shared configuration: the match that is open, the texts of the no-internet dialog and
 * the live-TV values.
 */
public class AppConfig {
    /** Scorecard address and state of the match that was opened last. */
    public static String liveUrl;
    public static boolean isLive;
    public static String api_key = "";
    public static String noInternetTitle = "No internet";
    public static String noInternetMessage = "Please check your internet connection and try again.";
    public static String hashkeys = "";
    public static String match_thumb_url = ApiEndpoints.BASE + "/images/livetv.png";
    /** Set from the live-TV reply's "main_url". */
    public static String mainUrl;
}
