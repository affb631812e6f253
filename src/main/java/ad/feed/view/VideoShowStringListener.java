/*
 * Extends the result listener with a show callback that carries the ad id as a string.
 */
package ad.feed.view;

public interface VideoShowStringListener extends VideoResultListener {
    void onVideoShow(String adId);
}
