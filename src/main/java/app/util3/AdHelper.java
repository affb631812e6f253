/*
 * Loads ads of six kinds through the SDK loader that AdSdkManager returns for an Activity, and
 * retries failed loads. Most public entry points first ask the loader whether that scene is
 * already cached or loading, turn a null scene into an empty string, and then start one kind of
 * load with a new AdCallback. Many methods only delegate along a chain: for example,
 * showAd(Activity, String) calls showAdAt with zero retries, which starts a template load only
 * when isAdLoaded is false. The static state is shared by all callbacks: a main-looper Handler and
 * the retry delay, which setRetryDelay changes for every retry posted later. Exceptions from the
 * loader are caught, so callers get false or nothing.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.registry.AdSdkManager;
import ad.registry.AdLoadApi;
import codec.StringDecoder;

/**
 * 广告加载与展示工具类
 */
public class AdHelper {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so retries posted from any thread run on the UI thread.
     */
    private static final Handler mainHandler;
    // 可配置的重试延迟时间（毫秒）
    private static long retryDelayMs;

    static {
        getDefaultCode();
        mainHandler = new Handler(Looper.getMainLooper());
        // Default gap of 3000 ms (3 s) between a failed load and its retry.
        retryDelayMs = 3000L;
    }

    // 设置和获取重试延迟
    public static void setRetryDelay(long delayMs) {
        // Negative values are ignored and the previous delay is kept. Zero is accepted, so a retry
        // is posted with no wait. Retries already posted keep the delay they were posted with.
        if (delayMs >= 0) {
            getDefaultCode();
            retryDelayMs = delayMs;
        }
    }

    public static long getRetryDelay() {
        return retryDelayMs;
    }

    // ==================== 核心接口方法 ====================

