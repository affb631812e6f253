/*
 * Adapts an AnyThink native ad into a banner shown inside a container that the caller supplies.
 * showBanner or loadBanner records the container and hands this adapter and the listener to an
 * ActivityRouter, with this object acting as the LoadFetcher. fetch builds an ATNative request
 * sized from the screen width. deliver attaches the shared ATNativeAdView, binds impression, click
 * and close listeners, and renders the ad. onError2 reports a failure and forwards it. Impressions
 * and clicks are logged both to the event reporter and to ReportStore, under a show id built from
 * the network name.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.listener.Listener;
import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import java.util.HashMap;
import java.util.Map;

import ad.registry.BannerAdController;
import ad.registry.BaseAd;
import app.db2.ReportStore;

import codec.StringDecoder;
import app.util.ChannelChecker;
import app.util3.ScreenMetrics;

/**
 * 横幅广告 - AnyThink SDK 适配器实现
 * AnyThink 原生广告的横幅广告适配器
 */
public class AnyThinkNativeAdapter extends AdLoaderBase implements BannerAdController, BaseAd, ActivityRouter.LoadFetcher<NativeAd, BannerAdController.BannerListener> {

    /**
     * Created anew on each fetch, and the load callback reads the ad from whichever instance is
     * current.
     */
    public ATNative atNative;
    /**
     * Holds the last ad returned by atNative.getNativeAd(); deliver takes its ad as a parameter
     * rather than reading this field.
     */
    public NativeAd nativeAd;
    /**
     * A single view reused across deliveries; it is cleared each time and added to the container
     * only while it has no parent.
     */
    private ATNativeAdView adView;  // AnyThink 原生广告视图
    /**
     * Set by showBanner, and cleared of all children when the user taps the ad's close button.
     */
    private ViewGroup adContainer;

    /**
     * Created once per adapter; showBanner and setListener enqueue work on it with this adapter as
     * the fetcher.
     */
    private ActivityRouter<NativeAd, BannerListener> loader;

    /**
     * isEnabled returns true, so the reporter, the view and the loader are always created here.
     */
    public AnyThinkNativeAdapter(AdRequest slotConfig, AdInfo adInfo, Activity activity) {
        super(slotConfig, adInfo, activity,false);
        if(isEnabled()){
            atNative = null;
            nativeAd = null;
            //创建事件上报
            this.reporter = AdEventReporter.create(slotConfig, 0, getAdInfo());

            adView = new ATNativeAdView(getActivity());

            String channel = getAdInfo().getChannel();
            String adId = getAdInfo().getAdId();
            // The router is keyed by channel and ad id; a null ad id becomes an empty string so
            // the key is never null.
            loader = new ActivityRouter<NativeAd, BannerListener>(channel, 0, adId != null ? adId : "");
        }
    }

