/*
 * Passed to AdSdkFactory.preloadVideo; reports ready, show or error.
 */
package ad.registry;

public interface VideoPreloadListener {
    void onVideoError();

    void onVideoReady();

    void onVideoShow();
}
