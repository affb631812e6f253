package app.launch.base;

/** Hears how an ad shown from the main screen ended. */
public interface RefreshCallback {

    void refresh(boolean success);

    void handleResult(boolean success, String message);
}
