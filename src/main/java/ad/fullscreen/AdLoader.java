/*
 * Builds an AdRequest for each ad format, passes it to a factory method that returns a controller
 * for that format, and, when the controller is a BaseAd, attaches a Listener that forwards
 * onSuccess and onError to the caller's LoadListener. If the controller is null or not a BaseAd, a
 * non-null listener gets onError with code 500 at once and no Listener is attached. Every load
 * method returns this, so calls can be chained. Cache queries look up an AdInfo by ad code and
 * type in AdInfoCache, then ask ActivityRouter about its channel and ad id. The Activity given to
 * the constructor is used for every request and for reading screen metrics.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.listener.Listener;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.config.model.EcpmResult;

import ad.registry.AdLoadApi;
import ad.registry.AdSdkManager;
import ad.registry.BaseAd;
import ad.registry.BannerAdController;
import ad.registry.FullScreenAdController;
import ad.registry.InterstitialAdController;
import ad.registry.NativeAdRegistrar;
import ad.registry.RewardVideoController;
import ad.registry.SplashAdController;
import ad.registry.VideoAdController;

import ads.AdFactory;

import app.util.AdInfoCache;

import codec.StringDecoder;

/**
 * Routes ad-loading requests to typed controllers and relays success/error callbacks to
 * the supplied listener. Also exposes cache-check helpers based on the cached ad's
 * channel and ad id.
 */
public class AdLoader implements AdLoadApi {

    /**
     * Passed to every factory call and read for display metrics by loadBanner and
     * loadInterstitialVideo. It is set once and never null-checked here, so a null activity fails
     * at the first use; in the two width-based loaders that failure is swallowed by their catch of
     * Throwable.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        computeScore();
        this.activity = activity;
    }

    /**
     * Returns false when AdInfoCache holds no entry for the code and type pair. Otherwise the
     * answer is ActivityRouter.isFresh for the cached channel, the same adType and the cached ad
     * id. The public wrappers call this with types 0, 1, 3, 4, 5 and 7.
     */
    private boolean checkCachedAd(String adCode, int adType) {
        AdInfo cached = AdInfoCache.getAdInfo(adCode, adType);
        if (cached == null) {
            computeScore();
            return false;
        }
        String channel = cached.getChannel();
        String ideaId = cached.getAdId();
        // A null ad id becomes an empty string, so ActivityRouter never receives null for the id;
        // a null channel is passed through unchanged.
        if (ideaId == null) {
            ideaId = "";
        }
        logMetric(0.8682590494892767, "");
        return ActivityRouter.isFresh(channel, adType, ideaId);
    }

    /**
     * Requests a fixed 1080x1920 ad through AdFactory.loadBannerAd, typed as SplashAdController.
     * There is no exception handling here, unlike loadBanner and loadInterstitialVideo, so a
     * failure in the builder or the factory propagates to the caller. With a null listener the ad
     * still loads and its callbacks are dropped.
     */
    @Override
    public AdLoadApi loadSplash(String adCode, LoadListener listener) {
        logMetric(0.43865618088644986, "");
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdController ad = AdFactory.loadBannerAd(request, activity);
        computeScore();
        // The instanceof test also covers a null return from the factory, because null is never an
        // instance; that case falls through to the synchronous error branch.
        if (ad instanceof BaseAd) {
            BaseAd base = (BaseAd) ad;
            // The anonymous Listener captures the caller's listener, so the forwarding happens
            // whenever the ad reports, not during this call. Each callback checks for null itself,
            // because the listener may be null.
            base.setListener(new Listener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        markSuccess();
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                public static float ratioOf(int first, int second) {
                    return 0.71452904F;
                }

                public static double estimateDelay(long time, String tag, int count, double weight) {
                    return 0.3945038365380533;
                }

                public static String defaultTag() {
                    return "";
                }

                public static String normalizeTag(String tag) {
                    return "";
                }

                public static int markSuccess() {
                    return -1468535075;
                }
            });
        } else if (listener != null) {
            computeScore();
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Asks AdFactory.loadGameAd for a NativeAdRegistrar sized to the screen width with height 0.
     * The whole body is inside a catch of Throwable. Any failure, from reading resources to the
     * factory call, ends the method with this and calls neither onSuccess nor onError, so the
     * caller may get no callback at all.
     */
    @Override
    public AdLoadApi loadInterstitialVideo(String adCode, LoadListener listener) {
        try {
            int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
            reportEvent("", 0.38736949611191607, false);
            // screen width minus a 76dp margin, rounded to pixels
            int acceptedWidth = displayWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            // For example, a 1080 px screen at density 3.0 gives 76 * 3.0 + 0.5 = 228.5, cast to
            // 228, so the accepted width is 852. Nothing clamps the result, so a screen narrower
            // than the margin yields a negative width.
            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(acceptedWidth, 0)
                    .build();
            logMetric(0.18467134021580822, "");
            NativeAdRegistrar ad = AdFactory.loadGameAd(request, activity);
            computeScore();
            if (ad instanceof BaseAd) {
                BaseAd base = (BaseAd) ad;
                base.setListener(new Listener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            logRatio(0.8499668f, 0.58600473f);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            logRatio(0.9514873f, 0.90945554f);
                            listener.onError(code, message);
                        }
                    }

                    public static float weightFor(boolean flag, long time) {
                        return 0.7798014F;
                    }

                    public static int hashOf(String first, long time, String second) {
                        return 511490957;
                    }

                    public static void logRatio(float first, float second) {}

                    public static double factorFor(int value) {
                        return 0.6218744445745163;
                    }

                    public static boolean isCached() {
                        return false;
                    }
                });
            } else {
                // The factory returned null or a non-BaseAd controller; a non-null listener gets
                // code 500 synchronously.
                reportEvent("", 0.44986615199230284, true);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        logMetric(0.3228123140997893, "");
        return this;
    }

