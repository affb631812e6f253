/*
 * Static entry points for showing ads: each core method turns an ad code and optional settings
 * into an AdRequest, asks AdSdkManager.getAdFactory() for a banner, native, interstitial, splash,
 * full-screen or video controller, and maps that controller's listener events onto the caller's
 * callback. Most public methods only fill in defaults and delegate to showFeedAdInternal,
 * showExpressAdRequest, loadInteractionAd, loadRewardVideo, loadFullScreenVideo, showDialog or
 * showConfirmDialog. Four of these retry by calling themselves from their error callback while
 * settings.getActive() is true. Dialog state lives in three static maps, and ON_DESTROY observers
 * on ComponentActivity lifecycles release controllers and cached dialogs.
 */
package app.ads.display;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import ad.config.model.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.feed.view.AdCallbackForwarder;
import ad.feed.view.ModuleManager;
import ad.feed.view.AppStateChecker;
import ad.feed.view.BaseAdCallback;
import ad.feed.view.BaseFeedAdCallback;
import ad.feed.view.BaseVideoAdCallback;
import ad.feed.view.BaseVideoAdListener;
import ad.feed.view.FeedAdBinder;
import ad.feed.view.TextCallback;
import ad.feed.view.VideoResultListener;
import ad.feed.view.VideoShowListener;
import ad.feed.view.VideoShowStringListener;

import ad.registry.AdSdkInitializer;
import ad.registry.AdSdkManager;
import ad.registry.BannerAdController;
import ad.registry.DialogAdLoader;
import ad.registry.FullScreenAdController;
import ad.registry.SplashAdController;
import ad.registry.InterstitialAdController;
import ad.registry.NativeAdRegistrar;
import ad.registry.RewardVideoController;
import ad.registry.VideoAdController;

import app.util3.RemoteConfigLoader;
import app.util3.ScreenMetrics;

import app.analytics.AccountHelper;

import app.util.AdInfoCache;

import ads.sdk.ServiceManager;

import codec.StringDecoder;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every field and method is static, so the class keeps no per-instance state and all callers share
 * the three maps below.
 */
public class AdDisplayManager {
    /**
     * Log tag returned by getLogTag and passed to Log.e in loadFullScreenVideo.
     */
    private static final String TAG = "";
    /**
     * Dialog initializers cached by showDialog under the key activity class name plus ad code, for
     * example "com.example.MainActivity" plus "task" gives "com.example.MainActivitytask". Entries
     * are added only for a non-empty ad code. The destroy observer registered in showDialog calls
     * start() on each matching entry and then removes it.
     */
    private static Map<String, AdSdkInitializer> dialogAdMap = new HashMap<>();
    /**
     * Text callbacks from showDialog, keyed by ad code plus the hash of the dialog's info string.
     * The first callback stored for a key is kept until onDialogResult or onDialogClose removes
     * it, so each stored callback is told at most once.
     */
    private static Map<String, TextCallback> dialogCallbackMap = new HashMap<>();
    /**
     * Used as a set of activity class names (the values are always empty strings) for which
     * showDialog has already added a destroy observer. The observer removes its class name on
     * ON_DESTROY, so the next showDialog from that class registers a new one.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    static {
        track(-5533487504565963506L, 0.89399225F, 0.01701635803692303);
    }

    /**
     * Wraps the container and the ad code in a fresh AppStateChecker and hands it to
     * showExpressAdRequest, which reads the container back with getContainer and the ad code with
     * getImageUrl. No other settings are set, so retry and prepared behaviour follow what a new
     * AppStateChecker reports.
     */
    public static void showExpressAd(Activity activity, ViewGroup adContainer,
                                     String adCode, BaseAdCallback callback) {
        AppStateChecker settings = new AppStateChecker()
                .setContainer(adContainer);
        track(5307288972446004681L, 0.6586283F, 0.9077262596740646);
        showExpressAdRequest(activity, settings.setImageUrl(adCode), callback);
    }