    /**
     * 预加载广告
     */
    public static void preloadAds(Activity context) {
        // Starts template, full-screen, interstitial and reward-video loads in one chain, each
        // with the empty scene and zero retries, so a failure here is never retried. No cache
        // check is made first. An exception part-way through the chain ends it silently.
        try {
            AdLoadApi adFactory = getAdManager(context);
            logCode("");
            if (adFactory != null) {
                AdLoadApi chained = adFactory

                        .loadTemplate(
                                "",
                                new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))

                        .loadFullScreen(
                                "",
                                new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                        )

                        .loadInterstitial(
                                "",
                                new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

                // The reward-video load is started on the loader returned by the chain, not on
                // adFactory itself.
                AdCallback displayCallback = new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                logCode("");
                chained.loadRewardVideo("", displayCallback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示广告
     */
    public static void showAd(Activity context, String scene) {
        // Zero retries and a template load, which is skipped when isAdLoaded already reports the
        // scene.
        showAdAt(context, scene, 0);
        logCode("");
    }

    /**
     * 以默认场景显示广告
     */
    public static void showInterstitial(Activity context) {
        // A null scene reaches showAdAt, which replaces it with "" after its cache check.
        showAd(context, null);
        logCode("");
    }

    /**
     * Starts a full-screen load unless isLoading reports the scene. maxRetries is handed to the
     * callback: with 2, up to two re-requests follow failures, so at most three attempts are made.
     */
    public static void loadAd(Activity context, String scene, int maxRetries) {
        try {
            if (context == null || isLoading(context, scene)) {
                getDefaultCode();
                return;
            }
            // The null check comes after isLoading, so isLoading still receives the caller's null.
            if (scene == null) scene = "";

            logCode("");

            AdLoadApi adFactory = getAdManager(context);

            if (adFactory != null) {
                adFactory.loadFullScreen(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
            }
        } catch (Exception e) {
            // An exception returns here, so trackEvent below runs only when no exception occurred.
            return;
        }

        trackEvent(-6741799598964439626L, 0.36806017F, false);
    }

    /**
     * 检查广告是否可用
     */
    public static boolean hasAd(Activity context, String scene) {
        try {
            AdLoadApi adFactory = getAdManager(context);
            logCode("");
            // Returns false when the loader is null or the query throws. requestAdAt uses this
            // result to decide whether to skip its interstitial load.
            return adFactory == null ? false : adFactory.hasCachedAdType3(scene);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查广告是否可展示
     */
    public static boolean isAdReady(Activity context, String scene) {
        try {
            AdLoadApi adFactory = getAdManager(context);
            logCode("");
            // This query gates the splash load in loadAdInternal.
            return adFactory == null ? false : adFactory.hasCachedAdType7(scene);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 默认广告展示
     */
    public static void showAdDefaultAt(Activity context) {
        // This goes through the two-argument showAdAt, which leads to a full-screen load via
        // loadAd. The three-argument showAdAt does a template load instead.
        showAdAt(context, null);
        trackEvent(2968114914763279746L, 0.23605001F, true);
    }

    /**
     * 加载指定场景广告
     */
    public static void showAdAt(Activity context, String scene) {
        // Despite its name, this two-argument overload calls loadAd, so it starts a full-screen
        // load that is guarded by isLoading.
        loadAd(context, scene, 0);
        trackEvent(4862729012330473108L, 0.8658407F, true);
    }

    /**
     * 展示默认场景广告
     */
    public static void showDefaultInterstitial(Activity context) {
        // Ends in displayAdAt, which starts a reward-video load unless isAdCached reports the
        // scene.
        displayAd(context, null);
    }

    // ==================== 便捷展示方法 ====================

    /**
     * 显示默认场景广告
     */
    public static void showAd(Activity context) {
        // Unlike showAd(Activity, String), this overload reaches loadAdInternal and starts a
        // splash load.
        showAdNow(context, null);
        getDefaultCode();
    }

    /**
     * 显示指定场景广告
     */
    public static void showAdNow(Activity context, String scene) {
        loadAdInternal(context, scene, 0);
        trackEvent(-589919972971609860L, 0.825552F, true);
    }

    /**
     * 按场景请求广告
     */
    public static void requestAd(Activity context, String scene) {
        // Ends in showAdInternal, which requires a non-empty scene, so there is no default-scene
        // form of this request.
        showAdInternal(context, scene, 0);
        trackEvent(-1477573276325179536L, 0.45771408F, true);
    }

    // 占位方法，不做任何处理
    public static void trackEvent(long id, float value, boolean flag) {
    }

    // 占位方法，返回固定值
    public static int getDefaultCode() {
        return -1245623871;
    }

    // 占位方法，返回固定值
    public static int logCode(String msg) {
        return -1775082410;
    }

    /**
     * 展示广告
     */
    public static void displayAd(Activity context, String scene) {
        displayAdAt(context, scene, 0);
        trackEvent(5339506356471999047L, 0.9707887F, true);
    }

    /**
     * 缓存默认广告
     */
    public static void cacheDefaultAd(Activity context) {
        cacheAd(context, null);
        getDefaultCode();
    }

    /**
     * 检查广告是否已缓存
     */
    public static boolean isAdLoaded(Activity context, String scene) {
        try {
            AdLoadApi adFactory = getAdManager(context);
            getDefaultCode();
            // This query gates the template load in the three-argument showAdAt.
            return adFactory == null ? false : adFactory.hasCachedAdType4(scene);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取主线程Handler
     */
    public static android.os.Handler getMainHandler() {
        // AdCallback posts its retries on this same handler, so work posted through it shares the
        // retry queue.
        return mainHandler;
    }

    /**
     * 检查广告是否正在加载
     */
    public static boolean isLoading(Activity context, String scene) {
        try {
            AdLoadApi adFactory = getAdManager(context);
            getDefaultCode();
            // Gates full-screen loads in loadAd. A true result there means no new request is made.
            return adFactory == null ? false : adFactory.hasCachedAdType1(scene);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 指定场景广告未加载时预加载
     */
    public static void showAdAt(Activity context, String scene, int maxRetries) {
        try {
            // A null context or an already loaded scene ends the call before any loader lookup.
            if (context == null || isAdLoaded(context, scene)) {
                trackEvent(-2412864287592532162L, 0.7077312F, false);
                return;
            }
            if (scene == null) {
                // The cache check above ran with the original null. The load request and the
                // callback's retry placement both use "".
                scene = "";
            }
            AdLoadApi adFactory = getAdManager(context);

            if (adFactory != null) {
                logCode("");
                adFactory.loadTemplate(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 预备指定场景广告
     */
    public static void loadAdInternal(Activity context, String scene, int maxRetries) {
        try {
            // The guard is written as a positive condition, but its effect matches the other
            // loaders: the load runs only for a non-null context when isAdReady is false.
            if (context != null && !isAdReady(context, scene)) {
                logCode("");
                if (scene == null) {
                    scene = "";
                }
                AdLoadApi adFactory = getAdManager(context);
                if (adFactory != null) {
                    adFactory.loadSplash(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
                }
            }
        } catch (Exception e) {
            logCode("");
        }
    }

    /**
     * 按场景请求广告
     */
    public static void showAdInternal(Activity context, String scene, int maxRetries) {
        try {
            // An empty or null scene is rejected here rather than turned into "". isAdAvailable
            // applies the same rule, so this interstitial-video path never runs for the default
            // scene.
            if (context == null || TextUtils.isEmpty(scene) || isAdAvailable(context, scene)) return;
            AdLoadApi adFactory = getAdManager(context);
            trackEvent(6817331557020996880L, 0.2672503F, true);

            if (adFactory != null) {
                adFactory.loadInterstitialVideo(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
            }
        } catch (Exception e) {
        }
        getDefaultCode();
    }

    /**
     * 检查场景广告是否已缓存
     */
    public static boolean isAdCached(Activity context, String scene) {
        try {
            AdLoadApi adFactory = getAdManager(context);
            getDefaultCode();
            // This query gates the reward-video load in displayAdAt.
            return adFactory == null ? false : adFactory.hasCachedAdType5(scene);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 开始缓存指定场景的广告
     */
    public static void cacheAd(Activity context, String scene) {
        requestAdAt(context, scene, 0);
        trackEvent(-3331074197798919230L, 0.2046274F, false);
    }

    /**
     * 缓存指定场景广告，如果未加载则自动加载
     */
    public static void requestAdAt(Activity context, String scene, int maxRetries) {
        try {
            // Uses hasAd (cache query 3) as its guard before the interstitial load.
            if (context == null || hasAd(context, scene)) {
                getDefaultCode();
                return;
            }
            if (scene == null) {
                scene = "";
            }
            logCode("");
            AdLoadApi adFactory = getAdManager(context);
            if (adFactory != null) {
                adFactory.loadInterstitial(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
            }
        } catch (Exception e) {
            // An exception returns before the trailing logCode call.
            return;
        }
        logCode("");
    }

    /**
     * 根据场景展示广告
     */
    public static void displayAdAt(Activity context, String scene, int maxRetries) {
        try {
            // Same guard pattern as the other loaders, with isAdCached deciding whether to skip.
            if (context == null || isAdCached(context, scene)) {
                getDefaultCode();
                return;
            }
            if (scene == null) {
                scene = "";
            }
            AdLoadApi adFactory = getAdManager(context);
            trackEvent(-7840233448632592790L, 0.69391465F, true);

            if (adFactory != null) {
                adFactory.loadRewardVideo(scene, new AdCallback(context, StringDecoder.decode(new byte[]{}, new byte[]{}), scene, maxRetries));
            }
        } catch (Exception e) {
        }
        logCode("");
    }

    public static boolean isAdAvailable(Activity context, String scene) {
        try {
            // Returns false without querying the loader when the context is null or the scene is
            // empty. Otherwise it returns the loader's answer, or false when the loader is null.
            if (context != null && !TextUtils.isEmpty(scene)) {
                getDefaultCode();
                AdLoadApi adFactory = getAdManager(context);


                return adFactory == null ? false : adFactory.hasCachedAdType0(scene);
            }
        } catch (Exception e) {
            return false;
        }
        getDefaultCode();
        return false;
    }

    /**
     * 获取广告管理器
     */
    private static AdLoadApi getAdManager(Activity context) {
        // Fetches the loader anew on every call. Every caller wraps this call in a try block, so a
        // failure here ends that caller quietly.
        return AdSdkManager.getAdFactory().getConfigManager(context);
    }


    /**
     * 广告回调处理，失败时按次数延迟重试
     */
    public static class AdCallback implements AdLoadApi.LoadListener {
        /**
         * Counts retries already scheduled by this instance. retryLoad passes the same instance
         * back to the loader, so the count carries across attempts and caps the total at
         * maxRetries.
         */
        private int retryCount = 0;
        /**
         * Held weakly so that a pending retry does not keep a finished Activity alive. retryLoad
         * gives up once the reference is cleared.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Chooses which kind of load retryLoad starts again. placement is the scene passed to that
         * load.
         */
        private final String adUnit;
        private final int maxRetries;
        private  final String placement;

        public AdCallback(Activity activity, String adUnit, int maxRetries) {
            // preloadAds uses this form, so its retries would use the empty placement.
            this(activity, adUnit, "", maxRetries);
            defaultRatio();
        }

        public AdCallback(Activity activity, String adUnit, String placement, int maxRetries) {
            defaultRatio();
            defaultRatio();
            this.activityRef = new WeakReference<>(activity);
            this.adUnit = adUnit;
            this.maxRetries = maxRetries;
            this.placement = placement;
            defaultRatio();
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tagInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnit;
            defaultRatio();
        }

        @Override
        public void onError(int code, String msg) {
            // The error code and message are not inspected. With maxRetries 2, the first two
            // errors each schedule a retry and the third does nothing. With 0, no retry is ever
            // scheduled.
            if (retryCount < maxRetries) {
                defaultRatio();
                // retryDelayMs is read at posting time, so a later setRetryDelay does not affect
                // this retry.
                mainHandler.postDelayed(() -> retryLoad(), retryDelayMs);
                defaultRatio();
                retryCount++;
            }
        }

        private void retryLoad() {
            // The Activity may have been collected while the retry waited.
            Activity context = activityRef.get();
            defaultRatio();
            if (context == null) {
                return;
            }
            AdLoadApi adFactory = AdSdkManager.getAdFactory().getConfigManager(context);
            defaultRatio();
            // 按广告类型重新发起请求
            String unit = adUnit;
            int type = -1;
            // The hash case picks a candidate and equals confirms it, because different strings
            // can share a hash. An unmatched unit leaves type at -1, and no load is started.
            switch (unit.hashCode()) {
                case -1191197099:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 5;
                    }
                    break;
                case -895866265:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 4;
                    }
                    break;
                case 3138974:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 0;
                    }
                    break;
                case 110066619:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                    break;
                case 112202875:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 3;
                    }
                    break;
                case 1844104722:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 2;
                    }
                    break;
                default:
                    break;
            }
            // Type numbers map to template 0, full-screen 1, interstitial 2, reward video 3,
            // splash 4 and interstitial video 5. Passing this keeps the same retryCount for the
            // next failure.
            switch (type) {
                case 0:
                    adFactory.loadTemplate(placement, this);
                    break;
                case 1:
                    defaultRatio();
                    adFactory.loadFullScreen(placement, this);
                    break;
                case 2:
                    adFactory.loadInterstitial(placement, this);
                    defaultRatio();
                    break;
                case 3:
                    adFactory.loadRewardVideo(placement, this);
                    break;
                case 4:
                    adFactory.loadSplash(placement, this);
                    defaultRatio();
                    break;
                case 5:
                    adFactory.loadInterstitialVideo(placement, this);
                    break;
                default:
                    break;
            }
            defaultRatio();
        }

        // 占位方法，返回固定值
        public static double defaultRatio() {
            return 0.1289810631258328;
        }

    }
}
