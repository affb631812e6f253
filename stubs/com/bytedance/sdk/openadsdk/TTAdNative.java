// Stand-in for the ByteDance CSJ (GroMore) ad SDK's TTAdNative loader. Nothing is fetched: a slot with a code id
// fills at once with one ad (network "pangle", a fixed eCPM), a slot without one answers "no fill"; every answer
// comes through the app's listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TTAdNative {
    static final int NO_FILL = 404;
    static final String NO_FILL_MSG = "no fill";
    static final String ECPM = "100";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static MediationAdEcpmInfo fill(AdSlot slot) {
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
            return null;
        }
        return new MediationAdEcpmInfo("pangle", null, slot.getCodeId(), UUID.randomUUID().toString(), ECPM);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        post(() -> {
            MediationAdEcpmInfo info = fill(slot);
            if (info == null) {
                listener.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(new MediationFullScreenManager(info));
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> {
            MediationAdEcpmInfo info = fill(slot);
            if (info == null) {
                listener.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(new MediationRewardManager(info), slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /** The timeout is never reached: the answer comes at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        post(() -> {
            MediationAdEcpmInfo info = fill(slot);
            if (info == null) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, new MediationSplashManager(info));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> {
            MediationAdEcpmInfo info = fill(slot);
            if (info == null) {
                listener.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            List<TTNativeExpressAd> ads = Collections.singletonList(new TTNativeExpressAd(context, new MediationBaseManager(info)));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        post(() -> {
            MediationAdEcpmInfo info = fill(slot);
            if (info == null) {
                listener.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            List<TTFeedAd> ads = Collections.singletonList(new FeedAd(new MediationNativeManager(info), slot.getCodeId()));
            listener.onFeedAdLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
