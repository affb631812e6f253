package app.network;

/**
 * Raw result of one HTTP call: the response body, or the status code, message and error body (code
 * -1 when the server could not be reached).
 */
public interface ResponseCallback {

    void onSuccess(String response);

    void onError(int code, String message, String response);
}
