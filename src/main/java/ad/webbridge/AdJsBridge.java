package ad.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.feed.view.VideoResultListener;
import app.ads.display.AdDisplayManager;
import host.CallbackHost;

/**
 * The ad object a browser page calls: it shows the video ad the page asks for (4 reward video, 5 full-screen
 * video) and, when the page names a function, calls it back with 1 or 0.
 */
public class AdJsBridge {
    private CallbackHost host;

    public AdJsBridge(CallbackHost host) {
        this.host = host;
    }

    public void setHost(CallbackHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String callback) {
        Activity activity = host.getActivity2();
        if (activity == null || activity.isFinishing() || (type != 4 && type != 5)) {
            return;
        }
        activity.runOnUiThread(() -> AdDisplayManager.showVideoAd(activity, type == 5, code, new VideoResultListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    host.loadScript(callback, success ? 1 : 0);
                }
            }

            @Override
            public void onVideoSkip() {
            }
        }));
    }
}
