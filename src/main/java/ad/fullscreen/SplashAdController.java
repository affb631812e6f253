/*
 * Loads and shows a CSJ splash ad inside a container view through an ActivityRouter, which calls
 * fetch to request an ad and deliver to hand a loaded ad to a listener. fetch builds an AdSlot
 * sized from the slot config or the screen, optionally adds a mediation fallback request taken
 * from remote config, and reports success only after rendering succeeds. deliver records eCPM
 * data, attaches show, click and close handlers that feed the reporter, report store and daily
 * stats, then posts the attachment of the splash view into the container. Load failures pass
 * through handleLoadFailure; show-time failures pass through onError2.
 */
package ad.fullscreen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import adsdk.mediation.common.core.error.SplashErrorCode;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdRequest;
import ad.config.model.AdInfo;
import ad.config.model.AdEventReporter;

import java.util.Locale;
import java.util.Map;

import ad.registry.FullScreenAdController;
import ad.listener.Listener;
import ad.registry.BaseAd;

import ads.AdTracker;
import ads.DailyStatsStore;
import ads.EcpmRecorder;

import app.ads.AppConfig;
import app.db2.ReportStore;
import app.util.AdEcpmHelper;
import app.util.AdInfoCache;
import app.util.ChannelChecker;
import app.util3.ScreenMetrics;

import codec.StringDecoder;

/**
 * 开屏广告控制器：负责开屏广告的加载、展示与事件上报。
 */
public class SplashAdController extends AdLoaderBase implements FullScreenAdController, BaseAd, ActivityRouter.LoadFetcher<AdWrapper<CSJSplashAd>, FullScreenAdController.FullScreenListener> {

    /**
     * Set by showAd and read by attachSplashView; if it is still null when deliver runs, a
     * container-invisible error is sent instead of attaching.
     */
    private ViewGroup container;
    /**
     * Drives the fetch and deliver calls for this ad; built from the channel and the ad id, with a
     * null id replaced by an empty string.
     */
    private final ActivityRouter<AdWrapper<CSJSplashAd>, FullScreenAdController.FullScreenListener> loader;
    /**
     * Kept so attachSplashView can take its view and destroy can release its mediation manager.
     */
    private CSJSplashAd splashAd;
    /** 防止 onSplashAdShow 多次回调时重复触发 onAdShow */
    private boolean adShown = false;

