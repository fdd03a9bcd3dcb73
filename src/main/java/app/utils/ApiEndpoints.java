package app.utils;

/**
 * Every server address of the app, under one base. The system property "server.url" points it at
 * another server (for example the replacement in stubs/server on this machine).
 */
public class ApiEndpoints {
    public static final String BASE = System.getProperty("server.url", "https://livetv.example");
    public static final String settings = BASE + "/api/settings";
    public static final String liveScrDtls = BASE + "/api/scorecard";
    public static final String fantasyMatches = BASE + "/api/fantasy";
    public static final String IPLPredictionsCategories = BASE + "/api/predictions";
    public static final String iplnewsCounter = BASE + "/api/counter";
    public static final String rankings = BASE + "/api/rankings";
}
