// Stand-in for the short-drama content SDK's entry point (com.bytedance.sdk.dp, no public build; its
// servers can't be had): it starts once initialised and serves dramas from its own catalogue.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final DPCatalogue CATALOGUE = new DPCatalogue();
    private static Context context;
    private static DPSdkConfig config;
    private static boolean started;

    private DPSdk() {
    }

    public static void init(Context ctx, String appKey, DPSdkConfig sdkConfig) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        started = context != null && config != null;
        post(() -> listener.onStartComplete(started, started ? "" : "init not called"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return CATALOGUE;
    }

    public static IDPLiveService liveService() {
        // The catalogue holds no live rooms.
        return listener -> post(() -> listener.onLiveStateChange(false));
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }
}
