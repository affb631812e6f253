/*
 * Creates ad controllers for many ad formats from cached ad configuration. Most public load
 * methods fetch an AdInfo from AdInfoCache by a slot number, sometimes also keyed by the request's
 * ad code or a placement. They then pass it to a create method that returns a concrete controller
 * or null. The channel-based create methods first return null when the activity is null or
 * AppConfig is disabled. Most of them also return null when the download helper reports a blocking
 * state. They then pick a class by comparing the AdInfo's channel against decoded names. The class
 * holds no state; every member is static.
 */
package ads;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util.PageRouter;

import ad.fullscreen.AdLoader;
import ad.fullscreen.AdManager2;
import ad.fullscreen.AdWaterfallLoader;
import ad.fullscreen.AnyThinkInterstitialAdapter;
import ad.fullscreen.AnyThinkNativeAdapter;
import ad.fullscreen.CustomAdapter;
import ad.fullscreen.DefaultChannelHandler;
import ad.fullscreen.FallbackAdapter;
import ad.fullscreen.FullScreenNativeAd;
import ad.fullscreen.InterstitialAdapter;
import ad.fullscreen.ReserveAdapter;
import ad.fullscreen.RewardAdapter;
import ad.fullscreen.RewardVideoAd;
import ad.fullscreen.RewardVideoAd2;
import ad.fullscreen.RewardVideoAdManager;
import ad.fullscreen.SplashAd;
import ad.fullscreen.AppStateChecker;

import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;
import ad.registry.BannerAdController;
import ad.registry.DownloadAdController;
import ad.registry.FullScreenAdController;
import ad.registry.InterstitialAdController;
import ad.registry.AdLoadApi;
import ad.registry.NativeAdRegistrar;
import ad.registry.RewardVideoController;
import ad.registry.SplashAdController;
import ad.registry.VideoAdController;

import app.ads.AppConfig;

import codec.StringDecoder;

public class AdFactory {

    /**
     * Used by loadDefaultAd and loadCachedAd. Maps up to four channels to four controller classes.
     * It returns null before looking at the channel when the download helper is active, busy or
     * paused, and returns null again when the AdInfo has no ad id or its channel matches none of
     * the four.
     */
    private static FullScreenAdController createAdInstance(AdInfo adInfo, AdRequest request, String channelName, Activity activity) {
        if (activity == null) {
            recordFlag(false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordFlag(true);
        // Any one of these three states being true is enough to refuse.
        if (AdSdkManager.getDownloadHelper().isActive(true) || AdSdkManager.getDownloadHelper().isBusy() || AdSdkManager.getDownloadHelper().isPaused()) {
            return null;
        }
        logEvent(false, "", 0.6889711f, 0.96406174f);
        if (ChannelChecker.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // Channel is matched by its hash first, then by the decoded name
            char c = 65535;
            int hashCode = channel.hashCode();
            // The equals checks after each hash test guard against collisions. For example, a
            // channel whose hashCode is 3343 but whose text differs from the decoded name keeps c
            // at 65535 and produces no controller.
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode != 3343) {
                        if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 0;
            }
            if (c == 0) {
                // Fully qualified because the imported ad.registry.SplashAdController has the same
                // simple name.
                return new ad.fullscreen.SplashAdController(request, adInfo, activity);
            }
            if (c == 1) {
                // The only branch that uses channelName. It is a decoded string when reached from
                // loadDefaultAd and null when reached from loadCachedAd.
                return new CustomAdapter(request, adInfo, channelName, activity);
            }
            if (c == 2) {
                recordFlag(true);
                return new SplashAd(request, adInfo, activity);
            } else if (c == 3) {
                return new FullScreenNativeAd(request, adInfo, activity);
            }
        }
        checkPolicy();
        return null;
    }

    /**
     * Looks up slot 5 without the request's ad code. loadFullscreenAd uses the same slot but keys
     * it by ad code; both share createInterstitialAd.
     */
    public static RewardVideoController loadSplashAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(5);
        logEvent(true, "", 0.8103462f, 0.18705869f);
        return createInterstitialAd(adInfo, request, activity);
    }

