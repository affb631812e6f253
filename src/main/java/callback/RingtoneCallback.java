package callback;

/**
 * Result of making a ringtone file available: its local path, or a failure message (may be null).
 */
public interface RingtoneCallback {

    void onSuccess(String path);

    void onFailure(String message);
}
