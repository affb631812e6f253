/*
 * Loads and shows rewarded video ads through the TTAdSdk mediation layer, routing each request
 * through an ActivityRouter keyed by channel, type 4 and ad id. Callers go through showAd, loadAd
 * or preloadAd, which hand this manager to the router as its LoadFetcher; fetch builds the ad slot
 * and wraps the cached ad, and deliver installs interaction listeners and shows it. Two event
 * reporters share the work: reporter serves the normal playback, playAgainReporter the play-again
 * playback. The rewarded flag, set when any playback is shown, decides which reporter onError2
 * uses, and loadingDialog is created in deliver and then shown, closed or destroyed by the
 * playback callbacks.
 */
package ad.fullscreen;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ad.config.error.AdErrorCode;
import ad.config.context.AppContext;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import java.util.Locale;
import java.util.Map;

import ad.listener.Listener;
import ad.registry.BaseAd;

import codec.StringDecoder;

import ad.registry.VideoAdController;

import app.ads.AppConfig;
import app.util.AdEcpmHelper;
import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util.FloatingViewHelper;

import ads.EcpmRecorder;
import app.db2.ReportStore;
import ads.AdTracker;
import ads.DailyStatsStore;

/**
 * Acts as the controller callers use and as the fetcher that the router calls back to load (fetch)
 * and present (deliver) ads.
 */
