package p3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r3.Priority;
import t3.NetworkError;
import w3.JsonArrayListener;
import w3.JsonResponseListener;

/**
 * Stand-in for the networking library that the fantasy and live-TV screens use (not served by any
 * registry here): a form POST handed on to OkHttp, the reply parsed with org.json, and the listener
 * called on the main thread. A failed call, an HTTP error status or an unparsable reply goes to
 * onError.
 */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;
    /**
     * Priority is only stored here: requests go to OkHttp in the order they are sent, whereas the
     * library orders its queue by priority.
     */
    private Priority priority = Priority.MEDIUM;

    private HttpClient(String url) {
        this.url = url;
    }

    public static HttpClient post(String url) {
        return new HttpClient(url);
    }

    /** A null value is left out of the form. */
    public HttpClient addBodyParameter(String key, String value) {
        if (value != null) {
            form.add(key, value);
        }
        return this;
    }

    /**
     * This class has no cancel by tag, which the library offers; the tag is only attached to the
     * OkHttp request.
     */
    public HttpClient setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpClient setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public HttpClient build() {
        return this;
    }

    public void getAsJSONArray(JsonArrayListener listener) {
        send(new Reply() {
            public void parse(String body) throws JSONException {
                JSONArray array = new JSONArray(body);
                MAIN.post(() -> listener.onResponse(array));
            }

            public void fail(NetworkError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    public void getAsJSONObject(JsonResponseListener listener) {
        send(new Reply() {
            public void parse(String body) throws JSONException {
                JSONObject object = new JSONObject(body);
                MAIN.post(() -> listener.onResponse(object));
            }

            public void fail(NetworkError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    private interface Reply {
        void parse(String body) throws JSONException;

        void fail(NetworkError error);
    }

    private void send(Reply reply) {
        Request request = new Request.Builder().url(url).post(form.build()).tag(tag).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                reply.fail(new NetworkError(0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    reply.fail(new NetworkError(response.code(), body));
                    return;
                }
                try {
                    reply.parse(body);
                } catch (JSONException e) {
                    reply.fail(new NetworkError(response.code(), e.getMessage()));
                }
            }
        });
    }
}