    /**
     * Show interaction ad
     * @param activity Activity
     * @param adType Ad type
     * @param adCode Ad code
     * @param preload Whether to open the ad through AccountHelper instead of loading it here
     */
    public static void showInterstitialAd(Activity activity, int adType, String adCode, boolean preload) {
        // The listener passed here only does local work in each callback, so the caller of
        // showInterstitialAd gets no show, click, dismiss or error notice. When preload is true,
        // showInteraction hands the ad to AccountHelper.openInterstitial and this listener is
        // never attached.
        showInteraction(activity, adType, adCode, preload, new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdClicked() {
                AdDisplayManager.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                computeCode("", 0.05743737104813851);
            }

            @Override
            public void onAdShow() {
                AdDisplayManager.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                computeCode("", 0.09240078392219953);
            }

            @Override
            public void onDismiss() {
                AdDisplayManager.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                computeCode("", 0.8277818793238123);
            }

            @Override
            public void onError(int code, String message) {
                AdDisplayManager.getLogTag();
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                computeCode("", 0.8790636749136292);
            }

            // Returns a fixed number and reads neither argument, so the calls in the callbacks
            // above do not change what happens.
            public static int computeCode(String label, double weight) {
                return 908682615;
            }
        });
        track(-140569599509032685L, 0.95101905F, 0.5872738957711141);
    }

    /**
     * Returns the shared map itself rather than a copy; the destroy observer in showDialog removes
     * class names through this accessor, and any other caller that edits the result changes the
     * same state.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Passes a null ad code and a null callback, so showDialog builds a new initializer, does not
     * cache it or add a destroy observer, stores no callback, and calls start() on it when the
     * dialog closes. The dialog type comes from config.getType() and the info string from
     * config.toString().
     */
    public static void showDialogAd(Activity activity, ModuleManager config) {
        showAdWithCallback(activity, null, config, null);
        track(1949973036167468146L, 0.93595886F, 0.6311215161729452);
    }

    /**
     * Dialog type 1 makes showConfirmDialog add the reward block built from highlight3,
     * rewardCoins and highlight2; the report fields are passed as null. The listener gets
     * onResponse(true, null) when the dialog closes and onResponse(false, null) when it sends a
     * message.
     */
    public static void showRewardAd(Activity activity, int adType, String adCode, String highlight3, int rewardCoins, String highlight2,
                                    VideoResultListener listener) {
        showConfirmDialog(activity, 1, adType, adCode, highlight3, rewardCoins, highlight2, null, null, listener);
        track(-5392926647880530998L, 0.8367105F, 0.8458571735311495);
    }

    /**
     * Returns the live callback map used by showDialog, not a copy.
     */
    public static Map getCallbacks() {
        return dialogCallbackMap;
    }

    /**
     * Forwards the activity and ad code to AdSdkManager's permission helper with a fixed true
     * flag; isInterstitial is not read.
     */
    public static void dismissAd(Activity activity, String adCode, boolean isInterstitial) {
        AdSdkManager.getPermissionHelper().handlePermissionResult(activity, adCode, true);
        track(-7785179164432314478L, 0.33287132F, 0.8981949576464685);
    }

    /**
     * Builds a portrait-sized request, chooses the controller kind from getPrepared, and starts
     * the load through preloadAd. The listener hears the outcome only through onResponse,
     * onVideoSkip and the optional show callbacks wired below; errors may loop back into this
     * method while settings.getActive() is true.
     */
    public static void loadRewardVideo(Activity activity, AppStateChecker settings,
                                       VideoResultListener listener) {
        // Null activity or settings is reported as a failed response instead of throwing; a null
        // listener is allowed everywhere in this method.
        if (activity == null || settings == null) {
            track(5394414254338728193L, 0.5169732F, 0.24393160912995737);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        track(-4021133324308352243L, 0.074162185F, 0.23174763161623813);

        final String adCode = settings.getImageUrl();

        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        track(2025051832365110592L, 0.6679138F, 0.8962752958978913);
        // The accepted size is a fixed 1080 by 1920 whatever the real screen is, while orientation
        // is taken from the settings.
        AdRequest adSlotConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AccountHelper.getUserId())
                .orientation(settings.getOrientation())
                .build();
        track(-191954352438555357L, 0.77314305F, 0.8053763562465757);

        VideoAdController videoAd;
        if (settings.getPrepared()) {
            // Create preloaded video ad
            videoAd = AdSdkManager.getAdFactory().createExpressAd(adSlotConfig, activity);
        } else {
            // Create video ad
            videoAd = AdSdkManager.getAdFactory().createVideoAd(adSlotConfig, activity);
        }

        // A null controller from the factory ends the attempt here with one onResponse(false,
        // null); no retry is made on this path, unlike onError below.
        if (videoAd == null) {
            track(650341023480387372L, 0.863219F, 0.8522144621078713);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            track(5117198122352284336L, 0.12309927F, 0.3782511843994084);
            return;
        }

        // Maps SDK events to the caller: show goes to the show sub-interfaces, skip to
        // onVideoSkip, success to onResponse(true, code), and onAdFailed or a final onError to
        // onResponse(false, null).
        BaseVideoAdListener adListener = new BaseVideoAdListener() {
            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                computeDelay(0.8371861F, -1607650833596258407L, 8948806337711329579L, false);
                if (listener != null) {
                    // Only listeners that implement VideoShowListener or VideoShowStringListener
                    // hear about the show; because of the check order, a listener implementing
                    // both gets only the no-argument onVideoShow.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowStringListener) {
                        stopTimer();
                        ((VideoShowStringListener) listener).onVideoShow(codeId);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                computeDelay(0.15884107F, 1401008145722678778L, -2227613690630458152L, false);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                stopTimer();

                // Retry with the next ad source while one is still available
                if (settings.getActive()) {
                    // bindSource(null, null) is applied to the same settings object before the
                    // recursive call, which rebuilds the request and asks the factory for a new
                    // controller. The failure reaches the listener only once getActive returns
                    // false, so a listener sees one onResponse(false, null) however many attempts
                    // failed.
                    settings.bindSource(null, null);
                    loadRewardVideo(activity, settings, listener);
                } else {
                    if (listener != null) {
                        computeDelay(0.58935297F, -3008644735164548294L, 3257707616417463196L, true);
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stopTimer();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                // Unlike onError, this path never retries: the listener is told of the failure
                // straight away.
                super.onAdFailed(code, message);
                stopTimer();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdSuccess(String adCode) {
                // The adCode parameter shadows the captured ad code, so the listener receives the
                // value the SDK passes here, not the code from settings.
                super.onAdSuccess(adCode);
                stopTimer();
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            // stopTimer has an empty body and computeDelay and checkThreshold return constants, so
            // their calls in the callbacks above have no effect on the flow.
            public static void stopTimer() {}

            public static long computeDelay(float factor, long start, long end, boolean force) {
                return -7312432462884389724L;
            }

            public static boolean checkThreshold(float value) {
                return false;
            }
        };
        track(-8787643431516220670L, 0.6673759F, 0.8130653146795569);
        // From here on adListener is the only route by which the listener learns the outcome;
        // settings.getEnabled() is passed straight to preloadAd.
        videoAd.preloadAd(adListener, settings.getEnabled());
    }

    /**
     * Returns the live dialog cache; the destroy observer in showDialog iterates and removes
     * entries through this accessor.
     */
    public static Map getDialogCache() {
        return dialogAdMap;
    }

    /**
     * Despite its name, this path uses createBannerAd: the request asks for the full screen width
     * and a height of 0, and the banner is loaded into adContainer. A null controller is reported
     * once as onError(404, ...) with no retry.
     */
    public static void showNativeAd(Activity activity, String adCode, ViewGroup adContainer,
                                    BannerAdController.BannerListener callback) {
        AdRequest.Builder builder = new AdRequest.Builder();
        track(5419861580068427980L, 0.3205939F, 0.6035216903608648);
        AdRequest adSlotConfig = builder
                .adCode(adCode)
                .adViewAcceptedSize(ScreenMetrics.getScreenWidth(activity), 0)
                .userId(AccountHelper.getUserId())
                .build();
        track(9170349554691224067L, 0.19466084F, 0.24874545164770456);
        final BannerAdController banner = AdSdkManager.getAdFactory().createBannerAd(adSlotConfig, activity);
        if (banner == null) {
            if (callback != null) {
                callback.onError(404,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        banner.loadBanner(adContainer, callback);
        track(-3194645501494094007L, 0.5783302F, 0.7380691911507967);

        // Only a ComponentActivity exposes a Lifecycle here; for any other Activity no observer is
        // added and banner.release() is not called by this class.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so it runs its cleanup
                        // once; each call to showNativeAd adds its own observer holding its own
                        // banner.
                        source.getLifecycle().removeObserver(this);
                        applyWeights(0.22520584F, 0.79770404F, 1070491750);
                        banner.release();
                    }
                }

                // These helpers have empty bodies or return constants and do not touch the banner.
                public static void recordSample(String label, double first, double second) {}

                public static float baseAlpha() {
                    return 0.77529323F;
                }

                public static double scaleFactor(float value, boolean enabled) {
                    return 0.6752828340229389;
                }

                public static double blendValue(String label, long seed, boolean enabled, float weight) {
                    return 0.7584986116056447;
                }

                public static void applyWeights(float first, float second, int count) {}
            });
        }
        track(-1772089916294773749L, 0.27231783F, 0.301334971281346);
    }

    /**
     * Delegates with width 0, so showFeedAdInternal uses its default width; the path through
     * showFeedAdWithCount also turns on removal of the ad after a click.
     */
    public static void showFeedAd(Activity activity, int adType, ViewGroup adContainer,
                                  int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        showFeedAdWithCount(activity, adType, adContainer, 0, adHeight, adCode, callback);
        track(5648457203112292302L, 0.25856847F, 0.014451402697647886);
    }

    /**
     * Core feed path: fills in default size and ad code, asks the factory for a native controller,
     * and installs a listener that binds the delivered ad into adContainer on show. A finishing or
     * null activity returns silently without calling the callback, while a null controller reports
     * onAdError(404, ...).
     */
    public static void showFeedAdInternal(final Activity activity, final int adType,
                                          final ViewGroup adContainer, final boolean autoRemoveOnClick, int adWidth,
                                          int adHeight, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            track(5399716782361756563L, 0.9248942F, 0.724576033232725);
            return;
        }

        // Default width: screen width minus 76dp of side padding
        if (adWidth <= 0) {
            // For example, on a 1080 px wide screen where dpToPx gives 228 px for 76 dp, the width
            // becomes 852 px.
            adWidth = ScreenMetrics.getScreenWidth(activity) - ScreenMetrics.dpToPx(activity, 76.0F);
        }
        track(855677240001977281L, 0.43092304F, 0.1920258758780996);

        if (adHeight <= 0) {
            // Integer division truncates: a width of 853 gives a height of 426, so the default box
            // is about 2:1.
            adHeight = adWidth / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            track(3798083637231874962L, 0.050233066F, 0.3665932822941914);
            // With no ad code, the activity's simple class name stands in, for example
            // "MainActivity", so each screen class requests its own slot.
            adCode = activity.getClass().getSimpleName();
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        track(-7914757771557498484L, 0.33866745F, 0.1726502741801964);
        AdRequest adSlotConfig = builder.adViewAcceptedSize(adWidth, adHeight).userId(AccountHelper.getUserId()).build();
        final NativeAdRegistrar nativeAd = AdSdkManager.getAdFactory().createNativeAd(adSlotConfig, activity);
        track(-8661147811781220763L, 0.40214705F, 0.15825914938017993);

        if (nativeAd == null) {
            if (callback != null) {
                callback.onAdError(404,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        track(-3951241730679737604L, 0.99331486F, 0.5076180171906766);

        nativeAd.setInteractionListener(new NativeAdRegistrar.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is only made visible when an ad is actually shown, so callers can
                // keep it hidden until then.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                checkLayout(true, -6898496058444619755L, "");
                // The cast requires the SDK to deliver a TTFeedAd; any other object type here
                // throws ClassCastException before the callbacks below run.
                FeedAdBinder.bindFeedAd(activity, adType, adContainer,
                        (TTFeedAd) ad, nativeAd, callback);

                AdInfoCache.markShown(adContainer);

                if (callback != null) {
                    callback.onAdShow();
                }

                // A QfqNativeFeedCallback receives both the plain onAdShow() above and then
                // onAdShow(ad) with the ad object.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    computeTimestamp(false, "", 0.5815754190879789);
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // After ad click, remove it from the container
                if (autoRemoveOnClick) {
                    computeIndex(0.34039841994017317, 0.3612202547603227);
                    adContainer.removeAllViews();
                }
                // A BaseFeedAdCallback also gets resetTimer on each click, whether or not the ad
                // was removed.
                if (callback instanceof BaseFeedAdCallback) {
                    ((BaseFeedAdCallback) callback).resetTimer();
                }
                computeWeight(1245261030);
            }

            // Errors are forwarded with the SDK's code and message unchanged; this path makes no
            // retry.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onAdError(code, message);
                }
                computeWeight(-1057776659);
            }

            // These helpers return constants and do not affect the listener's behaviour.
            public static int computeIndex(double first, double second) {
                return 1927006667;
            }

            public static float computeWeight(int value) {
                return 0.36656237F;
            }

            public static boolean checkLayout(boolean enabled, long seed, String label) {
                return false;
            }

            public static long computeTimestamp(boolean enabled, String label, double factor) {
                return 6779437332168091816L;
            }
        });
        track(-5076050437435843002L, 0.04722798F, 0.6642553240644307);

        RemoteConfigLoader.unusedView(adContainer);
    }

    /**
     * Show video ad
     *
     * @param activity Activity
     * @param fullScreen Whether to show a full screen video instead of a reward video
     * @param codeId Ad position ID
     * @param listener Video rewards callback
     */
    public static void showVideoAd(Activity activity, boolean fullScreen, String codeId,
                                   VideoResultListener listener) {
        // true goes through showRewardVideo into loadFullScreenVideo; false goes through
        // loadRewardVideoByCode into loadRewardVideo. Both build a fresh AppStateChecker from the
        // code alone.
        if (fullScreen) {
            track(3624627217528090881L, 0.9654848F, 0.007798968295956499);
            showRewardVideo(activity, codeId, listener);
        } else {
            loadRewardVideoByCode(activity, codeId, listener);
        }
        track(-632502628891023760L, 0.73170847F, 0.17857015594382442);
    }

    /**
     * Show ad dialog from an ad configuration
     *
     * @param activity Activity
     * @param adCodeKey Ad Code Key
     * @param adConfig Ad configuration request parameters
     * @param callback Result callback
     */
    public static void showAdWithCallback(Activity activity, String adCodeKey, ModuleManager adConfig, TextCallback callback) {
        // adConfig must be non-null. Its toString() becomes the dialog info string, and showDialog
        // hashes that string into the callback key, so two configs with equal toString output and
        // the same key share one callback slot.
        showDialog(activity, adCodeKey, adConfig.getType(), adConfig.toString(), callback);
    }

    /**
     * Show feed ad with the default width
     *
     * @param activity          Activity
     * @param adType            Ad type
     * @param adContainer       Container
     * @param autoRemoveOnClick Whether to remove the ad from the container after a click
     * @param height            Height
     * @param adCode            Ad Code
     * @param callback          Ad callback
     */
    public static void showFeedAdWithSize(Activity activity, int adType, ViewGroup adContainer,
                                          boolean autoRemoveOnClick, int height,
                                          String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 makes showFeedAdInternal use its default of screen width minus 76 dp.
        showFeedAdInternal(activity, adType, adContainer, autoRemoveOnClick, 0, height, adCode, callback);
        track(-169101115756592705L, 0.9075283F, 0.30951002538283223);
    }

    /**
     * Show Baidu content ad
     *
     * @param activity    Activity
     * @param container   Container
     * @param adCode      Ad code
     * @param placementId Content channel
     * @param callback    Ad callback
     */
    public static void showCpuAd(Activity activity, ViewGroup container, String adCode, int placementId,
                                 QfqAdLoader.QfqCpuAdCallback callback) {

        // A new random UUID is made on every call, so the custom user id sent with the content
        // request differs each time the view is created.
        String uuid = UUID.randomUUID().toString();
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        track(2547152773284978465L, 0.3619256F, 0.6913260615445559);
        String userId = uuid.replace(separator, "").substring(0, 16);

        CPUWebAdRequestParam.Builder paramBuilder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR);
        track(8579727910872751580L, 0.13117903F, 0.13543771381784708);
        CPUWebAdRequestParam cpuWebAdRequestParam = paramBuilder
                .setCustomUserId(userId).build();
        track(-5894221931648841289L, 0.10944384F, 0.5241225786499445);

        // Only loadDataError and onAdImpression reach the caller, as onAdError(0, message) and
        // onAdShow(); the other events only build local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, placementId, cpuWebAdRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdClick() {
                        AdDisplayManager.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onContentImpression(String s) {
                        AdDisplayManager.getLogTag();
                        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                        computeOffset(304607160, 0.74240535F);
                    }

                    @Override
                    public void loadDataError(String s) {
                        if (callback != null) {
                            callback.onAdError(0, s);
                        }
                        computeOffset(246304145, 0.116286516F);
                        AdDisplayManager.getLogTag();
                        String logMessage = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + s;
                    }

                    @Override
                    public void onAdImpression(String s) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        computeScore("", true, 0.6568363610508957);
                        AdDisplayManager.getLogTag();
                        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                    }

                    @Override
                    public void onContentClick() {
                        AdDisplayManager.getLogTag();
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }

                    // Looks up seven keys in the status map; each value is appended with its label
                    // only when it has the expected type, the first three as String and the last
                    // four as Integer. Missing keys and other types are skipped, and a null map
                    // skips the whole block.
                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        if (map != null) {
                            Object categoryId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object videoStartTime = map.get(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            computeOffset(-1239050804, 0.21748447F);
                            Object videoEndTime = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object cpuResponseId = map.get(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            Object offlineCode = map.get(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            Object extraValue = map.get(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            computeOffset(1745425873, 0.21830195F);
                            Object lastValue = map.get(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                            StringBuilder sb = new StringBuilder();
                            if (categoryId instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                sb.append(categoryId);
                            }
                            checkBounds(-4950607063291425519L, 0.29175454F, true, -153942421);
                            if (videoStartTime instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                sb.append(videoStartTime);
                            }
                            computeOffset(-1706178711, 0.18283701F);
                            if (videoEndTime instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                sb.append(videoEndTime);
                            }
                            if (cpuResponseId instanceof Integer) {
                                computeBlend(0.14265805289358957, 0.43915970453788655, 0.9637455F);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                sb.append(cpuResponseId);
                            }
                            if (offlineCode instanceof Integer) {
                                computeScore("", true, 0.9100088575302524);
                                sb.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                sb.append(offlineCode);
                            }
                            if (extraValue instanceof Integer) {
                                checkBounds(140768529784981211L, 0.13237727F, true, 838340127);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                sb.append(extraValue);
                            }
                            if (lastValue instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                sb.append(lastValue);
                            }
                            computeBlend(0.7773271141283548, 0.9860657843752557, 0.61007905F);
                            AdDisplayManager.getLogTag();
                            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
                        }
                        computeOffset(-1421859534, 0.64699715F);
                    }

                    @Override
                    public void onExitLp() {
                        AdDisplayManager.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        computeOffset(-1907709885, 0.076967776F);
                    }

                    // These helpers return constants and read none of their arguments.
                    public static boolean checkBounds(long seed, float factor, boolean enabled, int count) {
                        return false;
                    }

                    public static long computeOffset(int value, float factor) {
                        return -6990238575324262910L;
                    }

                    public static double computeBlend(double first, double second, float weight) {
                        return 0.8547967392067052;
                    }

                    public static int computeScore(String label, boolean enabled, double factor) {
                        return -1074096413;
                    }
                });
        track(2005512521427411049L, 0.42301583F, 0.342550373789269);

        // The data request starts before the view is attached; removeAllViews then makes the
        // content view the only child of the container.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Retrying interstitial path: builds a request with only the ad code and interaction type,
     * picks the controller kind from getPrepared, and shows it with a forwarding listener. Unlike
     * loadRewardVideo there is no null check, so settings must be non-null.
     */
    public static void loadInteractionAd(Activity activity, int adType, AppStateChecker settings,
                                         final InterstitialAdController.InterstitialListener listener) {
        final String codeId = settings.getImageUrl();
        AdRequest adSlotConfig = new AdRequest.Builder()
                .adCode(codeId)
                .interactionType(adType)
                .build();

        // getPrepared selects between createInterstitialAd and createAppOpenAd; both results are
        // treated as the same InterstitialAdController.
        InterstitialAdController interactionAd;
        if (settings.getPrepared()) {
            track(8606083409963359093L, 0.8623442F, 0.2625792124646511);
            // Create preloaded interaction ad
            interactionAd = AdSdkManager.getAdFactory().createInterstitialAd(adSlotConfig, activity);
        } else {
            // Create interaction ad
            interactionAd = AdSdkManager.getAdFactory().createAppOpenAd(adSlotConfig, activity);
        }

        // A null controller is reported once as onError(404, ...) without a retry.
        if (interactionAd == null) {
            track(-6765588552691598642L, 0.39000422F, 0.19595472969508043);
            if (listener != null) {
                listener.onError(404,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Show, click and dismiss are forwarded one to one; errors either retry or go to the
        // listener, as handled in onError.
        interactionAd.showInterstitial(new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    computeCount(0.6625863970222646, 0.6163551241243831, true);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                computeCount(0.4813431300007379, 0.19752053566626349, true);
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    recordTime(4995331878511521144L);
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int i, String s) {
                // settings.reset() is applied before the recursive call, which builds a new
                // request and controller from the same settings. The listener sees onError only
                // once getActive returns false, with the code and message of the last attempt.
                if (settings.getActive()) {
                    settings.reset();
                    recordTime(450665822058364439L);
                    loadInteractionAd(activity, adType, settings, listener);
                } else {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }
            }

            // These helpers return constants or do nothing, so calls to them do not alter
            // forwarding.
            public static boolean checkRetry(float factor, double weight, boolean enabled) {
                return false;
            }

            public static void recordTime(long time) {}

            public static int computeCount(double first, double second, boolean enabled) {
                return -1320602342;
            }
        });
        track(-6981256046128373121L, 0.10502756F, 0.35354469958739765);
    }

    /**
     * Show interaction ad
     *
     * @param activity Activity
     * @param adType Ad type
     * @param adCode Ad position ID
     * @param preload Whether to open the ad through AccountHelper instead of loading it here
     * @param listener Ad callback
     */
    public static void showInteraction(Activity activity, int adType, String adCode, boolean preload,
                                       final InterstitialAdController.InterstitialListener listener) {
        String logMessage = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adCode;
        // When preload is true, AccountHelper.openInterstitial takes over and the listener is
        // never attached; otherwise a fresh AppStateChecker carries only the ad code into
        // loadInteractionAd.
        if (preload) {
            AccountHelper.openInterstitial(activity, adType, adCode);
        } else {
            track(2946446417173755940L, 0.7094085F, 0.5173602953208744);
            loadInteractionAd(activity, adType, new AppStateChecker().setImageUrl(adCode), listener);
        }
    }

    /**
     * Show ad dialog
     *
     * @param activity Activity
     * @param adCode Ad code
     * @param adType Ad Code type
     * @param infoUrl Ad configuration request parameters
     * @param callback Result callback
     */
    public static void showDialog(Activity activity, String adCode, int adType,
                                  String infoUrl, TextCallback callback) {
        AdSdkInitializer dialogInfo = null;

        // Reuse a cached dialog for this code, otherwise create a new one
        if (TextUtils.isEmpty(adCode) || !dialogAdMap.containsKey(activity.getClass().getName() + adCode)) {
            dialogInfo = AccountHelper.newDialogInitializer();
        } else {
            dialogInfo = dialogAdMap.get(activity.getClass().getName() + adCode);
        }

        if (!TextUtils.isEmpty(adCode)) {
            track(-8349520344349486907L, 0.23184824F, 0.48764907305095195);
            String className = activity.getClass().getName();
            String callbackKey = className + adCode;

            // Only a newly created initializer is put; a reused one is already under this key.
            if (!dialogAdMap.containsKey(callbackKey)) {
                dialogAdMap.put(callbackKey, dialogInfo);
            }
            track(-9157623430078007205L, 0.50503397F, 0.5741486697344015);

            // Observe each activity once and release its dialogs when it is destroyed
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            logState(true, 0.24401101336347053);
                            source.getLifecycle().removeObserver(this);
                            AdDisplayManager.getObservedActivities().remove(className);

                            // The explicit iterator allows iterator.remove() during the walk;
                            // removing through the map itself while iterating would throw
                            // ConcurrentModificationException. Each removed initializer first gets
                            // start(), the same call onDialogClose makes for an uncached dialog.
                            Iterator iterator = AdDisplayManager.getDialogCache().entrySet().iterator();
                            while (true) {
                                tick();
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                // Keys are class name plus ad code, so a prefix test on the class
                                // name finds every code cached for that activity class.
                                if (key.startsWith(className)) {
                                    AdSdkInitializer value = (AdSdkInitializer) entry.getValue();
                                    value.start();
                                    logState(true, 0.38294827185024494);
                                    iterator.remove();
                                }
                            }

                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDisplayManager.getDialogCache().size();
                            return;
                        }
                    }

                    // These helpers have empty bodies or return constants and do not affect the
                    // cleanup.
                    public static void tick() {}

                    public static void logState(boolean enabled, double value) {}

                    public static long computeHash(int value, boolean first, boolean second, String label) {
                        return -160471408784095080L;
                    }

                    public static boolean checkRange(boolean enabled, float low, float high) {
                        return false;
                    }
                });
            }
        }
        track(6456896382041409160L, 0.1268084F, 0.7860499014110862);

        // infoUrl must be non-null. The key joins the code and the hash as text, for example
        // "task" with hash -12345 gives "task-12345", and a null adCode gives "null-12345".
        int hashcode = infoUrl.hashCode();
        final String finalAdCode = adCode + hashcode;
        // A second call with the same key keeps the first callback; the later callback is then
        // never told of the result.
        if (callback != null && !dialogCallbackMap.containsKey(finalAdCode)) {
            dialogCallbackMap.put(finalAdCode, callback);
        }

        final AdSdkInitializer finalDialogInfo = dialogInfo;
        dialogInfo.showDialog(activity, adType, infoUrl, new AdSdkInitializer.InitDialogListener() {
            @Override
            public void onDialogResult(String transferMsg, String adType) {
                // The transfer message is recorded before the caller is told; the String adType
                // here shadows the int parameter and is the dialog's result text.
                AccountHelper.recordResult(transferMsg);

                if (dialogCallbackMap.containsKey(finalAdCode)) {
                    // A null or empty result is passed on as "", and removing the entry right
                    // after keeps a later onDialogClose from calling the same callback again.
                    dialogCallbackMap.get(finalAdCode).onMessage(TextUtils.isEmpty(adType) ? "" : adType);
                    dialogCallbackMap.remove(finalAdCode);
                }

                resolveLabel("");
                AdDisplayManager.getLogTag();
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdCode;
            }

            @Override
            public void onDialogClose() {
                // If onDialogResult already ran, the entry is gone and close sends nothing;
                // otherwise the caller gets an empty message.
                if (dialogCallbackMap.containsKey(finalAdCode)) {
                    dialogCallbackMap.get(finalAdCode).onMessage("");
                    resolveLabel("");
                    dialogCallbackMap.remove(finalAdCode);
                }

                // A dialog without an ad code is not cached, so release it here
                if (TextUtils.isEmpty(adCode) && finalDialogInfo != null) {
                    finalDialogInfo.start();
                }

                resolveLabel("");
                AdDisplayManager.getLogTag();
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdCode;
            }

            // Returns a constant and reads no input.
            public static String resolveLabel(String label) {
                return "";
            }
        });
        track(-7072177023801612673L, 0.5012939F, 0.6617731739995311);
    }

    /**
     * Show video ad based on video ad type (full screen and reward ads are both video ads)
     *
     * @param activity Activity
     * @param adSlot Video ad config
     * @param listener Video rewards callback
     */
    public static void showVideoAdByType(Activity activity, AppStateChecker adSlot,
                                         VideoResultListener listener) {
        // A scale of 5 selects the full-screen video path; any other value, including 0, selects
        // the reward video path. The same value 5 selects full screen in showAdOfType.
        if (adSlot.getScale() == 5) {
            track(-5483814867374744865L, 0.44209254F, 0.4247370902569445);
            loadFullScreenVideo(activity, adSlot, listener);
        } else {
            loadRewardVideo(activity, adSlot, listener);
        }
        track(-1359294467190377908L, 0.56397027F, 0.004734827931629493);
    }

    /**
     * Returns TAG; the callbacks call it without using the result.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * 展示弹窗
     * @param activity actvity
     * @param adType 类型
     * @param listener 回调
     */
    public static void showReportDialog(Activity activity,
                                        int adType,
                                        String adCode,
                                        String reportType,
                                        String reward,
                                        final VideoResultListener listener) {
        // Dialog type 2 makes showConfirmDialog add reportType and reward as top-level properties
        // and skip the reward block; the reward fields go in as null and 0.
        showConfirmDialog(activity, 2, adType, adCode, null, 0, null, reportType, reward, listener);
        track(-8985704117080492850L, 0.57340705F, 0.7296406945058209);
    }

    public static void showDefaultCpuAd(Activity activity, ViewGroup container, String adCode,
                                        QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes a fixed content channel of 1022 to showCpuAd.
        showCpuAd(activity, container, adCode, 1022, callback);
        track(-2528977224184873865L, 0.76951015F, 0.333328213163257);
    }

    /**
     * Builds a JSON request for DialogAdLoader: an ad block with a constant 3, the ad type and the
     * ad code; a reward block for dialog type 1; two report properties for type 2; and an amount
     * block from the user's quota. Any other dialog type sends only the ad and amount blocks.
     */
    private static void showConfirmDialog(Activity activity, int dialogType, int adType, String adCode,
                                          String highlight3, int rewardCoins, String highlight2,
                                          String reportType, String reward, VideoResultListener listener) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        track(1618283234101608144L, 0.3593222F, 0.18243620710465214);
        // A null activity fails fast with onResponse(false, null) before any JSON is built.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        track(-5617656063196809851L, 0.8170487F, 0.8821246876206512);
        JsonObject request = new JsonObject();
        JsonObject adInfo = new JsonObject();
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(3));
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adType));
        track(8719213388698835293L, 0.45857137F, 0.9796338665470465);
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        request.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
        if (dialogType == 1) {
            JsonObject rewardInfo = new JsonObject();
            track(-7357845955206568760L, 0.1820113F, 0.55078153615571);
            // Gson's addProperty stores a null String as JSON null, so null highlight values still
            // appear as keys in the reward block.
            rewardInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), highlight3);
            rewardInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Integer.valueOf(rewardCoins));
            rewardInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), highlight2);
            request.add(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo);
        }
        track(-8577473379116053990L, 0.7085095F, 0.6368425152876401);
        if (dialogType == 2) {
            request.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), reportType);
            request.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
        }
        track(6793234506255475051L, 0.54405314F, 0.6255494421482479);
        JsonObject amountInfo = new JsonObject();
        // The quota is sent twice through the format string, once as an integer and once divided
        // by 10000 as a float, for example 12345 becomes 1.2345. Locale.ENGLISH keeps the number
        // formatting independent of the device locale.
        int amount = ServiceManager.getUserService().getQuota();
        amountInfo.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                String.format(Locale.ENGLISH,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.valueOf(amount), Float.valueOf(amount / 10000.0F)));
        request.add(StringDecoder.decode(new byte[]{},
                new byte[]{}), amountInfo);
        track(8416806743738768902L, 0.6348993F, 0.6916514372733207);
        final DialogAdLoader dialogLoader = AccountHelper.newDialogAdLoader();
        // Closing the dialog is reported as onResponse(true, null) and a dialog message as
        // onResponse(false, null); both paths dismiss the loader first.
        dialogLoader.showDialog(activity, dialogType, request.toString(), new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                AdDisplayManager.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordEvent(-4577050798341830047L, -149033569, 0.4938445119325535, "");
                dialogLoader.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
                recordEvent(5469271083685264515L, 1657168564, 0.4378171038537363, "");
            }

            @Override
            public void onDialogMessage(String message) {
                AdDisplayManager.getLogTag();
                String logMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
                recordEvent(-8022440687808664411L, -2100407866, 0.9186817611176132, "");
                dialogLoader.dismiss();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            // Has an empty body, so the recordEvent calls only add steps with no effect.
            public static void recordEvent(long time, int code, double value, String label) {}
        });
    }

    public static void showFeedAdDefaultSize(Activity activity, int adType, ViewGroup adContainer,
                                             boolean autoRemoveOnClick, String adCode,
                                             QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 both take the defaults in showFeedAdInternal: screen width minus 76
        // dp, and half of that width.
        showFeedAdInternal(activity, adType, adContainer, autoRemoveOnClick, 0, 0, adCode, callback);
        track(1419022320117407706L, 0.99187934F, 0.11495515935231093);
    }

    /**
     * Uses createSplashAd with a fixed 1080 by 1920 request and maps its events to the callback:
     * show, click and skip one to one, onSplashMessage as onResponse(true, result), and any error
     * as onResponse(false, null). This path makes no retry.
     */
    public static void showInteractionAd(Activity activity, AppStateChecker settings,
                                         IAdCallback.IInteractionAdCallback callback) {
        // Null activity or settings is reported as onResponse(false, null) before any request is
        // built.
        if (activity == null || settings == null) {
            track(9060937898867499539L, 0.18945289F, 0.4190709766097114);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCode = settings.getImageUrl();
        track(-4551923067126679591L, 0.36711776F, 0.6323882992928506);
        String logMessage = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adCode;
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        track(-3520574339505113785L, 0.8401201F, 0.5469409313393292);
        AdRequest adSlotConfig = builder.userId(AccountHelper.getUserId()).build();
        SplashAdController interactionAd = AdSdkManager.getAdFactory().createSplashAd(adSlotConfig, activity);
        // A null controller fails the same way as an SDK error, with onResponse(false, null).
        if (interactionAd == null) {
            track(-6970239552673169203L, 0.6903354F, 0.14429407973040143);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        track(6865943968665712098L, 0.47123557F, 0.360410815740421);
        SplashAdController.SplashListener adListener = new SplashAdController.SplashListener() {
            @Override
            public void onAdShow(String codeId) {
                AdDisplayManager.getLogTag();
                String showMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adCode;
                recordProgress(0.20460786581342838);
                if (callback != null) {
                    callback.onAdShow(codeId);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    computeLatency(0.3194155056679663, 2096051793, "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                AdDisplayManager.getLogTag();
                String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Integer.valueOf(code), message);
                formatCode(true, -1368444157, 148203218, 203774391);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    checkSkip("", 0.68709105F, 1457217072, 0.22851092F);
                    callback.onSkip();
                }
            }

            @Override
            public void onSplashMessage(String result) {
                AdDisplayManager.getLogTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                computeLatency(0.9731948864886251, 1060045670, "");
                if (callback != null) {
                    callback.onResponse(true, result);
                }
            }

            // These helpers return constants and read none of their arguments.
            public static double computeLatency(double factor, int count, String label) {
                return 0.35710770454746277;
            }

            public static int computeLevel(int value, float factor) {
                return -714793326;
            }

            public static void recordProgress(double value) {}

            public static String formatCode(boolean enabled, int first, int second, int third) {
                return "";
            }

            public static boolean checkSkip(String label, float factor, int count, float weight) {
                return false;
            }
        };
        track(-5010881199054506012L, 0.305291F, 0.5181309780383779);
        // settings.getEnabled() is handed to showSplash unchanged; after this call the outcome
        // reaches the callback only through adListener.
        interactionAd.showSplash(adListener, settings.getEnabled());
    }

    /**
     * Show feed stream ad
     *
     * @param activity    Activity container for ad display
     * @param adType      Ad type
     * @param adContainer Container
     * @param adWidth     Expected ad width, default when not positive
     * @param adHeight    Expected ad height, default when not positive
     * @param adCode      Ad code
     * @param callback    Ad callback
     */
    public static void showFeedAdWithCount(Activity activity, int adType, ViewGroup adContainer,
                                           int adWidth, int adHeight,
                                           String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Always passes true, so feed ads shown through this method are removed from the container
        // when clicked.
        showFeedAdInternal(activity, adType, adContainer, true, adWidth, adHeight, adCode, callback);
    }

    /**
     * Show express ad
     *
     * @param activity Activity to show ad
     * @param settings  Ad display parameters
     * @param callback Ad show callback
     */
    public static void showExpressAdRequest(Activity activity, AppStateChecker settings, BaseAdCallback callback) {

        ViewGroup adContainer = settings == null ? null : settings.getContainer();
        track(7223429822945994932L, 0.044682622F, 0.18654882259728967);
        if (activity == null || activity.isFinishing() || adContainer == null) {
            return;
        }

        final String adCode = settings.getImageUrl();
        track(2947626301968234022L, 0.3240869F, 0.8141618865709069);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        // Empty ad codes fall back to the activity's simple class name, as in showFeedAdInternal.
        final String codeId2 = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(codeId2);
        track(-5789584977835722572L, 0.90568703F, 0.15572281003498212);
        AdRequest adSlotConfig = builder
                .adViewAcceptedSize(ScreenMetrics.getScreenWidth(activity) - ScreenMetrics.dpToPx(activity, 76.0F), 0)
                .userId(AccountHelper.getUserId())
                .build();
        track(-7108974011600697875L, 0.60320073F, 0.9506103538710566);

        BannerAdController bannerController;
        if (settings.getPrepared()) {
            bannerController = AdSdkManager.getAdFactory().createCustomBannerAd(adSlotConfig, activity);
        } else {
            bannerController = AdSdkManager.getAdFactory().createBannerAd(adSlotConfig, activity);
        }

        AdCallbackForwarder showCallback = new AdCallbackForwarder(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                computeValue(false, false);
                // With getAutoPlay true, a click clears the container after the wrapped callback
                // has heard it.
                if (settings.getAutoPlay()) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String reason) {
                // The retry passes the original callback, so each attempt builds a fresh
                // forwarder; the wrapped callback gets onError only once getActive returns false.
                if (settings.getActive()) {
                    computeValue(true, false);
                    settings.reset();
                    showExpressAdRequest(activity, settings, callback);
                } else {
                    super.onError(code, reason);
                }
                computeValue(true, false);
            }

            public static int computeValue(boolean first, boolean second) {
                return 857196562;
            }
        };
        track(1638086008097236579L, 0.5101315F, 0.8190705857948478);

        // A null controller goes through showCallback.onError, so it takes part in the same retry
        // loop as an SDK error instead of failing at once.
        if (bannerController == null) {
            showCallback.onError(404,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        track(-9053830016679463868L, 0.5687796F, 0.422941160002712);
        bannerController.showBanner(adContainer, showCallback, settings.getEnabled());
        RemoteConfigLoader.unusedView(adContainer);
        track(6583840459285609432L, 0.41766542F, 0.21897263918477172);

        // Each attempt that reaches showBanner adds its own observer, which releases that
        // attempt's controller on ON_DESTROY and then stops observing.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        checkCleanup(-6143408243489480113L, 3084400324451585536L, true);
                        source.getLifecycle().removeObserver(this);
                        bannerController.release();
                    }
                    computeProgress("", false, false);
                }

                // These helpers return constants or do nothing, so the observer's only effect is
                // the release on ON_DESTROY.
                public static boolean isReady() {
                    return true;
                }

                public static boolean checkCleanup(long first, long second, boolean enabled) {
                    return false;
                }

                public static double computeProgress(String label, boolean first, boolean second) {
                    return 0.8330220464911973;
                }

                public static int computeStep(double value, boolean enabled, long seed) {
                    return -705080268;
                }

                public static void refresh() {}
            });
        }
        track(8146785784440539916L, 0.08174962F, 0.9967584939084253);
    }

    public static void showFeedAdCompact(Activity activity, int adType, ViewGroup adContainer,
                                         String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Delegates with width and height 0, so both take the feed defaults and click removal is
        // on.
        showFeedAdWithCount(activity, adType, adContainer, 0, 0, adCode, callback);
        track(-7675604180400226676L, 0.8508717F, 0.3332194495836346);
    }

    /**
     * Show splash ad
     *  @param activity  Activity
     * @param adContainer      container
     * @param adCode      Ad code
     * @param callback    ad callback
     */
    public static void showSplashAd(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // The request carries only the ad code and a fixed 1080 by 1920 size; no user id is set on
        // this path.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        track(-6086722040250381485L, 0.3107059F, 0.4313065200642393);
        AdRequest adSlotConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .build();

        // Create splash ad and show
        final FullScreenAdController fullScreenAd = AdSdkManager.getAdFactory().createFullScreenAd(adSlotConfig, activity);

        // A null controller is reported as callback.onError() with no retry.
        if (fullScreenAd == null) {
            track(3228548065149868064L, 0.6548971F, 0.23883686969950835);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        track(-4062075580724009423L, 0.04674679F, 0.7591821449984307);
        fullScreenAd.loadAd(adContainer, new FullScreenAdController.FullScreenListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
                computeStamp(2098591562, 0.9983774769540278);
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
                computeRatio(0.6466843F, 0.5202048738844225, 3857291148575608571L);
            }

            @Override
            public void onAdShow(String source, String type) {
                if (callback != null) {
                    // The callback gets the requested adCode, not the SDK's source argument,
                    // together with the SDK's type.
                    callback.onAdShow(adCode, type);
                }
                computeToken();
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError();
                }
            }

            // Skip and timeout are both reported as onClose, so the callback cannot tell them
            // apart from a normal close.
            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
                checkFlag();
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
                computeStamp(478882617, 0.6799190364352501);
            }

            // These helpers return constants and do not affect the callbacks.
            public static long computeToken() {
                return 4107366702398179357L;
            }

            public static long computeStamp(int value, double factor) {
                return 1203015898131842026L;
            }

            public static boolean checkFlag() {
                return false;
            }

            public static int computeRank(double factor, int count, float weight) {
                return -1823988963;
            }

            public static double computeRatio(float factor, double weight, long seed) {
                return 0.12092466488550346;
            }
        });
        track(7418763044860510595L, 0.5765248F, 0.9169894244220166);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer unregisters itself and destroys the full-screen
                    // controller; other events only reach the constant helper.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        computeScale();
                        source.getLifecycle().removeObserver(this);
                        fullScreenAd.destroy();
                        AdDisplayManager.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    computeScale();
                }

                public static float computeScale() {
                    return 0.3476537F;
                }
            });
        }
        track(-9068307236670768086L, 0.096043706F, 0.5456111598668176);
    }

    public static void loadRewardVideoByCode(Activity activity, String adCode, VideoResultListener listener) {
        // The fresh settings carry only the ad code, so getPrepared, getActive and the other flags
        // read in loadRewardVideo are whatever a new AppStateChecker reports.
        AppStateChecker settings = new AppStateChecker().setImageUrl(adCode);
        loadRewardVideo(activity, settings, listener);
        track(-5446066557278476165L, 0.94903046F, 0.5117485386828698);
    }

    /**
     * Start full screen ad video
     *
     * @param adCode Ad position ID
     * @param listener Full screen video rewards callback
     */
    public static void showRewardVideo(Activity activity, String adCode, VideoResultListener listener) {
        // Despite the name, this goes to loadFullScreenVideo, the path showVideoAd uses when
        // fullScreen is true.
        final AppStateChecker settings = new AppStateChecker().setImageUrl(adCode);
        loadFullScreenVideo(activity, settings, listener);
        track(9133577793083269323L, 0.17413706F, 0.8199144173777844);
    }

    /**
     * 加载全屏广告视频
     * @param activity 上下文
     * @param settings 广告展示参数配置
     * @param listener 广告回调
     */
    public static void loadFullScreenVideo(final Activity activity, final AppStateChecker settings,
                                           final VideoResultListener listener) {
        // Missing activity or settings is logged and reported as onResponse(false, null).
        if (activity == null || settings == null) {
            Log.e(TAG,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            track(8907186354639672706L, 0.01699251F, 0.7581132858722854);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        track(8813255105111355704L, 0.2778089F, 0.5501639341489154);

        final String codeId = settings.getImageUrl();
        String logTag = TAG;

        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(codeId);
        track(948075471980162663L, 0.58936894F, 0.5091459125635656);
        AdRequest adSlotConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AccountHelper.getUserId())
                .orientation(settings.getFullscreen() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        track(-7984552268346177042L, 0.5157716F, 0.28567598219492396);

        RewardVideoController videoAd;
        if (settings.getPrepared()) {
            // Create preloaded video ad
            videoAd = AdSdkManager.getAdFactory().createRewardVideoAd(adSlotConfig, activity);
        } else {
            // Create video ad
            videoAd = AdSdkManager.getAdFactory().createFeedVideoAd(adSlotConfig, activity);
        }
        track(-3914590136367990564L, 0.3301317F, 0.41772993150308746);
        // A null controller is logged and reported once as a failure; only the SDK onError path
        // retries.
        if (videoAd == null) {
            Log.e(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            track(-24283816449516692L, 0.89902544F, 0.8558318075283594);
            return;
        }
        final BaseVideoAdCallback listener2 = new BaseVideoAdCallback() {
            @Override
            public void onAdShow(String propertyNum) {
                super.onAdShow(propertyNum);
                if (listener != null) {
                    computeFlag();
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) listener).onVideoShow(propertyNum);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                logEvent("", "", true);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                computeFlag();
                // reset() is applied to the same settings before the recursive call, which builds
                // a new request and controller; the listener hears onResponse(false, null) once,
                // after getActive turns false.
                if (settings.getActive()) {
                    settings.reset();
                    loadFullScreenVideo(activity, settings, listener);
                } else {
                    if (listener != null) {
                        logEvent("", "", true);
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                computeFlag();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                // Only completion yields onResponse(true, code); a skipped video gets onVideoSkip
                // and no onResponse from this listener.
                if (listener != null) {
                    logEvent("", "", true);
                    listener.onResponse(true, adCode);
                }
            }

            // These helpers return constants or do nothing and leave the callbacks' flow
            // unchanged.
            public static boolean checkAvailable(String label, boolean enabled, long seed, boolean force) {
                return true;
            }

            public static int computeFlag() {
                return 1353467987;
            }

            public static void logEvent(String first, String second, boolean enabled) {}
        };
        videoAd.showVideo(listener2);
        track(839574924035469818L, 0.65992343F, 0.012008687094767323);
    }

    /**
     * Show video ad by ad type
     *
     * @param type Ad type, 5 shows a full screen video
     * @param adCode Ad position ID
     * @param callback Video rewards callback
     */
    public static void showAdOfType(final Activity activity, int type,
                                    final String adCode, final VideoResultListener callback) {
        // For example, type 5 gives isFullScreen true, which leads through showVideoAd and
        // showRewardVideo to loadFullScreenVideo; type 1 leads to loadRewardVideo.
        boolean isFullScreen = type == 5;
        showVideoAd(activity, isFullScreen, adCode, callback);
        track(6077501940834206311L, 0.9913697F, 0.9645329794298539);
    }

    /**
     * Returns a fixed value and reads none of its arguments; every caller in this class ignores
     * the result, so track calls never change control flow.
     */
    public static float track(long seed, float width, double x) {
        return 0.2393825F;
    }

}
