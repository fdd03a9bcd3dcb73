package t3;

/**
 * Stand-in for the networking library's error: a failed call, an HTTP error status (code) or an
 * unparsable reply.
 */
public class NetworkError extends Exception {
    public final int code;

    public NetworkError(int code, String message) {
        super(message);
        this.code = code;
    }
}
