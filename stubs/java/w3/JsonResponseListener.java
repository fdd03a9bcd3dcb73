package w3;

import org.json.JSONObject;

import t3.NetworkError;

/**
 * Stand-in for the networking library's JSON object listener, called on the main thread.
 */
public interface JsonResponseListener {
    void onResponse(JSONObject response);

    void onError(NetworkError error);
}
