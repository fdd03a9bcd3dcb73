package cricket.model;

/**
 * Gson model of one live-line reply item: the "jsondata" and "jsonruns" JSON texts.
 */
public class LiveLineItem {
    private String jsondata, jsonruns;

    public String getJsondata() { return jsondata; }
    public String getJsonruns() { return jsonruns; }
}
