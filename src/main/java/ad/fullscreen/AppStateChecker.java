/*
 * Loads, shows and tracks mediated full-screen video ads, acting as both the fetcher and the
 * delivery target for an ActivityRouter. showSplash, preloadSplash and setListener hand listeners
 * or callbacks to the router together with this object. fetch loads an ad and reports it through a
 * LoadCallback only when its mediation manager is ready, and deliver attaches an interaction
 * listener and shows a loaded wrapper. Show, click, close and skip callbacks go through static
 * dispatch methods into private handlers. Those handlers read the shown ad's ecpm info, write
 * reports and daily stats, and notify the SplashListener. The reporter and loader set up in the
 * constructor are shared by every later call, along with pending and slotConfig from the base
 * class.
 */
package ad.fullscreen;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ad.config.error.AdErrorType;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import ad.listener.Listener;
import ad.registry.BaseAd;
import ads.DailyStatsStore;
import ads.EcpmRecorder;
import app.db2.ReportStore;
import ad.registry.SplashAdController;

import app.ads.AppConfig;
import app.util.AdEcpmHelper;
import app.util.ChannelChecker;

import java.util.Locale;

import codec.StringDecoder;

/**
 * Implements LoadFetcher so the router can be handed this instance and drive loading through fetch
 * and showing through deliver.
 */
