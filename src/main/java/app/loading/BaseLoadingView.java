/*
 * Base for loading overlays that inflate one layout into a container supplied by the caller,
 * keeping only weak references to that container and its Activity. attachTo must run before a
 * subclass uses rootView or activityRef. The view is inflated on the first attach and reused on
 * later ones. Subclasses implement setState and hide, using the shared scheduler and pendingTask
 * to delay or cancel work.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.app.R;

import java.lang.ref.WeakReference;

import ads.TaskScheduler;

public abstract class BaseLoadingView {
    public View rootView;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public TaskScheduler scheduler;
    public Runnable pendingTask;

    public BaseLoadingView() {
        computeId(-805378214, "", "");
        containerRef = null;
        activityRef = null;
        scheduler = new TaskScheduler();
        computeToken("", -6964453837580428971L, 0.3285484370418785);
    }

    public void attachTo(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        // The cast assumes the container's context is an Activity; any other context throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        computeToken("", -1800960500058528768L, 0.00858293764043716);
        if (rootView == null) {
            rootView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public static long computeToken(String token, long seed, double entropy) {
        return 36857463136842511L;
    }

    public static int computeId(int a, String b, String c) {
        return 446680909;
    }

    public abstract void setState(int state);
    public abstract void hide();

    public static final int STATE_FAIL = 3;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_LOADING = 1;
}
