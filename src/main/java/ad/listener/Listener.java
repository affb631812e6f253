package ad.listener;

/**
 * The answer to a pre-cache request: the ad is in the cache, or it could not be loaded.
 * ActivityRouter tells these waiters apart from the ones that want the ad itself.
 */
public interface Listener {
    void onSuccess();

    void onError(int code, String message);
}
