/*
 * Extends the result listener with a show callback that carries no ad id.
 */
package ad.feed.view;

public interface VideoShowListener extends VideoResultListener {
    void onVideoShow();
}
