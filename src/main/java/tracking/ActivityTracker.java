package tracking;

import android.app.Activity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Counts the ad views each page exposed and the taps on them. */
public class ActivityTracker {
    private static final Map<Activity, int[]> counts = new WeakHashMap<>();

    private static synchronized int[] of(Activity activity) {
        int[] count = counts.get(activity);
        if (count == null) {
            count = new int[2];
            counts.put(activity, count);
        }
        return count;
    }

    public static void recordExposure(Activity activity, View view) {
        of(activity)[0]++;
    }

    public static void recordClick(Activity activity, View view) {
        of(activity)[1]++;
    }

    /** The page is still there to show ads. */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