public class AppStateChecker extends AdLoaderBase implements SplashAdController, BaseAd,
        ActivityRouter.LoadFetcher<AdWrapper<TTFullScreenVideoAd>, SplashAdController.SplashListener> {

    /**
     * The router is keyed by channel, source id and ad id, and a null ad id is passed as an empty
     * string.
     */
    private final ActivityRouter<AdWrapper<TTFullScreenVideoAd>, SplashListener> loader;

    public AppStateChecker(AdRequest request, AdInfo adInfo,
                                     Activity activity, boolean autoCache) {
        super(request, adInfo, activity, autoCache);
        markerInt(-1706364276);
        // The reporter is assigned before the router is built, so every later fetch and handler
        // can use it, including the daily-count lookup in fetch that reads its type.
        this.reporter = AdEventReporter.create(request, getSourceId(), getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        emptyString();
        this.loader = new ActivityRouter<>(channel, getSourceId(),
                adId == null ? "" : adId);
    }

    /**
     * These static forwarders let the anonymous SDK listeners reach the private handlers of the
     * owning instance, which is passed in explicitly.
     */
    public static void dispatchClick(AppStateChecker owner, TTFullScreenVideoAd ad, SplashListener listener) {
        owner.handleClick(ad, listener);
    }

    public static void dispatchDestroyAd(AppStateChecker owner, TTFullScreenVideoAd ad) {
        owner.destroyAd(ad);
    }

    public static void dispatchSkip(AppStateChecker owner, SplashListener listener) {
        owner.handleSkip(listener);
    }

    public static void dispatchClose(AppStateChecker owner, TTFullScreenVideoAd ad, SplashListener listener) {
        owner.handleClose(ad, listener);
    }

    public static void dispatchShow(AppStateChecker owner, AdWrapper wrapper, SplashListener listener) {
        owner.handleShow(wrapper, listener);
    }

    /**
     * This format code is passed to ReportStore with each saved show and recorded click.
     */
    public int getFormatCode() {
        return 4;
    }

    /**
     * This source id keys the reporter and the router and is passed to AppConfig when a click is
     * recorded.
     */
    public int getSourceId() {
        return 7;
    }

    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passing cachedOnly as true keeps showSplash from stopping the router, so a preload only
     * queues the listener.
     */
    @Override
    public void preloadSplash(@NonNull SplashListener listener) {
        showSplash(listener, true);
    }

    /**
     * Any pending work is cancelled before the error is reported, and the listener may be null, in
     * which case the report is still made.
     */
    @Override
    public void onError2(int code, String msg, SplashListener listener) {
        cancelPending();
        markerCode(-901860079442394152L);
        reportEvent(reporter, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * A new wrapper is created on each call, and its EcpmRecorder key goes into the mediation slot
     * so that deliver and handleShow later update the record tied to this wrapper.
     */
    @Override
    public void fetch(ActivityRouter.LoadCallback<AdWrapper<TTFullScreenVideoAd>> callback) {
        final AdWrapper<TTFullScreenVideoAd> wrapper = new AdWrapper<>();
        noOp();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setVolume(0.5f);
        markerInt(1304876392);
        MediationAdSlot.Builder mediationSlot = mediationBuilder
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmRecorder.forWrapper(wrapper).getKey())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), DailyStatsStore.loadDailyCounts(reporter.getType()));
        markerInt(-249747833);
        // A reward is set only when slotConfig exists and its amount is positive, so an amount of
        // zero or less leaves the slot without reward fields.
        if (slotConfig != null && slotConfig.getRewardAmount() > 0) {
            mediationSlot.setRewardAmount(slotConfig.getRewardAmount())
                    .setRewardName(slotConfig.getRewardName());
        }
        emptyString();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setOrientation(1);
        noOp();
        ttAdNative.loadFullScreenVideoAd(adSlotBuilder
                .setMediationAdSlot(mediationSlot.build())
                .setUserID(AppConfig.getInstance().getUserId())
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            // The error passed on carries the INTERACTION_LOAD_ERROR code, not the SDK code, and
            // the SDK code and message survive only inside the formatted text.
            @Override
            public void onError(int code, String msg) {
                AdErrorType error = AdErrorType.INTERACTION_LOAD_ERROR;
                String errMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, msg);
                fixedDouble(0.15271937709030292, 1769414110, "", true);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errMsg);
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Only hand the ad over once its mediation manager reports it ready
                if (ad != null) {
                    fixedFloat();
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    // If the ad is ready but callback is null, the method returns without handing
                    // the ad over and without destroying it.
                    if (mediationManager != null && mediationManager.isReady()) {
                        if (callback != null) {
                            wrapper.setAd(ad);
                            fixedDouble(0.7995281205660524, -1740109959, "", false);
                            callback.onSuccess2(getAdInfo().getAdId(), wrapper);
                        }
                        return;
                    }
                }
                // Reached for a null ad, a null manager or a manager that is not ready, and
                // destroyAd tolerates a null ad here.
                AdErrorType error = AdErrorType.INTERACTION_NOT_READY;
                placeholderInt("", false, 0.41012598112265153, "");
                if (callback != null) {
                    callback.error(error.getErrorCode(), error.getMessage());
                }
                dispatchDestroyAd(AppStateChecker.this, ad);
                placeholderFlag(2140318974090138073L);
            }

            public static double fixedDouble(double value, int count, String label, boolean flag) {
                return 0.05834031320639421;
            }

            public static float fixedFloat() {
                return 0.36623585F;
            }

            public static int placeholderInt(String label, boolean flag, double value, String extra) {
                return -664448005;
            }

            public static boolean placeholderFlag(long value) {
                return false;
            }

            // The load callback does nothing, so only the cached callback that takes an ad
            // produces a result or an error.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
        markerInt(-1766211721);
    }

    /**
     * When cachedOnly is false the router is stopped before the listener is queued. For example,
     * showSplash(l, false) stops and then enqueues, while preloadSplash(l) only enqueues.
     */
    @Override
    public void showSplash(@NonNull SplashListener listener, boolean cachedOnly) {
        ensureInitialized();
        boolean shouldFetch = !cachedOnly;
        if (shouldFetch) {
            markerCode(-2309545407162650138L);
            loader.stop();
        }
        loader.enqueueListener(this, listener);
        noOp();
    }

    /**
     * A general Listener is queued on the router with this instance, separately from
     * SplashListener requests.
     */
    @Override
    public void setListener(@NonNull Listener callback) {
        loader.enqueue(this, callback);
        markerCode(-5718066897521889521L);
    }

    @Override
    public void deliver(AdWrapper<TTFullScreenVideoAd> wrapper, SplashListener listener) {
        TTFullScreenVideoAd ad = wrapper.getAd();
        emptyString();
        // A wrapper without an ad goes through onError2, so pending work is cancelled and the
        // error is reported before the listener hears of it.
        if (ad == null) {
            AdErrorType error = AdErrorType.INTERACTION_UNKNOWN_ERROR;
            onError2(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        markerCode(8328062628491977463L);
        MediationBaseManager mediationManager = ad.getMediationManager();
        // The recorder is updated with the best ecpm and the cache list before showing, and is
        // skipped when the ad has no mediation manager.
        if (mediationManager != null) {
            EcpmRecorder.forWrapper(wrapper).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        // The interaction listener is attached before showFullScreenVideoAd, so callbacks from
        // this show reach the handlers.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                dispatchShow(AppStateChecker.this, wrapper, listener);
            }

            @Override
            public void onAdClose() {
                dispatchClose(AppStateChecker.this, ad, listener);
                stubBoolean(0.4180349F, 0.20222317323060135);
            }

            @Override
            public void onAdVideoBarClick() {
                dispatchClick(AppStateChecker.this, ad, listener);
                stubBoolean(0.7164233F, 0.04095343721409839);
            }

            @Override
            public void onSkippedVideo() {
                dispatchSkip(AppStateChecker.this, listener);
                stubLong(true);
            }

            public static boolean stubBoolean(float value, double ratio) {
                return false;
            }

            public static long stubLong(boolean flag) {
                return 6436262561839227982L;
            }

            public static String stubString() {
                return "";
            }

            public static void stubNoOp(String first, String second, float value, String third) {
            }

            // Video completion is not forwarded; close and skip are the only end-of-play signals
            // passed on.
            @Override
            public void onVideoComplete() {
            }
        });
        noOp();
        ad.showFullScreenVideoAd(getActivity());
    }

    private void handleShow(AdWrapper<TTFullScreenVideoAd> wrapper, SplashListener listener) {
        TTFullScreenVideoAd ad = wrapper.getAd();
        emptyString();
        // Pending work is cancelled once the ad is actually shown, as on the error path.
        cancelPending();
        String platform = null;
        String requestId = null;
        String ecpm = null;
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFullScreenShowEcpm(ad);
        markerInt(1556904737);
        // Without show ecpm info, platform, requestId and ecpm stay null and are still passed to
        // the trace key, ReportStore, EcpmRecorder, the listener and DailyStatsStore.
        if (showEcpm != null) {
            platform = ChannelChecker.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            // The reporter's platform, code id and ext value are set only for a non-empty resolved
            // platform, but ecpm is set whenever the info exists.
            if (!ChannelChecker.isNullOrEmpty(platform)) {
                reporter.platform(platform).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noOp();
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            reporter.ecpm(ecpm);
        }
        noOp();
        // handleClick builds its key with the same helper from the same ecpm lookup fields,
        // platform and request id.
        String key = buildTraceKey(platform, requestId);
        int formatCode = getFormatCode();
        ReportStore.getInstance().saveReport(key, formatCode, ecpm, platform);
        markerInt(-1851510431);
        EcpmRecorder.forWrapper(wrapper).record(ecpm);
        if (listener != null) {
            listener.onAdShow(ecpm);
        }
        reportShowEvent(reporter, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
        DailyStatsStore.saveStats(reporter.getType(), platform, ecpm);
        emptyString();
    }

    private void handleClick(TTFullScreenVideoAd ad, SplashListener listener) {
        String platform = null;
        String requestId = null;
        // The click event is reported before the ecpm lookup, so it is sent even when no ecpm info
        // is available.
        reportEvent(reporter, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        markerInt(-1072678339);
        MediationAdEcpmInfo clickEcpm = AdEcpmHelper.getFullScreenShowEcpm(ad);
        if (clickEcpm != null) {
            requestId = clickEcpm.getRequestId();
            platform = ChannelChecker.resolveChannel(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
        }
        markerCode(6117010682002389868L);
        String key = buildTraceKey(platform, requestId);
        int formatCode = getFormatCode();
        // The click is recorded both in ReportStore by trace key and in AppConfig by platform and
        // source id, before the listener is notified.
        ReportStore.getInstance().recordClick(key, formatCode, platform);
        AppConfig.getInstance().recordClick(platform, getSourceId());
        markerInt(54737545);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    private void handleClose(TTFullScreenVideoAd ad, SplashListener listener) {
        String slotId = null;
        // The slot id stays null when the ad has no show ecpm info, and the listener receives that
        // null.
        MediationAdEcpmInfo closeEcpm = AdEcpmHelper.getFullScreenShowEcpm(ad);
        if (closeEcpm != null) {
            emptyString();
            slotId = closeEcpm.getSlotId();
        }
        if (listener != null) {
            listener.onSplashMessage(slotId);
        }
        // The mediation manager is destroyed only after the listener has been told of the close.
        destroyAd(ad);
        emptyString();
    }

    private void handleSkip(SplashListener listener) {
        // A skip is only forwarded, with no report and no destroy, and nothing happens for a null
        // listener.
        if (listener != null) {
            emptyString();
            listener.onSkip();
        }
    }

    private void cancelPending() {
        // pending comes from the base class and may be null, in which case nothing is cancelled.
        if (pending != null) {
            noOp();
            pending.cancel();
        }
    }

    private void destroyAd(TTFullScreenVideoAd ad) {
        // Both a null ad and a null mediation manager are ignored, which the not-ready path in
        // fetch relies on.
        if (ad != null) {
            MediationFullScreenManager mediationManager = ad.getMediationManager();
            markerCode(4396020553359018531L);
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        markerCode(576802257046745715L);
    }

    public static void noOp() {
    }

    public static int markerCode(long value) {
        return 2055117155;
    }

    public static String emptyString() {
        return "";
    }

    public static int markerInt(int value) {
        return -879829193;
    }
}
