// Stand-in for the Baidu content (CPU) SDK's CpuAdView, a content feed with ads. Nothing is fetched: requestData
// shows an empty feed and reports one ad impression for an app id, or "no fill" without one, through the app's
// listener on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.util.Map;

public class CpuAdView extends RelativeLayout {
    private final String appId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.loadDataError("no fill");
            } else {
                listener.onAdImpression(appId);
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void onAdClick();

        void onAdImpression(String impressionId);

        void onContentClick();

        void onContentImpression(String impressionId);

        void loadDataError(String message);

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }
}
