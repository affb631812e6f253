package hooks;

/** Hears the splash ad: its events (code, id, extra) and its end. */
public interface SplashListener {

    void onEvent(String code, String id, String extra);

    /** 0 skipped, 1 closed or timed out, 2 error, 3 ignored, 4 not loaded in time. */
    void onFinished(int result);
}
