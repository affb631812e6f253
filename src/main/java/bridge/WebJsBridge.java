package bridge;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.util3.ViewTracker;
import callback.AdCallbacks;

/**
 * Base of the objects a web page calls as its JS bridge: it holds the page's activity (and fragment) weakly and
 * opens inner web pages.
 */
public abstract class WebJsBridge {
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public WebJsBridge(Activity activity) {
        this(activity, null);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /** Work to run on the page's activity. */
    public interface ActivityTask {
        void run(Activity activity);
    }

    /** Hands a reward video's outcome to the bridge as a bind result. */
    public static class BindListener implements AdCallbacks.RewardVideoCallback {
        private final WebJsBridge bridge;

        public BindListener(WebJsBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void onResponse(boolean success, String message) {
            bridge.onBindCallback(success, message);
        }
    }

    public abstract void onBindCallback(boolean success, String msg);

    public abstract void openInnerWeb(String url, String title);

    public abstract void openWebModuleWithType(int type, String url, String title);

    public abstract void switchTab(String tabType);

    public abstract void runOnActivity(ActivityTask task);

    /** Opens the page in the in-app browser; a path without a scheme is taken from the web host. */
    public void openWeb(String url, String title, String host) {
        if (url == null) {
            return;
        }
        String page = Uri.parse(url).getScheme() == null && host != null ? host + url : url;
        runOnActivity(activity -> ViewTracker.openWebView(activity, page, title));
    }
}
