// Stand-in for the ByteDance CSJ ad SDK's CSJSplashAd: a loaded splash ad whose view reports show and then close
// once the app attaches it to a window. Nothing is fetched or drawn.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    private final MediationSplashManager manager;
    private final View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, MediationSplashManager manager) {
        this.manager = manager;
        this.splashView = new View(context);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TTAdNative.post(CSJSplashAd.this::show);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void show() {
        if (listener == null || !manager.isReady()) {
            return;
        }
        manager.markShown();
        listener.onSplashAdShow(this);
        // the countdown is over at once: closeType 2
        TTAdNative.post(() -> listener.onSplashAdClose(this, 2));
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
