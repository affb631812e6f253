/*
 * Callback contract for an ad's show (with its id), click, skip and response outcomes.
 */
package ad.feed.view;

public interface AdEventListener {
    void onAdShow(String adId);
    void onAdClicked();
    void onSkip();
    void onResponse(boolean success, String message);
}
