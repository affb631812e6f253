// Stand-in for the ByteDance CSJ ad SDK's TTNativeExpressAd: a loaded express (banner) ad whose plain view reports
// render success and show once the app attaches it to a window. Nothing is fetched or drawn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final MediationBaseManager manager;
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, MediationBaseManager manager) {
        this.manager = manager;
        this.view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TTAdNative.post(TTNativeExpressAd.this::show);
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
        listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        manager.markShown();
        listener.onAdShow(view, 1);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** No "not interested" choice is ever made here, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        manager.destroy();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
