package app.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseApplication;

/**
 * Leaves the splash: at a cold start (the splash is the root of its task) it opens the app's main screen;
 * over a running app (a splash shown on return from the background) it only closes.
 */
public class SplashNavigator {

    public static void navigate(Activity activity, String jumpTarget, boolean fullScreen, boolean fromUserClick) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Class<? extends Activity> mainClass = ((BaseApplication) activity.getApplication()).getMainActivityClass();
        if (activity.isTaskRoot() && mainClass != null) {
            activity.startActivity(new Intent(activity, mainClass));
        }
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
