/*
 * Loads a CSJ mediation banner express ad and puts its view into a container, leaving queuing and
 * caching to an ActivityRouter. showBanner stores the container and queues the listener; the
 * router then calls fetch to request an ad, and deliver or onError2 to pass on the result. deliver
 * swaps in the new ad, and its show and click callbacks record the network, eCPM and request id in
 * the report stores before telling the listener.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.listener.Listener;
import ad.registry.BannerAdController;
import ad.registry.BaseAd;
import ads.DailyStatsStore;
import app.ads.AppConfig;
import app.db2.ReportStore;
import app.util.AdEcpmHelper;
import app.util.ChannelChecker;

/**
 * The CSJ (GroMore) banner of a native ad position: loads an express ad through the cache and puts its view
 * into the container, reporting its show and click.
 */
public class DefaultChannelHandler extends AdLoaderBase implements BannerAdController, BaseAd,
        ActivityRouter.LoadFetcher<AdWrapper<TTNativeExpressAd>, BannerAdController.BannerListener> {
    /**
     * Queue and cache for this ad position, built from the channel, 0 and the ad id; a null id
     * becomes an empty string.
     */
    private final ActivityRouter<AdWrapper<TTNativeExpressAd>, BannerListener> loader;
    /**
     * Replaced on every showBanner call and read in deliver, so the ad goes into the most recent
     * container.
     */
    private ViewGroup container;
    /**
     * The ad now on screen; deliver destroys it before taking a different one.
     */
    private TTNativeExpressAd expressAd;

    public DefaultChannelHandler(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        reporter = AdEventReporter.create(request, 0, getAdInfo());
        String adId = getAdInfo().getAdId();
        loader = new ActivityRouter<>(getAdInfo().getChannel(), 0, adId == null ? "" : adId);
    }

    @Override
    public void loadBanner(ViewGroup viewGroup, @NonNull BannerListener listener) {
        showBanner(viewGroup, listener, false);
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerListener listener, boolean cache) {
        container = viewGroup;
        // The cache flag only decides whether the router is stopped before the listener is queued;
        // the container is replaced either way.
        if (!cache) {
            loader.stop();
        }
        loader.enqueueListener(this, listener);
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void fetch(ActivityRouter.LoadCallback<AdWrapper<TTNativeExpressAd>> callback) {
        final AdWrapper<TTNativeExpressAd> wrapper = new AdWrapper<>();
        // Asks for an ad sized from the slot config and tagged with the user id, with bid
        // notification on and the close button allowed.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(slotConfig.getAdWidth(), slotConfig.getAdHeight())
                .setUserID(AppConfig.getInstance().getUserId())
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).setAllowShowCloseBtn(true).build())
                .build();
        TTAdSdk.getAdManager().createAdNative(getActivity()).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A success with no ads becomes error -1 with an empty message, so the router
                // never gets a wrapper from an empty list.
                if (ads == null || ads.isEmpty()) {
                    callback.error(-1, "");
                    return;
                }
                // Only the first ad is used; any others are neither shown nor destroyed here.
                wrapper.setAd(ads.get(0));
                callback.onSuccess2(getAdInfo().getAdId(), wrapper);
            }
        });
    }

    @Override
    public void deliver(AdWrapper<TTNativeExpressAd> wrapper, BannerListener listener) {
        // Comparing first keeps a wrapper delivered twice from destroying the very ad about to be
        // shown.
        if (expressAd != null && expressAd != wrapper.getAd()) {
            expressAd.destroy();
        }
        expressAd = wrapper.getAd();
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // With no eCPM info, the platform and request id are null, and string
                // concatenation makes the click key "null_null".
                MediationAdEcpmInfo info = AdEcpmHelper.getExpressShowEcpm(expressAd);
                String platform = info == null ? null : ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                reportEvent(reporter, "", "", "");
                ReportStore.getInstance().recordClick(buildRequestKey(platform, info == null ? null : info.getRequestId()), 0, platform);
                AppConfig.getInstance().recordClick(platform, 0);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationAdEcpmInfo info = AdEcpmHelper.getExpressShowEcpm(expressAd);
                String platform = null;
                String ecpm = null;
                String requestId = null;
                // Only when info exists does the reporter get the platform, slot and eCPM. The key
                // uses the same pair as a click, so platform p with request id r gives "p_r" in
                // both.
                if (info != null) {
                    platform = ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    ecpm = info.getEcpm();
                    requestId = info.getRequestId();
                    reporter.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                String key = buildRequestKey(platform, requestId);
                ReportStore.getInstance().saveReport(key, 0, ecpm, platform);
                DailyStatsStore.saveStats(reporter.getType(), platform, ecpm);
                // Passing the key as the request id ties the show report to the ReportStore entry;
                // reportShow also adds the whole seconds since the reporter's begin time.
                reportShow(reporter, "", "", "", key);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                onError2(code, message, listener);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        View adView = expressAd.getExpressAdView();
        // The ad view replaces whatever the container held; without a container or view, the ad
        // stays loaded but unseen.
        if (container != null && adView != null) {
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void onError2(int code, String message, BannerListener listener) {
        reportEvent(reporter, "", "", message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
