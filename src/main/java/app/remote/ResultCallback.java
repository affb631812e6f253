package app.remote;

/**
 * Receives the value that RemoteValuePicker picked (0 when there is none).
 */
public interface ResultCallback {
    void onResult(int value);
}
