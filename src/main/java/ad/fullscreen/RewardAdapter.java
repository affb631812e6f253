/*
 * Loads a CSJ mediation feed ad through an ActivityRouter cache and hands it to the listener
 * rather than drawing it. setInteractionListener queues the listener; the router calls fetch and
 * then deliver, which stores the ad and records its eCPM list. The caller must then call
 * registerViewForInteraction with its own views. Only from then on are shows and clicks reported,
 * keyed by network and request id, before the caller's listeners hear them.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.listener.Listener;
import ad.registry.BaseAd;
import ad.registry.NativeAdRegistrar;
import ads.DailyStatsStore;
import ads.EcpmRecorder;
import app.ads.AppConfig;
import app.db2.ReportStore;
import app.util.AdEcpmHelper;
import app.util.ChannelChecker;

/**
 * The CSJ (GroMore) feed ad: loads a TTFeedAd through the cache, hands it to the listener to be bound into a
 * template (FeedAdBinder), then registers the template's views with it and reports its show and click.
 */
public class RewardAdapter extends AdLoaderBase implements NativeAdRegistrar, BaseAd,
        ActivityRouter.LoadFetcher<AdWrapper<TTFeedAd>, NativeAdRegistrar.NativeAdListener> {
    private final ActivityRouter<AdWrapper<TTFeedAd>, NativeAdListener> loader;
    /**
     * Set by deliver; registerViewForInteraction returns early while it is null, so registering
     * before delivery has no effect.
     */
    private TTFeedAd feedAd;
    /**
     * The listener from the latest setInteractionListener; clicks notify this one, not the
     * listener passed to deliver.
     */
    private NativeAdListener listener;

    public RewardAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        reporter = AdEventReporter.create(request, 0, getAdInfo());
        String adId = getAdInfo().getAdId();
        loader = new ActivityRouter<>(getAdInfo().getChannel(), 0, adId == null ? "" : adId);
    }

    @Override
    public void setInteractionListener(NativeAdListener listener) {
        this.listener = listener;
        // The constructor fixes autoCache to false, so the router is always stopped before the
        // listener is queued.
        if (!autoCache) {
            loader.stop();
        }
        loader.enqueueListener(this, listener);
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void fetch(ActivityRouter.LoadCallback<AdWrapper<TTFeedAd>> callback) {
        final AdWrapper<TTFeedAd> wrapper = new AdWrapper<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Same sizing and user id as the banner slot, but without the close-button option.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(slotConfig.getAdWidth(), slotConfig.getAdHeight())
                .setUserID(AppConfig.getInstance().getUserId())
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).build())
                .build();
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list becomes error -1 with an empty message, so the router never
                // gets a wrapper from an empty list.
                if (ads == null || ads.isEmpty()) {
                    callback.error(-1, "");
                    return;
                }
                wrapper.setAd(ads.get(0));
                callback.onSuccess2(getAdInfo().getAdId(), wrapper);
            }
        });
    }

    @Override
    public void deliver(AdWrapper<TTFeedAd> wrapper, NativeAdListener listener) {
        feedAd = wrapper.getAd();
        // Records the mediation manager's best eCPM and cached-ad list against this wrapper before
        // the listener sees the ad.
        EcpmRecorder.forWrapper(wrapper).update(feedAd.getMediationManager().getBestEcpm(), feedAd.getMediationManager().getCacheList());
        // Here onAdShow means the ad is ready to bind; the real exposure is reported later through
        // registerViewForInteraction.
        if (listener != null) {
            listener.onAdShow(feedAd);
        }
    }

    @Override
    public void onError2(int code, String message, NativeAdListener listener) {
        reportEvent(reporter, "", "", message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, TTNativeAd.AdInteractionListener adListener, IMediationViewBinder binder) {
        if (feedAd == null) {
            return;
        }
        // The caller's adListener is wrapped rather than passed on, so each show and click is
        // recorded first; the binder goes to the SDK unchanged.
        feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, directDownloadViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                MediationAdEcpmInfo info = AdEcpmHelper.getNativeShowEcpm(ad);
                String platform = info == null ? null : ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                reportEvent(reporter, "", "", "");
                // With no eCPM info, the platform and request id are null, and string
                // concatenation makes the click key "null_null".
                ReportStore.getInstance().recordClick(buildRequestKey(platform, info == null ? null : info.getRequestId()), 0, platform);
                AppConfig.getInstance().recordClick(platform, 0);
                if (adListener != null) {
                    adListener.onAdClicked(view, ad);
                }
                // Clicks reach both the caller's adListener and the stored NativeAdListener, but
                // shows reach only adListener.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                MediationAdEcpmInfo info = AdEcpmHelper.getNativeShowEcpm(ad);
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (info != null) {
                    platform = ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    ecpm = info.getEcpm();
                    requestId = info.getRequestId();
                    reporter.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                // Built the same way as the click key: platform p with request id r gives "p_r",
                // so a click can be matched to its show in ReportStore.
                String key = buildRequestKey(platform, requestId);
                ReportStore.getInstance().saveReport(key, 0, ecpm, platform);
                DailyStatsStore.saveStats(reporter.getType(), platform, ecpm);
                reportShow(reporter, "", "", "", key);
                if (adListener != null) {
                    adListener.onAdShow(ad);
                }
            }
        }, binder);
    }

    @Override
    public void release() {
        // Destroys the ad through its mediation manager, and only when that manager exists; the
        // feedAd field keeps its reference afterwards.
        if (feedAd != null && feedAd.getMediationManager() != null) {
            feedAd.getMediationManager().destroy();
        }
    }
}