public class RewardVideoAdManager extends AdLoaderBase implements VideoAdController,
        BaseAd, ActivityRouter.LoadFetcher<AdWrapper<TTRewardVideoAd>, VideoAdController.VideoAdListener> {

    /**
     * Router that queues listeners and loaded ads; its key is built once in the constructor and
     * never changes.
     */
    private final ActivityRouter<AdWrapper<TTRewardVideoAd>, VideoAdController.VideoAdListener> adCache;
    /**
     * Separate reporter flagged playAgain so that events from the play-again playback are kept
     * apart from the first playback's events.
     */
    private final AdEventReporter playAgainReporter;
    /**
     * Floating view created in deliver only when the template's reward-video tip setting matches;
     * it stays null otherwise, so every use checks for null first.
     */
    private FloatingViewHelper loadingDialog;
    /**
     * Set true in onAdShow; onError2 reads it to pick playAgainReporter over reporter, and
     * onVideoError resets it only for the primary reporter's playback.
     */
    private boolean rewarded;
    /**
     * Listener for the play-again playback, stored by setPlayAgainListener and read on the next
     * deliver.
     */
    private VideoAdListener adListener;

    public RewardVideoAdManager(AdRequest slotConfig, AdInfo adInfo, Activity activity) {
        super(slotConfig, adInfo, activity, true);
        traceStep(1220752214, "", 0.85034156F);
        // Both reporters use type 4, the same type passed to the router key, so events and cache
        // entries line up.
        reporter = AdEventReporter.create(slotConfig, 4, getAdInfo());
        playAgainReporter = AdEventReporter.create(slotConfig, 4, getAdInfo())
                .playAgain(true);

        String channel = getAdInfo().getChannel();
        traceWeight();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string so the router key always has a non-null id part.
        if (adId == null) {
            adId = "";
        }
        traceWeight();
        adCache = new ActivityRouter<>(channel, 4, adId);
    }

    /**
     * Cancels the base class's pendingAd if one is set; it is called before showing and on every
     * error path so a stale pending request cannot outlive the result.
     */
    private void clearPendingAd() {
        if (pendingAd != null) {
            traceWeight();
            pendingAd.cancel();
        }
    }

    /**
     * Builds one listener for one playback; slot picks the reporter (primary or play-again) and
     * outerListener the caller to notify, so the same code serves both playbacks without sharing
     * per-playback state besides rewarded and loadingDialog.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdEventReporter slot,
                                                                                  AdWrapper<TTRewardVideoAd> adWrapper,
                                                                                  VideoAdController.VideoAdListener outerListener) {
        TTRewardVideoAd ad = adWrapper.getAd();
        traceWeight();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Recorded first so any later error on this manager is reported through
                // playAgainReporter.
                rewarded = true;
                showCheck(402918797, -1161172954);
                MediationAdEcpmInfo bestEcpm = AdEcpmHelper.getRewardShowEcpm(ad);
                String sdkName = null;
                String requestId = null;
                String ecpm = null;
                // When the SDK gives no show eCPM, sdkName, requestId and ecpm stay null and the
                // store, stats and listener calls below still run with those nulls.
                if (bestEcpm != null) {
                    sdkName = ChannelChecker.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    showCheck(-1975920846, -2015045819);
                    // The reporter's platform and code id change only when the resolved channel is
                    // non-empty; otherwise they keep whatever they held before.
                    if (!ChannelChecker.isNullOrEmpty(sdkName)) {
                        slot.platform(sdkName)
                                .codeId(bestEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getEcpm();
                    slot.ecpm(ecpm);
                }
                showWeight(true, 0.9747387754720835, -3645858355496736857L);
                // Runs after the platform is set above, so the collected info is keyed by the
                // resolved platform when there is one.
                Map<String, Object> fingerprint = AdTracker.collectInfo(
                        AppContext.getInstance().getContext(), slot.getPlatform());
                slot.collectInfo(fingerprint);
                EcpmRecorder.forWrapper(adWrapper).record(ecpm);
                reportCode(0.05615657789523909);
                // The same sdkName and requestId pair is rebuilt in onAdVideoBarClick, so the
                // saved show report and the later click record share one key.
                String requestKey = buildRequestKey(sdkName, requestId);
                ReportStore.getInstance().saveReport(requestKey, 0, ecpm, sdkName);
                reportRewardShow(slot, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), "", requestKey);
                reportCode(0.33020479167710926);
                DailyStatsStore.saveStats(slot.getType(), sdkName, ecpm);
                // Marks ad type 4 as shown in the shared cache, matching the type used for the
                // reporters and router.
                AdInfoCache.markShown(4);
                showCheck(-409374913, 1890605816);
                if (outerListener != null) {
                    outerListener.onAdShow(ecpm);
                }
                // The floating view started in deliver is shown only once the ad is actually on
                // screen.
                if (loadingDialog != null) {
                    dialogTag(0.9865468F, 0.42163775956254723, 0.40897643028910013);
                    loadingDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(slot, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                reportCode(0.3180080871459847);
                MediationAdEcpmInfo bestEcpm = AdEcpmHelper.getRewardShowEcpm(ad);
                String requestId = null;
                String sdkName = null;
                // Click attribution uses the same eCPM lookup as the show path; if it returns null
                // the click is recorded under a key built from two nulls.
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    showWeight(true, 0.3890860795133808, -7030111310991749952L);
                    sdkName = ChannelChecker.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                }
                String requestKey = buildRequestKey(sdkName, requestId);
                ReportStore.getInstance().recordClick(requestKey, 0, sdkName);
                closeWeight(true, -730511525, "", false);
                AppConfig.getInstance().recordClick(sdkName, 4);
                if (outerListener != null) {
                    outerListener.onAdVideoBarClick();
                }
                reportCode(0.5256869695244549);
            }

            @Override
            public void onAdClose() {
                reportEvent(slot, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                reportCode(0.5116448145665552);
                MediationAdEcpmInfo bestEcpm = AdEcpmHelper.getRewardShowEcpm(ad);
                // The caller receives the winning slot id, or an empty string when the SDK has no
                // show eCPM info.
                String adPlaceId = bestEcpm != null ? bestEcpm.getSlotId() : "";
                closeWeight(true, -2089866473, "", true);
                if (outerListener != null) {
                    outerListener.onAdSuccess(adPlaceId);
                }
                // Destroyed here because the playback is over; onVideoError disposes it instead
                // and onSkippedVideo only closes it.
                if (loadingDialog != null) {
                    dialogTag(0.8090755F, 0.4495208787277639, 0.6546027617569234);
                    loadingDialog.destroy();
                }
                // Frees the mediation manager after the caller is notified, so the caller's
                // onAdSuccess still sees a live ad.
                releaseAd(RewardVideoAdManager.this, ad);
                showWeight(false, 0.6285349676358819, -47750784632352032L);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(slot, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                showWeight(false, 0.3501352208724162, -3870610065299290846L);
            }

            @Override
            public void onVideoError() {
                // Compares by identity: only the primary playback's error clears rewarded, so an
                // error during play-again leaves it true and is reported through
                // playAgainReporter.
                if (reporter == slot) {
                    rewarded = false;
                }
                closeWeight(false, -1923095215, "", false);
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // Routes through onError2, which reports, cancels any pending ad and forwards the
                // error to this playback's listener.
                onError2(error.getErrorCode(), error.getMessage(), outerListener);
                if (loadingDialog != null) {
                    loadingDialog.dispose();
                }
                closeWeight(false, 600905280, "", true);
                // The failed ad is released just like after a normal close.
                releaseAd(RewardVideoAdManager.this, ad);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(slot, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                dialogTag(0.56321406F, 0.2371550957776103, 0.6655278357033668);
                if (outerListener != null) {
                    outerListener.onSkippedVideo();
                }
                if (loadingDialog != null) {
                    showWeight(true, 0.05301368349690894, -3338397233709569617L);
                    loadingDialog.close();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The caller hears of a reward only when the SDK marks it valid; invalid rewards
                // are dropped without a report.
                if (isRewardValid && outerListener != null) {
                    reportCode(0.07346036869215156);
                    outerListener.onRewardVerify();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
            }

            // Fixed-value helpers; callers ignore the results.
            public static float showWeight(boolean flag, double ratio, long seed) {
                return 0.40553224F;
            }

            public static float closeWeight(boolean flag, int seed, String tag, boolean last) {
                return 0.313783F;
            }

            public static String dialogTag(float weight, double ratio, double offset) {
                return "";
            }

            public static boolean showCheck(int first, int second) {
                return true;
            }

            public static int reportCode(double ratio) {
                return -1350490282;
            }
        };
    }

    @Override
    public void showAd(VideoAdListener adListener) {
        loadAd(adListener);
    }

    @Override
    public void loadAd(@NonNull VideoAdListener adListener) {
        // Passes cache as true, so the router is not stopped before the listener is queued.
        preloadAd(adListener, true);
    }

    @Override
    public void deliver(AdWrapper<TTRewardVideoAd> adWrapper, VideoAdListener listener) {
        // Cancels any pending request before showing, since this ad now satisfies it.
        clearPendingAd();
        traceWeight();

        AdConfigResponse.AdConfigModel configModel = AppConfig.getInstance().getConfigModel();
        if (configModel != null) {
            ad.config.model.AppConfig config = configModel.getTemplate();
            if (config != null) {
                traceStep(2113910281, "", 0.039498925F);
                String tips = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String showRewardVideoTips = config.getShowRewardVideoTips();
                // Calling equals on the decoded value keeps a null template setting from throwing;
                // a null simply means no floating view.
                if (tips.equals(showRewardVideoTips)) {
                    loadingDialog = new FloatingViewHelper(getActivity());
                    loadingDialog.start();
                }
            }
        }

        traceWeight();
        // Three outcomes: a ready mediation manager shows the ad; an ad whose manager is missing
        // or not ready reports REWARD_VIDEO_NOT_READY; a null ad reports
        // REWARD_VIDEO_UNKNOWN_ERROR.
        TTRewardVideoAd ad = adWrapper.getAd();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                traceWeight();
                // The best eCPM and cache list are stored on the wrapper's recorder before
                // showing, so onAdShow can record the shown eCPM against the same entry.
                EcpmRecorder.forWrapper(adWrapper).update(
                        mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.setRewardAdInteractionListener(createInteractionListener(reporter, adWrapper, listener));
                // The play-again listener uses the stored adListener field, not this call's
                // listener, so setPlayAgainListener must be called before deliver for play-again
                // events to reach a caller.
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainReporter, adWrapper, adListener));
                ad.showRewardVideoAd(getActivity());
                return;
            }
            traceStep(-1040456941, "", 0.15501446F);
            AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
            onError2(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        AdErrorCode error = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
        traceStep(1733378036, "", 0.9946199F);
        onError2(error.getErrorCode(), error.getMessage(), listener);
    }

    /**
     * Accepts null; only the mediation manager is destroyed, and only when present.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            traceStep(-2145390142, "", 0.3699913F);
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        traceWeight();
    }

    @Override
    public void setPlayAgainListener(VideoAdListener adListener) {
        this.adListener = adListener;
        traceStep(-1509946461, "", 0.67093277F);
    }

    @Override
    public void fetch(final ActivityRouter.LoadCallback<AdWrapper<TTRewardVideoAd>> callback) {
        // The wrapper is created before the request so its recorder key can be sent in the slot
        // extras and later matched to the same wrapper once the ad arrives.
        final AdWrapper<TTRewardVideoAd> wrapper = new AdWrapper<>();
        traceWeight();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DailyStatsStore.loadDailyCounts(reporter.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}), EcpmRecorder.forWrapper(wrapper).getKey());
        traceWeight();
        // Muted with zero volume and without a SurfaceView; bid notification is on for the
        // mediation layer.
        mediationSlotBuilder.setBidNotify(true);
        traceWeight();
        mediationSlotBuilder.setMuted(true);
        mediationSlotBuilder.setVolume(0);
        mediationSlotBuilder.setUseSurfaceView(false);

        traceStep(-493006294, "", 0.5463647F);
        // Reward amount and name are sent only for a positive amount; zero or a negative value
        // leaves them unset in the slot.
        if (slotConfig.getRewardAmount() > 0) {
            mediationSlotBuilder.setRewardAmount(slotConfig.getRewardAmount())
                    .setRewardName(slotConfig.getRewardName());
        }

        traceStep(1352971002, "", 0.9339994F);
        // Vertical orientation maps to 1; any other configured value, including an unknown one,
        // maps to 2.
        int orientation = slotConfig.getOrientation() == AdRequest.VIDEO_ORIENTATION_VERTICAL ? 1 : 2;
        traceStep(-1700796308, "", 0.44938266F);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setOrientation(orientation)
                .setUserID(AppConfig.getInstance().getUserId())
                .setMediationAdSlot(mediationSlotBuilder.build())
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure cancels any pending request before reporting, mirroring deliver's
                // error paths.
                clearPendingAdStatic(RewardVideoAdManager.this);
                loadSeed();
                if (callback != null) {
                    AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message is formatted in the default locale from the error code's
                    // message, the SDK code and the SDK message, in that order.
                    String msg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            error.getMessage(), code, message);
                    callback.error(error.getErrorCode(), msg);
                }
                loadRatio(true, -1317218973, true, -1504674901185472702L);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // With a null callback the ad is never put into the wrapper, so nothing is
                // delivered for this load.
                if (callback != null) {
                    loadRatio(true, 1332795972, false, -977266286522772538L);
                    wrapper.setAd(ad);
                    // Keyed by the current ad id from getAdInfo, which the router uses to match
                    // the result to queued listeners.
                    callback.onSuccess2(getAdInfo().getAdId(), wrapper);
                }
            }

            // Fixed-value helpers; callers ignore the results.
            public static long loadSeed() {
                return 3675896378763033675L;
            }

            public static double loadRatio(boolean flag, int seed, boolean last, long salt) {
                return 0.2319458954196869;
            }
        });
    }

    @Override
    public void onError2(int errorCode, String errorMessage, VideoAdListener listener) {
        // Picks the play-again reporter once any playback has been shown; before that, errors go
        // to the primary reporter.
        reportEvent(rewarded ? playAgainReporter : reporter,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}), errorMessage);
        traceStep(-1677504244, "", 0.07312465F);
        clearPendingAd();
        // Reporting and cleanup happen whether or not a listener is given; a null listener only
        // skips the callback.
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void preloadAd(@NonNull final VideoAdListener adListener, boolean cache) {
        // Resets base-class state first, so a new request starts clean before anything is queued.
        resetState();
        traceStep(1211617715, "", 0.9401794F);
        // With cache false the router is stopped before queueing; loadAd and showAd always pass
        // true.
        if (!cache) {
            adCache.stop();
        }
        traceStep(-1049418621, "", 0.6012985F);
        adCache.enqueueListener(this, adListener);
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        // Queues a general Listener, unlike preloadAd, which queues a VideoAdListener and resets
        // state first.
        adCache.enqueue(this, listener);
    }

    /**
     * Static accessors let the anonymous listener classes reach this instance's private members by
     * passing the manager in.
     */
    public static FloatingViewHelper getLoadingDialog(RewardVideoAdManager manager) {
        return manager.loadingDialog;
    }

    public static void clearPendingAdStatic(RewardVideoAdManager manager) {
        manager.clearPendingAd();
    }

    public static void releaseAd(RewardVideoAdManager manager, TTRewardVideoAd ad) {
        manager.destroyAd(ad);
    }

    /**
     * Returns the value it just stored, not the previous one.
     */
    public static boolean setRewarded(RewardVideoAdManager manager, boolean rewarded) {
        manager.rewarded = rewarded;
        return rewarded;
    }

    // Fixed-value helpers; callers ignore the results.
    public static int traceStep(int seed, String tag, float weight) {
        return 1378079334;
    }

    public static float traceWeight() {
        return 0.7505058F;
    }
}
