/*
 * Tracks the most recently created or resumed activity through a weak reference, so a finished
 * activity can still be garbage collected. It also counts started minus stopped activities to tell
 * whether any is visible. The counter is a plain int with no locking, which relies on Android
 * delivering lifecycle callbacks on the main thread.
 */
package ad.config.context;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The activity in front and whether the app is in front, followed through the application's activity callbacks once the ad part starts. */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private int started;

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return current.get();
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying a background
        // activity keeps the front one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
