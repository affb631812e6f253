// Stand-in for the AnyThink (TopOn) SDK's NativeAd: a loaded native ad rendered as one plain view; prepare reports
// its impression through the app's listener on the main thread. Nothing is drawn or fetched.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private boolean impressed;

    NativeAd(Context context, ATAdInfo info) {
        this.context = context;
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /** Nobody presses the close button here, so the listener is never called. */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : new View(context));
    }

    public void prepare(ATNativeAdView view, Object prepareInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (impressed || eventListener == null) {
                return;
            }
            impressed = true;
            eventListener.onAdImpressed(view, info);
        });
    }
}
