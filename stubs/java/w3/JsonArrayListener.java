package w3;

import org.json.JSONArray;

import t3.NetworkError;

/**
 * Stand-in for the networking library's JSON array listener, called on the main thread.
 */
public interface JsonArrayListener {
    void onResponse(JSONArray response);

    void onError(NetworkError error);
}
