package callback;

/**
 * The default handling of an ad's side events (show, click, error, response, skip), for the callbacks that hand them
 * on here: the outcome arrives through onAdResult, so these change nothing.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static void dispatchClick(AdCallbacks.AdEventCallback callback) {
    }

    public static void dispatchClicked(AdCallbacks.AdEventCallback callback) {
    }

    public static void dispatchShow(AdCallbacks.AdEventCallback callback) {
    }

    public static void dispatchError(AdCallbacks.AdEventCallback callback, int code, String message) {
    }

    public static void dispatchResponse(AdCallbacks.AdEventCallback callback, boolean success, String message) {
    }

    public static void dispatchSkip(AdCallbacks.AdEventCallback callback) {
    }
}
