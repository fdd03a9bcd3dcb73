package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * A small replacement of the app's server (the real one can't be had here), on loopback. Its data
 * are the JSON files of one folder (stubs/server/data), read on each request; every reply is
 * computed from them and the request. Start it by hand with:
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=server.CricketServer -Dexec.args="8080 stubs/server/data"
 */
public class CricketServer {
    private final HttpServer http;
    private final Path data;

    public CricketServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CricketServer server = new CricketServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + server.port());
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if (!body.startsWith("{")) {
            params.putAll(form(body));
        }
        JsonElement reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/settings": reply = read("settings.json"); break;
            case "/api/live": reply = read("live.json"); break;
            case "/api/upcoming": reply = read("upcoming.json"); break;
            case "/api/results": reply = read("results.json"); break;
            case "/api/series": reply = read("series.json"); break;
            case "/api/fantasy": reply = read("fantasy.json"); break;
            case "/api/rankings": reply = read("rankings.json"); break;
            case "/api/pointstable": {
                JsonElement table = read("pointstable.json").getAsJsonObject().get(params.get("seriesid"));
                JsonObject object = new JsonObject();
                object.add("Pointsst", table != null ? table : new JsonArray());
                reply = object;
                break;
            }
            case "/api/liveline": {
                // The app reads the match's two parts as JSON texts inside the first list item.
                JsonElement match = read("liveline.json").getAsJsonObject().get(params.get("MatchId"));
                JsonArray list = new JsonArray();
                if (match != null) {
                    JsonObject item = new JsonObject();
                    JsonObject jsondata = new JsonObject(), jsonruns = new JsonObject();
                    jsondata.add("jsondata", match.getAsJsonObject().get("jsondata"));
                    jsonruns.add("jsonruns", match.getAsJsonObject().get("jsonruns"));
                    item.addProperty("jsondata", jsondata.toString());
                    item.addProperty("jsonruns", jsonruns.toString());
                    list.add(item);
                }
                reply = list;
                break;
            }
            case "/api/scorecard": {
                String url = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject().get("url").getAsString() : null;
                reply = read("scorecard.json").getAsJsonObject().get(url);
                break;
            }
            case "/api/predictions": {
                JsonArray list = new JsonArray();
                for (JsonElement row : read("predictions.json").getAsJsonArray()) {
                    if (row.getAsJsonObject().get("Match_Code").getAsString().equals(params.get("code"))) {
                        list.add(row);
                    }
                }
                reply = list;
                break;
            }
            case "/api/counter": {
                JsonArray rows = read("predictions.json").getAsJsonArray();
                JsonArray list = new JsonArray();
                for (JsonElement row : rows) {
                    JsonObject prediction = row.getAsJsonObject();
                    if (prediction.get("ID").getAsString().equals(params.get("id"))) {
                        prediction.addProperty("Counter", String.valueOf(prediction.get("Counter").getAsInt() + 1));
                        JsonObject counted = new JsonObject();
                        counted.add("ID", prediction.get("ID"));
                        counted.add("Counter", prediction.get("Counter"));
                        list.add(counted);
                    }
                }
                Files.write(data.resolve("predictions.json"), new Gson().toJson(rows).getBytes(StandardCharsets.UTF_8));
                reply = list;
                break;
            }
            case "/android/ad/livetv/cricket.php": {
                JsonElement mainUrl = read("livetv.json").getAsJsonObject().get(params.get("pkg"));
                JsonObject object = new JsonObject();
                if (mainUrl != null) {
                    object.add("main_url", mainUrl);
                }
                reply = object;
                break;
            }
            default: reply = null;
        }
        byte[] out = reply == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8) : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
