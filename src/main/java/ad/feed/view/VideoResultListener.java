/*
 * Base video callback that reports a success flag with a message, and signals a skip separately.
 */
package ad.feed.view;

public interface VideoResultListener {
    void onResponse(boolean success, String message);
    void onVideoSkip();
}
