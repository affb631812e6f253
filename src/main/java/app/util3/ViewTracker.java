/*
 * Most calls pass a page slug that openPage appends to ApiEndpoints' base URL under page/ and
 * hands to openWebView. openWebView opens the in-app browser on the given activity, or on the one
 * last recorded as in front when none is given. The lifecycle hooks keep that front reference.
 * Floating-entry calls pass straight to FloatingViewManager.
 */
package app.util3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import ad.config.model.WebViewConfig;

import app.coin.menu.ApiEndpoints;
import app.overlay.FloatingViewManager;
import app.privacy.SplashAdManager;
import app.request.AdRequestBuilder;
import app.reward.sdk.core.activity.BrowserActivity;

import java.lang.ref.WeakReference;

/**
 * The app's page router: opens its pages (agreement, privacy, about, feedback, tasks...) from the app server in the
 * in-app browser, opens the page a request names, shows or hides the floating entry on an activity, and follows
 * which of its pages is in front.
 */
public class ViewTracker {

    /**
     * Held weakly so a finished activity can still be collected; get() may return null at any
     * time.
     */
    private static WeakReference<Activity> front = new WeakReference<>(null);

    public static void trackAgree(Activity activity) {
        openPage(activity, "agreement");
    }

    /**
     * Opens the same privacy page as openPrivacy.
     */
    public static void trackDecline(Activity activity) {
        openPage(activity, "privacy");
    }

    public static void trackClick(Activity activity) {
        openPage(activity, "user");
    }

    public static void track(Activity activity) {
        openPage(activity, "task");
    }

    public static void openPrivacy(Activity activity) {
        openPage(activity, "privacy");
    }

    public static void openAbout(Activity activity) {
        openPage(activity, "about");
    }

    public static void openFeedback(Activity activity) {
        openPage(activity, "feedback");
    }

    public static void openMessages(Activity activity) {
        openPage(activity, "messages");
    }

    public static void openProfile(Activity activity) {
        openPage(activity, "profile");
    }

    public static void openSignIn(Activity activity) {
        openPage(activity, "sign-in");
    }

    public static void openMorePage(Activity activity) {
        openPage(activity, "more");
    }

    public static void openSupport(Activity activity) {
        openPage(activity, "support");
    }

    public static void openSplash(Activity activity) {
        SplashAdManager.showSplash(activity);
    }

    public static void openWebView(Activity activity, String url, String title) {
        // A null activity falls back to the front one; with neither, or with an empty URL, nothing
        // opens.
        Activity host = activity != null ? activity : front.get();
        if (host != null && !TextUtils.isEmpty(url)) {
            BrowserActivity.startActivity(host, new WebViewConfig.Builder().url(url).title(title).build());
        }
    }

    public static void openUrl(Activity activity, int type, String url, String extJson) {
        openWebView(activity, url, null);
    }

    /** Opens the activity the request targets, or else the page its key names. */
    public static void open(Activity activity, AdRequestBuilder request) {
        if (activity == null || request == null) {
            return;
        }
        if (request.getTargetClass() != null) {
            ActivityLauncher.startActivity(activity, new Intent(activity, request.getTargetClass()));
        } else {
            openPage(activity, request.getKey());
        }
        // Finishing comes after the start, so the caller closes only once the new page has been
        // asked for.
        if (request.isAutoClose()) {
            activity.finish();
        }
    }

    public static void preload(Activity activity) {
        FloatingViewManager.getInstance().attach(activity.getApplicationContext());
    }

    public static void show(Activity activity) {
        FloatingViewManager.getInstance().attachToActivity(activity);
    }

    public static void hide(Activity activity) {
        FloatingViewManager.getInstance().detachFromActivity(activity);
    }

    /**
     * onCreate, onStart, onRestart and onResume each make the given activity the front one, so the
     * latest to reach any of them wins.
     */
    public static void onCreate(Activity activity) {
        front = new WeakReference<>(activity);
    }

    public static void onStart(Activity activity) {
        front = new WeakReference<>(activity);
    }

    public static void onRestart(Activity activity) {
        front = new WeakReference<>(activity);
    }

    public static void onResume(Activity activity) {
        front = new WeakReference<>(activity);
    }

    /**
     * Pausing leaves the front activity as it is; only onStop clears it.
     */
    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
        // Compared by identity, so a stop that arrives after another activity has started does not
        // clear the newer one.
        if (front.get() == activity) {
            front = new WeakReference<>(null);
        }
    }

    private static void openPage(Activity activity, String page) {
        // openFeedback, for example, opens the base URL followed by page/feedback, with no title.
        openWebView(activity, ApiEndpoints.getBaseUrl() + "page/" + page, null);
    }
}