    public SplashAdController(AdRequest config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
        reporter = AdEventReporter.create(config, 1, this.getAdInfo());
        loader = new ActivityRouter<>(getAdInfo().getChannel(), 1, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull FullScreenAdController.FullScreenListener listener) {
        // Same as showAd with isPreLoad false, so loader.stop() runs before the listener is
        // queued.
        showAd(adContainer, listener, false);
    }

    @Override
    public void showAd(ViewGroup adContainer, @NonNull FullScreenAdController.FullScreenListener listener, boolean isPreLoad) {
        reportState(
                reporter,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );
        container = adContainer;
        setLoading(true);
        // Made visible before loading because attachSplashView refuses to attach into a container
        // that is not VISIBLE.
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        if (!isPreLoad) {
            loader.stop();
        }
        loader.enqueueListener(this, listener);
    }

    @Override
    public void fetch(ActivityRouter.LoadCallback<AdWrapper<CSJSplashAd>> load_callback) {
        AdWrapper<CSJSplashAd> adWrapper = new AdWrapper<>();
        // A configured size of 0 means the full screen; for example, adWidth 0 on a
        // 1080-pixel-wide screen requests width 1080.
        int width = slotConfig.getAdWidth() == 0 ? ScreenMetrics.getScreenWidth(getActivity()) : slotConfig.getAdWidth();
        int height = slotConfig.getAdHeight() == 0 ? ScreenMetrics.getScreenHeight(getActivity()) : slotConfig.getAdHeight();
        TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The extras pass this wrapper's eCPM recorder key and today's counts for this ad type
        // along with the request.
        MediationAdSlot.Builder mediationAdslotBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmRecorder.forWrapper(adWrapper).getKey())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DailyStatsStore.loadDailyCounts(reporter.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(slotConfig.isSplashShakeBtn());

        String groupId = AdInfoCache.lookup(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String spConfigId = null;
        AdConfigResponse.AdConfigModel adConfigModel = AppConfig.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            setLoading(true);
            // Unless getIsForceWaterfall equals 1, the splash bottom code from the united config
            // is used as spConfigId; a missing config leaves it null.
            if (adConfigModel.getIsForceWaterfall() != 1) {
                AdConfigResponse.UnitedEnable unitedEnable = adConfigModel.getCsj_unEnable();
                if (unitedEnable != null) {
                    spConfigId = unitedEnable.getSplashBottomCode();
                }
            }
        }

        // The fallback request info is added only when both the group id and the bottom code are
        // non-empty; otherwise the slot carries no fallback request.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(spConfigId)) {
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), spConfigId, groupId, null) {
            };
            mediationAdslotBuilder.setMediationSplashRequestInfo(mediationSplashRequestInfo);
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AppConfig.getInstance().getUserId())
                .setMediationAdSlot(mediationAdslotBuilder.build())
                .build();

        tTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                notifyLoadError(SplashAdController.this, SplashErrorCode.SPLASH_LOAD_ERROR, error, load_callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                if (load_callback != null) {
                    adWrapper.setData(splashAd);
                    load_callback.onSuccess2(getAdInfo().getAdId(), adWrapper);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                notifyLoadError(SplashAdController.this, SplashErrorCode.SPLASH_RENDER_ERROR, error, load_callback);
            }
        }, 3500);
    }

    @Override
    public void deliver(AdWrapper<CSJSplashAd> wrapper, FullScreenAdController.FullScreenListener listener) {
        // Stored in the field so attachSplashView and destroy can reach it after this method
        // returns.
        splashAd = wrapper.getData();
        if (splashAd == null) {
            onError2(SplashErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(), SplashErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        // 记录最佳 eCPM 与缓存列表
        MediationBaseManager mManager = splashAd.getMediationManager();
        if (mManager != null) {
            EcpmRecorder.forWrapper(wrapper).update(mManager.getBestEcpm(), mManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd bean) {
                if (adShown) return;
                adShown = true;

                String splSlotId = null;
                String splRequestId = null;

                String slReportId = null;
                String slEcpm = null;
                String slChannel = null;

                // When no eCPM info is available, slot id, request id, channel and eCPM all stay
                // null and are still passed to the report steps below.
                MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getSplashShowEcpm(bean);
                if (ecpmInfo != null) {
                    String sdkName = ecpmInfo.getSdkName();
                    String customSdkName = ecpmInfo.getCustomSdkName();
                    String slotId = ecpmInfo.getSlotId();
                    String requestId = ecpmInfo.getRequestId();
                    String ecpm = ecpmInfo.getEcpm();

                    String channel = ChannelChecker.resolveChannel(sdkName, customSdkName);
                    splSlotId = slotId;
                    splRequestId = requestId;
                    slChannel = channel;
                    slEcpm = ecpm;

                    // Platform and code id are overridden only when a channel was resolved, while
                    // the eCPM is set whenever eCPM info exists.
                    if (!ChannelChecker.isNullOrEmpty(channel)) {
                        reporter.platform(channel).codeId(slotId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reporter.ecpm(ecpm);
                }
                slReportId = buildReportId(slChannel, splRequestId);

                // 采集广告视图信息并交给上报器
                Map<String, Object> viewInfo = AdTracker.collectViewInfo(bean.getSplashView(), reporter.getPlatform());
                reporter.collectInfo(viewInfo);

                // The report is saved, the show is reported, daily stats and the eCPM record are
                // updated, and only then is the listener told about the show.
                ReportStore.getInstance().saveReport(slReportId, 3, slEcpm, slChannel);
                reportShow(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", slReportId);
                DailyStatsStore.saveStats(reporter.getType(), slChannel, slEcpm);
                EcpmRecorder.forWrapper(wrapper).record(slEcpm);
                if (listener != null) {
                    listener.onAdShow(splSlotId, slEcpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd bean) {
                String channel = null;
                String clickRequestId = null;
                String clickReportId = null;

                // Click handling repeats the show-side lookup, so the click report id is built
                // from the same channel and request id sources as the show report id.
                MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getSplashShowEcpm(bean);
                if (ecpmInfo != null) {
                    String requestId = ecpmInfo.getRequestId();
                    String sdkName = ecpmInfo.getSdkName();
                    String customSdkName = ecpmInfo.getCustomSdkName();
                    channel = ChannelChecker.resolveChannel(sdkName, customSdkName);
                    clickRequestId = requestId;
                }
                clickReportId = buildReportId(channel, clickRequestId);

                ReportStore.getInstance().recordClick(clickReportId, 3, channel);
                reportState(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AppConfig.getInstance().recordClick(channel, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        // Checked after the listener is attached, so a missing container is reported as an error
        // rather than leaving the ad unshown silently.
        if (container == null) {
            onError2(SplashErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), SplashErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        // Posting defers attaching to the container's UI thread queue, so the visibility check in
        // attachSplashView sees the state at the moment the view is actually added.
        container.post(() -> attachSplashView(listener));
    }

    private void attachSplashView(FullScreenAdController.FullScreenListener listener) {
        // Both the window and the container itself must be VISIBLE; otherwise the ad is abandoned
        // with a container-invisible error.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            onError2(SplashErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), SplashErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        View view = splashAd.getSplashView();
        if (view != null) {
            ViewParent parent = view.getParent();
            setLoading(true);
            // A splash view still attached elsewhere must be detached first, because
            // ViewGroup.addView throws IllegalStateException for a child that already has a
            // parent.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // Clears whatever the container held so the splash view is its only child.
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void destroy() {
        // Does nothing when no ad was delivered; otherwise only the mediation manager is released.
        if (splashAd != null) {
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    @Override
    public void onError2(int code, String message, FullScreenAdController.FullScreenListener listener) {
        // The failure is reported with its message before the listener hears about it, and the
        // listener may be null.
        reportState(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    private boolean errorReported = false;
    private void handleLoadFailure(SplashErrorCode code, CSJAdError error, ActivityRouter.LoadCallback<AdWrapper<CSJSplashAd>> load_callback) {
        // Only the first load or render failure of this instance reaches load_callback; any later
        // one only calls setLoading(false) and returns.
        if (errorReported) {
            setLoading(false);
            return;
        }
        errorReported = true;
        // The message combines the error code's own text with the SDK error code and SDK message
        // through the decoded format pattern.
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code.getMessage(), error.getCode(), error.getMsg());
        setLoading(true);
        if (load_callback != null) {
            load_callback.error(code.getErrorCode(), message);
        }
    }

    /**
     * Static entry point used by the anonymous load listener to reach handleLoadFailure on this
     * instance.
     */
    public static void notifyLoadError(SplashAdController self, SplashErrorCode code, CSJAdError error, ActivityRouter.LoadCallback<AdWrapper<CSJSplashAd>> load_callback) {
        self.handleLoadFailure(code, error, load_callback);
    }

    public static float setLoading(boolean bl) {
        return 0.8179209F;
    }

    public static String trackEvent(long l, double d, boolean bl) {
        return "";
    }

    public static void traceStep(long l, String string, boolean bl) {
    }
}