    /**
     * 绑定广告监听器
     */
    private void bindAdListeners(NativeAd nativeAd, BannerAdController.BannerListener bannerListener) {
        // 设置原生广告事件监听器
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // 提取 showId，用于上报
                String showId = entity.getShowId();
                // ecpm is passed on in its string form, e.g. a value of 12.5 becomes "12.5".
                String ecpm = String.valueOf(entity.getEcpm());
                // 获取平台名称
                String platform = ChannelChecker.getModelName(entity.getNetworkFirmId());
                // Enriches the reporter with network details before the event report below, so
                // that event carries them.
                AnyThinkNativeAdapter.reportAdInfo(AnyThinkNativeAdapter.this, entity);
                // 根据平台和 showId 构建 show_id
                String realShowId = AnyThinkNativeAdapter.this.buildShowId(platform, showId);
                // 上报广告展示事件
                ReportStore.getInstance().saveReport(
                        realShowId,
                        5,
                        ecpm,     // ecpm
                        platform    // 渠道
                );
                // 事件上报
                AnyThinkNativeAdapter.this.reportEvent(AnyThinkNativeAdapter.this.reporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 回调广告显示事件
                if(bannerListener != null){
                    // The listener is notified only after both reports, so its handler runs with
                    // the impression already recorded.
                    bannerListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // 上报广告信息
                AnyThinkNativeAdapter.reportAdInfo(AnyThinkNativeAdapter.this, entity);
                // 事件上报
                AnyThinkNativeAdapter.this.reportEvent(AnyThinkNativeAdapter.this.reporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 回调广告点击事件
                if(bannerListener != null){
                    // Unlike the impression path, the listener is called here before the click is
                    // written to ReportStore.
                    bannerListener.onAdClicked();
                }

                // Builds the show id the same way as on impression, so a click record can be
                // matched to its impression.
                String showId = entity.getShowId();
                // ADN 标识
                String adn = ChannelChecker.getModelName(entity.getNetworkFirmId());
                // 根据平台和 showId 构建 show_id
                String realShowId = AnyThinkNativeAdapter.this.buildShowId(adn, showId);
                // 上报广告点击事件
                ReportStore.getInstance().recordClick(
                        realShowId,     // 展示 ID
                        5,
                        adn             // adn标识
                );
            }

            // The video and deeplink callbacks are required by the interface and do nothing here.
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        }); 

        // 设置关闭广告监听器
        if(isEnabled()) {
            // Tapping the close button empties the whole container, which removes the ad view
            // along with anything else in it.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                    // Reads the container through the static accessor; the null check skips
                    // clearing when no container was recorded.
                    if(AnyThinkNativeAdapter.getAdContainer(AnyThinkNativeAdapter.this) != null) {
                        AnyThinkNativeAdapter.getAdContainer(AnyThinkNativeAdapter.this).removeAllViews();
                    }
                }
            });
        }

    }

    /**
     * 上报广告信息
     * @param entity 广告信息
     */
    public static void reportAdInfo(AnyThinkNativeAdapter adapter, ATAdInfo entity) {
        // A static bridge that lets the anonymous listeners reach the private implementation.
        adapter.reportAdInfoImpl(entity);
    }

    /**
     * Updates the reporter in place with the network, placement id and ecpm of the ad that fired
     * the event.
     */
    private void reportAdInfoImpl(ATAdInfo entity) {
        // Returns without changes when the entity or reporter is missing, or when the reporter's
        // platform differs from a fixed decoded value.
        if (entity == null || reporter == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            return;
        }
        String platform = ChannelChecker.getModelName(entity.getNetworkFirmId());
        // An empty network name keeps the reporter's existing platform instead of blanking it.
        if (!ChannelChecker.isNullOrEmpty(platform)) {
            reporter.platform(platform);
        }
        String ecpm = String.valueOf(entity.getEcpm());
        reporter
            .codeId(entity.getNetworkPlacementId())
            .ecpm(ecpm)
            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With isCache false, the router's current load is stopped first; with true, the listener
     * joins whatever load is already pending.
     */
    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAdController.BannerListener listener, boolean isCache) {
        // Stored before enqueuing, because deliver adds the ad view to this container.
        adContainer = viewGroup;
        if(isEnabled()){
            if(!isCache){
                // 停止当前加载
                loader.stop();
            }
            // 添加到加载器中
            loader.enqueueListener(this, listener);
        }
    }

    // 获取adContainer
    public static ViewGroup getAdContainer(AnyThinkNativeAdapter adapter) {
        return adapter.adContainer;
    }

    // 加载原生广告
    @Override
    public void fetch(final ActivityRouter.LoadCallback<NativeAd> callback) {
        // Both load outcomes are reported through the callback, and every failure uses code 12000.
        atNative = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // atNative is assigned as soon as the constructor returns, before makeAdRequest,
                // so it is normally set when the load callback fires.
                if(null != atNative)
                {
                    // 获取广告对象
                    nativeAd = atNative.getNativeAd();
                    if(null != callback){
                        callback.onSuccess2(getAdInfo().getAdId(), nativeAd);
                    }
                }else{
                    // 加载失败
                    if(null != callback){
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decoded pattern is filled in with the SDK error code and the full error
                // info.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // 回调加载错误
                if(callback != null) {
                    callback.error(12000, errMsg);
                }
            }
        });

        if(isEnabled()){
            // 按屏幕宽度计算广告宽高（px）
            int screenWidth = ScreenMetrics.getScreenWidth(getActivity());
            // Width is the screen width minus 76dp; e.g. a 1080px screen at density 3 gives 1080 -
            // 228 = 852px.
            int width = screenWidth - ScreenMetrics.dpToPx(getActivity(), 76.0F);
            // Height is 80% of the width, truncated: 852 * 0.8 = 681.6 becomes 681.
            int height = (int)(width * 0.8);
            if(isEnabled()){
                Map<String, Object> localExtra = new HashMap<String, Object>();
                localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
                localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
                if(isEnabled()){
                    localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
                }
                // The size extras are set before makeAdRequest so that the request carries them.
                atNative.setLocalExtra(localExtra);
            }

            atNative.makeAdRequest();
        }
    }

    /**
     * Reports the failure message through the event reporter, then forwards the code and message
     * to the banner listener if one is present.
     */
    @Override
    public void onError2(int errCode, String errMsg, BannerAdController.BannerListener bannerListener) {

        // 上报广告错误事件
        AnyThinkNativeAdapter.this.reportEvent(AnyThinkNativeAdapter.this.reporter,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        // 回调广告加载失败事件
        if(isEnabled()) {
            if(bannerListener != null){
                bannerListener.onError(errCode, errMsg);
            }
        }
    }

    /**
     * 手动拉取横幅广告
     * @param viewGroup 广告容器
     * @param listener 广告监听器
     */
    @Override
    public void loadBanner(ViewGroup viewGroup, @NonNull BannerAdController.BannerListener listener) {
        // Always a fresh load: passing isCache false stops any pending load before enqueuing.
        this.showBanner(viewGroup, listener, false);
    }

    @Override
    public void release() {
    }


    @Override
    public void setListener(@NonNull Listener callback) {
        // Enqueues a general Listener rather than a BannerListener, and does not record a
        // container.
        loader.enqueue(this, callback);
    }

    /**
     * 渲染广告：挂载广告视图、绑定监听并交给 AnyThink 接管
     */
    @Override
    public void deliver(NativeAd nativeAd, BannerAdController.BannerListener bannerListener) {
        // 将 ATNativeAdView 挂载到广告容器中
        if(adView != null) {
            // 先清空之前的视图（防止重复添加）
            adView.removeAllViews();
            if(isEnabled()){
                // 只有 adView 还没有父容器时才添加
                if(isEnabled()) {
                    // Adding only when the view has no parent avoids adding it twice, which
                    // Android rejects with an exception.
                    if(adView.getParent() == null) {
                        // 动态计算宽高
                        int screenWidth = ScreenMetrics.getScreenWidth(getActivity());
                        int width = screenWidth - ScreenMetrics.dpToPx(getActivity(), 76.0F);
                        int height = (int)(width * 0.8);
                        if(isEnabled()){
                            // Uses the same size formula as fetch, so the view matches the size
                            // that was requested.
                            adContainer.addView(adView, new ViewGroup.LayoutParams(width, height));
                        }
                    }
                }
            }
        }

        // 绑定广告监听器（需要在render之前绑定）
        AnyThinkNativeAdapter.this.bindAdListeners(nativeAd, bannerListener);

        // Listeners are bound just above, before rendering; an exception from rendering is
        // swallowed so that prepare still runs.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch(java.lang.Exception e) {
            // 渲染异常被忽略，继续执行 prepare
        }
        if(isEnabled()) {
            adView.setVisibility(View.VISIBLE);
        }
        // prepare is called whether or not rendering succeeded.
        nativeAd.prepare(adView, null);
    }

    /**
     * Returns the constant true, so every branch guarded by it runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