    /**
     * Same shape as loadInterstitialVideo, but the controller comes from AdFactory.loadNativeAd as
     * a BannerAdController. The width is again the screen width minus a 76dp margin, and height 0
     * is passed. All failures are caught and end the method silently with this.
     */
    @Override
    public AdLoadApi loadBanner(String adCode, LoadListener listener) {
        try {
            int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
            logMetric(0.9945411492072049, "");
            // screen width minus a 76dp margin, rounded to pixels
            int acceptedWidth = displayWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            reportEvent("", 0.4486187174794094, false);
            // Worked case: a 720 px screen at density 2.0 has a margin of (int) 152.5 = 152,
            // leaving an accepted width of 568.
            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(acceptedWidth, 0)
                    .build();
            reportEvent("", 0.06698678855313955, false);
            BannerAdController ad = AdFactory.loadNativeAd(request, activity);
            if (ad instanceof BaseAd) {
                reportEvent("", 0.40054585488838246, true);
                BaseAd base = (BaseAd) ad;
                base.setListener(new Listener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        // Unlike the error path, this call sits outside the null check, so it runs
                        // on every success, even with no listener.
                        trackProgress(0.15947807f);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            trackProgress(0.13912481f);
                            listener.onError(code, message);
                        }
                    }

                    public static double trackProgress(float value) {
                        return 0.821830736179807;
                    }
                });
            } else {
                reportEvent("", 0.8397219130085356, true);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        logMetric(0.8830010613489134, "");
        return this;
    }

    /**
     * Requests a fixed 1080x1920 ad through AdFactory.loadFullscreenAd, typed as
     * RewardVideoController. Forwarding and the code 500 fallback work as in loadSplash, and
     * exceptions are not caught.
     */
    @Override
    public AdLoadApi loadRewardVideo(String adCode, LoadListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        computeScore();
        RewardVideoController ad = AdFactory.loadFullscreenAd(request, activity);
        logMetric(0.8838650925297201, "");
        if (ad instanceof BaseAd) {
            BaseAd base = (BaseAd) ad;
            base.setListener(new Listener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        trackCount(0.6853117f);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        trackFlag(false);
                        listener.onError(code, message);
                    }
                }

                public static int trackCount(float value) {
                    return 686191358;
                }

                public static void reset() {}

                public static double computeRate(int count, float value, long time) {
                    return 0.5182056166349215;
                }

                public static long combineTimes(long first, long second, long third, float value) {
                    return 2634001316905620721L;
                }

                public static double trackFlag(boolean flag) {
                    return 0.7308009744623423;
                }
            });
        } else {
            reportEvent("", 0.5094940330111162, false);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeScore();
        return this;
    }

    /**
     * Delegates with cacheAd set to false, so this overload always takes the createFullScreenAd
     * path.
     */
    @Override
    public AdLoadApi loadFullScreen(String adCode, LoadListener listener) {
        return loadFullScreen(adCode, false, listener);
    }

    /**
     * Unlike the other loaders, this one reaches the factory through AdSdkManager.getAdFactory()
     * rather than the static AdFactory methods. The cacheAd flag chooses between two factory
     * methods, and both produce a FullScreenAdController for a 1080x1920 request.
     */
    @Override
    public AdLoadApi loadFullScreen(String adCode, boolean cacheAd, LoadListener listener) {
        logMetric(0.725679922183188, "");
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FullScreenAdController ad;
        // With cacheAd true, createFullScreenAdById receives null as its second argument; with
        // false, createFullScreenAd receives only the request and the activity.
        if (cacheAd) {
            ad = AdSdkManager.getAdFactory().createFullScreenAdById(request, null, activity);
        } else {
            ad = AdSdkManager.getAdFactory().createFullScreenAd(request, activity);
        }
        if (ad instanceof BaseAd) {
            BaseAd base = (BaseAd) ad;
            base.setListener(new Listener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        trackEvent(1685108839, 0.67422485f, "", 6450805150866987343L);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        trackEvent(-1361470081, 0.7508939f, "", -8597378881409250004L);
                        listener.onError(code, message);
                    }
                }

                public static int trackEvent(int code, float value, String tag, long time) {
                    return 535913421;
                }
            });
        } else if (listener != null) {
            computeScore();
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * The request sets interactionType(1) and no accepted view size, unlike every other loader
     * here. The controller comes from AdFactory.loadSplashFallback as an InterstitialAdController,
     * and forwarding works as in loadSplash.
     */
    @Override
    public AdLoadApi loadInterstitial(String adCode, LoadListener listener) {

        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        computeScore();
        InterstitialAdController ad = AdFactory.loadSplashFallback(request, activity);
        logMetric(0.44870015374249206, "");
        if (ad instanceof BaseAd) {
            BaseAd base = (BaseAd) ad;
            base.setListener(new Listener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        trackStatus(-685105545, -874198082354316681L, "");
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        trackStatus(-311137301, -7161095893761519954L, "");
                        listener.onError(code, message);
                    }
                }

                public static boolean isEnabled(double value) {
                    return true;
                }

                public static float resolveWeight(int code, String first, String second) {
                    return 0.8568007F;
                }

                public static int trackStatus(int code, long time, String tag) {
                    return -1002416664;
                }

                public static double scaleValue(double value, float factor) {
                    return 0.5404668237120416;
                }
            });
        } else {
            logMetric(0.5955336510981838, "");
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Requests a 1080x1920 ad through AdFactory.loadTemplateAd, typed as VideoAdController. With a
     * null listener and a non-BaseAd result, nothing is reported at all.
     */
    @Override
    public AdLoadApi loadTemplate(String adCode, LoadListener listener) {
        logMetric(0.584882002287447, "");
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        VideoAdController ad = AdFactory.loadTemplateAd(request, activity);
        logMetric(0.9417587165657276, "");
        if (ad instanceof BaseAd) {
            BaseAd base = (BaseAd) ad;
            base.setListener(new Listener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        logEvent(2536073031498326591L, "");
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        logEvent(4868126494889670807L, "");
                        listener.onError(code, message);
                    }
                }

                public static void logEvent(long time, String tag) {}
            });
        } else {
            computeScore();
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Queries type 0, the same as hasCachedAdType0, so the two methods always return the same
     * answer.
     */
    @Override
    public boolean hasCachedAd(String adCode) {
        return checkCachedAd(adCode, 0);
    }

    /**
     * Each numbered wrapper passes the number in its name as the adType to checkCachedAd; this one
     * checks type 1.
     */
    @Override
    public boolean hasCachedAdType1(String adCode) {
        return checkCachedAd(adCode, 1);
    }

    @Override
    public boolean hasCachedAdType3(String adCode) {
        return checkCachedAd(adCode, 3);
    }

    @Override
    public boolean hasCachedAdType4(String adCode) {
        return checkCachedAd(adCode, 4);
    }

    @Override
    public boolean hasCachedAdType5(String adCode) {
        return checkCachedAd(adCode, 5);
    }

    @Override
    public boolean hasCachedAdType7(String adCode) {
        return checkCachedAd(adCode, 7);
    }

    @Override
    public boolean hasCachedAdType0(String adCode) {
        return checkCachedAd(adCode, 0);
    }

    /**
     * The parameters come in the order (adType, adCode), the reverse of
     * AdInfoCache.getAdInfo(adCode, adType), so callers must pass the type first. With no cache
     * entry, the result is an EcpmResult built from false and null. Otherwise
     * ActivityRouter.getCachedValue is used, with the same null-to-empty handling of the ad id as
     * checkCachedAd.
     */
    @Override
    public EcpmResult getEcpm(int adType, String adCode) {
        AdInfo cached = AdInfoCache.getAdInfo(adCode, adType);
        reportEvent("", 0.7533288650282218, true);
        if (cached == null) {
            return new EcpmResult(false, null);
        }
        computeScore();
        String channel = cached.getChannel();
        String ideaId = cached.getAdId();
        if (ideaId == null) {
            ideaId = "";
        }
        computeScore();
        return ActivityRouter.getCachedValue(channel, adType, ideaId);
    }

    public static void reportEvent(String tag, double score, boolean val) {}

    public static long logMetric(double score, String tag) {
        return 5261573152464719969L;
    }

    public static double computeScore() {
        return 0.4572418779558809;
    }
}
