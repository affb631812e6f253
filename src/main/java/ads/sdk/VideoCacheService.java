/*
 * Declares the module that caches videos by URL for splash, reward, mix and feed ads and clears,
 * removes or pauses a cached URL; each call takes the current Activity.
 */
package ads.sdk;

import android.app.Activity;

/**
 * Video cache service
 */
public interface VideoCacheService extends SdkModule {

    @Override
    String getName();

    void cacheSplashVideo(Activity context, String url);

    void cacheRewardVideo(Activity context, String url);

    void cacheMixVideo(Activity context, String url, String metadata);

    void cacheFeedVideo(Activity context, String url);

    void clearCache(Activity context, String url);

    void removeCache(Activity context, String url);

    void pauseCache(Activity context, String url);
}
