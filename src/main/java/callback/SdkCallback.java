package callback;

/**
 * The short-drama content SDK's start (SolveVikManager.initialize): ready, or failed with a code and message.
 */
public interface SdkCallback {

    void onReady();

    void onError(int code, String msg);
}
