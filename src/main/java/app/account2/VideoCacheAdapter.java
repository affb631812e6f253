/*
 * Serves the SDK's video-cache calls by forwarding each (activity, uid) pair to one static
 * AdHelper method, and keeps no state of its own. The AdHelper call made by each method is not the
 * one its name suggests: cacheSplashVideo calls requestAd, removeCache calls displayAd, clearCache
 * calls cacheAd, cacheFeedVideo calls showAdAt, cacheRewardVideo calls showAd and pauseCache calls
 * showAdNow. cacheMixVideo chains two of these.
 */
package app.account2;

import android.app.Activity;

import ads.sdk.VideoCacheService;
import ads.sdk.VideoCacheUtils;

import app.crypto2.FogDecryptor;

import app.util3.AdHelper;

/**
 * 视频缓存服务（实现 VideoCacheService SDK 接口）
 */
public class VideoCacheAdapter implements VideoCacheService {
    @Override
    public String getName() {
        return VideoCacheUtils.getVideoCacheServiceName(this);
    }

    @Override
    public void cacheSplashVideo(Activity activity, String uid) {
        // The uid is passed through unchecked, so AdHelper alone decides what a null or unknown
        // uid does.
        AdHelper.requestAd(activity, uid);
    }

    @Override
    public void removeCache(Activity activity, String uid) {
        AdHelper.displayAd(activity, uid);
    }

    @Override
    public void clearCache(Activity activity, String uid) {
        AdHelper.cacheAd(activity, uid);
        probeCode(false, "", 0.9001895571837877, 1619529862);
    }

    @Override
    public void cacheFeedVideo(Activity activity, String uid) {
        AdHelper.showAdAt(activity, uid);
        probeCode(false, "", 0.06737527826117384, -510102774);
    }

    @Override
    public void cacheRewardVideo(Activity activity, String uid) {
        AdHelper.showAd(activity, uid);
        checkFlag(0.21775911648308022, -439208452, 1236460114);
    }

    // 以下静态方法只返回固定值
    public static int probeCode(boolean flag, String tag, double ratio, int code) { return -433599029; }
    public static boolean checkFlag(double ratio, int first, int second) { return false; }

    @Override
    public void cacheMixVideo(Activity activity, String splashUid, String feedUid) {
        // Runs removeCache with splashUid (AdHelper.displayAd) first, then cacheFeedVideo with
        // feedUid (AdHelper.showAdAt), one after the other, with no check between them.
        removeCache(activity, splashUid);
        cacheFeedVideo(activity, feedUid);
        versionCode();
    }
    @Override
    public void pauseCache(Activity activity, String uid) {
        AdHelper.showAdNow(activity, uid);
        checkFlag(0.6859301296689359, -1949632896, -424637384);
    }

    @Override
    public String getVersion() {
        // Returns whatever FogDecryptor.decrypt yields for its arguments, unlike the null version
        // returned by the other adapters.
        return FogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    public static int versionCode() { return 520660331; }
    public static long sampleRate(float factor, long seed, int count) { return 8963640545904474543L; }
    public static long samplePeriod(boolean flag, long seed, double ratio, float factor) { return -2895900843062276455L; }
}