    /**
     * Public, so callers may pass their own AdInfo. Its gate tests isLocked where createAdInstance
     * tests isPaused. Only two channels produce a controller; any other outcome falls through to
     * null.
     */
    public static BannerAdController createNativeAd(AdRequest request, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            logEvent(true, "", 0.92021793f, 0.6047921f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        // The nested negations are equivalent to refusing when any of isActive(true), isBusy or
        // isLocked is true.
        if (!AdSdkManager.getDownloadHelper().isActive(true)) {
            checkPolicy();
            if (!AdSdkManager.getDownloadHelper().isBusy() && !AdSdkManager.getDownloadHelper().isLocked()) {
                checkPolicy();
                if (ChannelChecker.hasAdId(adInfo)) {
                    String channel = adInfo.getChannel();
                    char c = 65535;
                    int hashCode = channel.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                    }
                    if (c == 0) {
                        return new DefaultChannelHandler(request, adInfo, activity);
                    }
                    if (c == 1) {
                        checkPolicy();
                        return new AnyThinkNativeAdapter(request, adInfo, activity);
                    }
                }
                logEvent(false, "", 0.31356496f, 0.5170637f);
            }
        }
        return null;
    }

    /**
     * Gated only on isActive(true) and isBusy. It maps two channels to the plain and AnyThink
     * interstitial adapters and otherwise returns null.
     */
    public static InterstitialAdController createFeedAd(AdInfo adInfo, AdRequest request, Activity activity) {
        if (activity == null) {
            logEvent(true, "", 0.051104963f, 0.82284975f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkPolicy();
        if (AdSdkManager.getDownloadHelper().isActive(true) || AdSdkManager.getDownloadHelper().isBusy()) {
            return null;
        }
        logEvent(true, "", 0.81604713f, 0.59931684f);
        if (ChannelChecker.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            char c = 65535;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 0;
            }
            if (c == 0) {
                return new InterstitialAdapter(request, adInfo, activity);
            }
            if (c == 1) {
                checkPolicy();
                return new AnyThinkInterstitialAdapter(request, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Slot 1 keyed by ad code. The decoded channel name only matters if createAdInstance takes its
     * CustomAdapter branch.
     */
    public static FullScreenAdController loadDefaultAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), 1);
        recordFlag(true);
        return createAdInstance(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Private, reached only through loadSplashAd and loadFullscreenAd. It shares the two-hash
     * channel test with createFeedAd and createNativeAd but yields reward-video controllers.
     */
    private static RewardVideoController createInterstitialAd(AdInfo adInfo, AdRequest request, Activity activity) {
        if (activity == null) {
            recordFlag(false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        logEvent(true, "", 0.77632844f, 0.107587874f);
        if (AdSdkManager.getDownloadHelper().isActive(true) || AdSdkManager.getDownloadHelper().isBusy()) {
            return null;
        }
        checkPolicy();
        if (!ChannelChecker.hasAdId(adInfo)) {
            return null;
        }
        String channel = adInfo.getChannel();
        char c = 65535;
        int hashCode = channel.hashCode();
        if (hashCode != -1351223554) {
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        if (c == 0) {
            return new RewardVideoAd2(request, adInfo, activity);
        }
        // A channel outside the two known ones gives null rather than a default controller.
        if (c != 1) {
            return null;
        }
        return new FallbackAdapter(request, adInfo, activity);
    }

    /**
     * Unlike the other channel-based creators, it never consults the download helper. It accepts
     * exactly one channel, compared by plain equals without a hash step, and builds
     * AppStateChecker with its last argument fixed to true.
     */
    public static SplashAdController createCustomAd(AdInfo adInfo, AdRequest request, String channelName, Activity activity) {
        if (activity == null) {
            logEvent(true, "", 0.52442557f, 0.8267868f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkPolicy();
        if (!ChannelChecker.hasAdId(adInfo)) {
            checkPolicy();
            return null;
        } else if (!adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkPolicy();
            return null;
        } else {
            recordFlag(false);
            return new AppStateChecker(request, adInfo, activity, true);
        }
    }

    /**
     * Same path as loadSplashAd, but the slot 5 lookup includes the request's ad code.
     */
    public static RewardVideoController loadFullscreenAd(AdRequest request, Activity activity) {
        return createInterstitialAd(AdInfoCache.getAdInfo(request.getAdCode(), 5), request, activity);
    }

    /**
     * Slot 7 keyed by ad code. hasAdId is checked here and again inside createCustomAd, so a
     * missing id is refused before any channel name is computed.
     */
    public static SplashAdController loadBannerAd(AdRequest request, Activity activity) {
        SplashAdController adAdapter;
        if (activity == null) {
            logEvent(true, "", 0.45297116f, 0.42524654f);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            checkPolicy();
            AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), 7);
            if (ChannelChecker.hasAdId(adInfo)) {
                checkPolicy();
                // The channel name is null when PageRouter reports ad pop enabled; otherwise
                // AdInfoCache maps the channel to a name.
                adAdapter = createCustomAd(adInfo, request, !PageRouter.isAdPopEnabled() ? AdInfoCache.getChannelName(adInfo.getChannel()) : null, activity);
            } else {
                adAdapter = null;
            }
            logEvent(false, "", 0.6552606f, 0.36406708f);
            return adAdapter;
        }
    }

    /**
     * Every gated creator calls this on each invocation, so a change to the AppConfig flag affects
     * the next call with no caching here.
     */
    private static boolean isSdkReady() {
        return AppConfig.getInstance().isEnabled();
    }

    /**
     * No activity or readiness checks. Each call builds a new AdWaterfallLoader with the two ad
     * codes in the order given.
     */
    public static DownloadAdController createConfirmDialog(Activity activity, String firstAdCode, String secondAdCode) {
        return new AdWaterfallLoader(activity, firstAdCode, secondAdCode);
    }

    /**
     * Slot 4 without the ad code and with a null channel name. loadTemplateAd uses the same slot
     * keyed by ad code.
     */
    public static VideoAdController loadPreviewAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(4);
        recordFlag(false);
        return createAdByChannel(adInfo, request, null, activity);
    }

    /**
     * Like loadBannerAd, but the slot 7 lookup also takes the placement. It returns null before
     * any lookup when ChannelChecker.isNullOrEmpty reports the placement.
     */
    public static SplashAdController loadAdForSlot(AdRequest request, String placement, Activity activity) {
        SplashAdController splashAdController = null;
        if (activity == null) {
            recordFlag(false);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            checkPolicy();
            if (ChannelChecker.isNullOrEmpty(placement)) {
                return null;
            }
            logEvent(true, "", 0.9113281f, 0.7073823f);
            AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), placement, 7);
            // splashAdController is still null here, so an AdInfo without an ad id yields null.
            SplashAdController adController = ChannelChecker.hasAdId(adInfo) ? createCustomAd(adInfo, request, null, activity) : splashAdController;
            recordFlag(false);
            return adController;
        }
    }

    /**
     * Slot 3 without the ad code. loadSplashFallback uses slot 3 keyed by ad code; both end in
     * createFeedAd.
     */
    public static InterstitialAdController loadFeedAd(AdRequest request, Activity activity) {
        return createFeedAd(AdInfoCache.getAdInfo(3), request, activity);
    }

    /**
     * Passes a decoded channel name, whereas loadPreviewAd passes null.
     */
    public static VideoAdController loadTemplateAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), 4);
        checkPolicy();
        return createAdByChannel(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Slot 2 keyed by ad code. Only one channel is accepted. adManager starts as null and is
     * returned unchanged for every refused case, including a download helper that is active or
     * busy.
     */
    public static BannerAdCallbacks loadBannerCallbacks(AdRequest request, Activity activity) {
        AdManager2 adManager = null;
        if (activity == null) {
            return null;
        }
        logEvent(false, "", 0.55388707f, 0.62570184f);
        if (!isSdkReady()) {
            return null;
        }
        if (!AdSdkManager.getDownloadHelper().isActive(true)) {
            recordFlag(false);
            if (!AdSdkManager.getDownloadHelper().isBusy()) {
                AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), 2);
                if (ChannelChecker.hasAdId(adInfo) && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkPolicy();
                    adManager = new AdManager2(request, adInfo, activity);
                }
            }
        }
        return adManager;
    }

    /**
     * Ignores its argument and returns a fixed value. Every call in this class discards the
     * result, so these calls never affect which controller is returned.
     */
    public static float recordFlag(boolean flag) {
        return 0.33370352f;
    }

    /**
     * Always returns true. Callers here ignore the result.
     */
    public static boolean checkPolicy() {
        return true;
    }

    /**
     * Uses findAdInfo instead of getAdInfo, with slot 0, and has no channel test. Any AdInfo with
     * an ad id yields a RewardAdapter once the download helper is neither active, busy nor locked.
     */
    public static NativeAdRegistrar loadGameAd(AdRequest request, Activity activity) {
        if (activity == null) {
            recordFlag(true);
            return null;
        } else if (!isSdkReady()) {
            return null;
        } else {
            recordFlag(false);
            if (AdSdkManager.getDownloadHelper().isActive(true) || AdSdkManager.getDownloadHelper().isBusy() || AdSdkManager.getDownloadHelper().isLocked()) {
                return null;
            }
            checkPolicy();
            AdInfo adInfo = AdInfoCache.findAdInfo(request.getAdCode(), 0);
            if (!ChannelChecker.hasAdId(adInfo)) {
                return null;
            }
            logEvent(true, "", 0.3576218f, 0.20042968f);
            return new RewardAdapter(request, adInfo, activity);
        }
    }

    /**
     * Builds a new AdLoader on every call with no gating.
     */
    public static AdLoadApi createTrackingClient(Activity activity) {
        return new AdLoader(activity);
    }

    /**
     * Tries slot 1 without the ad code first. Only when that returns null does it fall back to a
     * lookup by ad code and adId. Only that fallback result gets its source set, so an AdInfo
     * found on the first lookup is used as returned.
     */
    public static FullScreenAdController loadCachedAd(AdRequest request, String adId, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(1);
        recordFlag(true);
        if (adInfo == null) {
            adInfo = AdInfoCache.getAdInfo(request.getAdCode(), adId, 1);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return createAdInstance(adInfo, request, null, activity);
    }

    /**
     * Slot 0 without the ad code. loadNativeAd uses slot 0 keyed by ad code; both go through
     * createNativeAd's gate.
     */
    public static BannerAdController loadRewardAd(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(0);
        logEvent(true, "", 0.33094603f, 0.100185454f);
        return createNativeAd(request, adInfo, activity);
    }

    public static BannerAdController loadNativeAd(AdRequest request, Activity activity) {
        return createNativeAd(request, AdInfoCache.getAdInfo(request.getAdCode(), 0), activity);
    }

    /**
     * Public counterpart of createAdInstance for video controllers. It maps three channels, using
     * the same hashes as createAdInstance minus the one for 3343, to RewardVideoAdManager,
     * ReserveAdapter and RewardVideoAd.
     */
    public static VideoAdController createAdByChannel(AdInfo adInfo, AdRequest request, String channelName, Activity activity) {
        if (activity == null) {
            recordFlag(false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordFlag(true);
        if (AdSdkManager.getDownloadHelper().isActive(true) || AdSdkManager.getDownloadHelper().isBusy()) {
            return null;
        }
        logEvent(false, "", 0.998514f, 0.057883024f);
        if (!ChannelChecker.hasAdId(adInfo)) {
            logEvent(true, "", 0.44971973f, 0.5061283f);
            return null;
        }
        String channel = adInfo.getChannel();
        // Same sentinel as in createAdInstance: 65535 matches no case and ends in the null return.
        char c = 65535;
        int hashCode = channel.hashCode();
        if (hashCode != -1351223554) {
            if (hashCode != -868043325) {
                if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        if (c == 0) {
            return new RewardVideoAdManager(request, adInfo, activity);
        }
        if (c == 1) {
            logEvent(true, "", 0.96145195f, 0.3368289f);
            return new ReserveAdapter(request, adInfo, activity);
        } else if (c != 2) {
            logEvent(true, "", 0.44971973f, 0.5061283f);
            return null;
        } else {
            return new RewardVideoAd(request, adInfo, activity);
        }
    }

    /**
     * Slot 3 keyed by the request's ad code.
     */
    public static InterstitialAdController loadSplashFallback(AdRequest request, Activity activity) {
        AdInfo adInfo = AdInfoCache.getAdInfo(request.getAdCode(), 3);
        checkPolicy();
        return createFeedAd(adInfo, request, activity);
    }

    /**
     * Returns an empty string regardless of its arguments. Every call in this class discards it.
     */
    public static String logEvent(boolean flag, String id, float offset, float reward) {
        return "";
    }
}
