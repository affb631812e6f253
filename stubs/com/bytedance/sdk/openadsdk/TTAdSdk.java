// Stand-in for the ByteDance CSJ (GroMore) ad SDK entry point: init keeps the config, start answers through its
// callback (success once init was called), and no server is contacted.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        TTAdNative.post(() -> {
            if (config == null) {
                callback.fail(-1, "TTAdSdk.init was not called");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
