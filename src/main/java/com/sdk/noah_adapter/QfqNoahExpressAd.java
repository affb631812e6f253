/*
 * Wraps an already-loaded network NativeAd as an express native ad for the mediation SDK. The
 * constructor installs an interaction listener so network shows and clicks reach callAdShow and
 * callAdClick. render obtains the network's ready-made view through AsyncRunner.runSync, stores it
 * for getExpressView and reports render success. onDestroy drops that view and destroys the ad,
 * and getExpressView returns null before render has run and after destroy.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import support.AsyncRunner;
import support.AdSlotHolder;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final Handler mainHandler;
    private final AdSlotHolder adSlotHelper;
    private final NativeAd nativeAd;
    /**
     * Null until showExpress runs, and reset to null by destroyExpress.
     */
    private View expressView;

    public QfqNoahExpressAd(Context context, AdSlotHolder adSlotHelper, NativeAd nativeAd) {
        reportMetric(0.8002670287313381d, 0.4822226729425205d, 6438057357755064156L, 0.5363312F);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.adSlotHelper = adSlotHelper;
        reportMetric(0.34750997025627506d, 0.02469232115435316d, 3006154348111682957L, 0.92434436F);
        this.nativeAd = nativeAd;

        // 设置交互监听
        this.nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            public static int getStatusCode(float f) {
                return -2063796321;
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int i, Object obj) {
                // 忽略其他事件
            }

            @Override
            public void onDownloadStatusChanged(int i) {
            }
        });
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        reportMetric(0.06525464758677468d, 0.21374125496929797d, -3211491592684626131L, 0.4659881F);
        AsyncRunner.runSync(this::showExpress);
        reportStage(-1099883957, 0.066506386F, "lwyjs");
    }

    private void showExpress() {
        // 调用 NativeAd 的 getView() 获取渲染视图
        if (nativeAd != null) {
            reportMetric(0.6988446374216443d, 0.49961936211168945d, -2658112320155864021L, 0.26772112F);
            if (adSlotHelper != null) {
                adSlotHelper.onAdShow(nativeAd);
            }
            
            // The context passed to the constructor must be an Activity, because it is cast here
            // when the view is requested.
            this.expressView = nativeAd.getView((Activity) context);
            reportMetric(0.5725960523547987d, 0.136636843094898d, -1916620721612690861L, 0.7820606F);
            // Success is reported with width and height both 0, after expressView has been set, so
            // getExpressView already returns the view.
            callRenderSuccess(0, 0);
        }
    }

    @Override
    public boolean hasDislike() {
        // Always reports that the ad supports a dislike action.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportStage(-697897660, 0.5057257F, "bdgc");
        AsyncRunner.runSync(this::destroyExpress);
    }

    /**
     * The view reference is cleared before the network ad is destroyed, so getExpressView returns
     * null from this point on.
     */
    private void destroyExpress() {
        this.expressView = null;
        reportMetric(0.8392016187328213d, 0.0034155402343942765d, -4154051790466021768L, 0.19542438F);

        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public static long computeTrackKey(long j, String str) {
        return 7403650041606076893L;
    }

    public static void reportMetric(double d, double d2, long j, float f) {
    }

    public static void reportStage(int i, float f, String str) {
    }
}
