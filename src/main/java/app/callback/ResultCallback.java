/*
 * Keeps one shared instance that hands out a TimeoutController per Activity. Each controller adds
 * a centered ProgressBar to the activity's content view on start and removes it on stop. A
 * controller only removes the wheel it added itself, so start and stop must be called on the same
 * controller. Both calls change views, so they belong on the UI thread.
 */
package app.callback;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Shows a loading wheel over a page while something is awaited. */
public class ResultCallback {
    private static final ResultCallback INSTANCE = new ResultCallback();

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    public TimeoutController createTimeoutController(Activity activity) {
        return new TimeoutController(activity);
    }

    /** The wheel of one page: start shows it, stop takes it away. */
    public static class TimeoutController {
        private final Activity activity;
        private ProgressBar wheel;

        TimeoutController(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            // A second start while the wheel is shown adds nothing, and a missing or finishing
            // activity gets no wheel.
            if (wheel != null || activity == null || activity.isFinishing()) {
                return;
            }
            wheel = new ProgressBar(activity);
            // CENTER gravity puts the wheel in the middle of the content area, and adding it last
            // draws it over the page's own views.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(wheel, params);
        }

        public void stop() {
            // The parent check makes stop harmless when start never added a wheel or the view is
            // already gone. Clearing the field lets a later start add a new one.
            if (wheel != null && wheel.getParent() != null) {
                ((ViewGroup) wheel.getParent()).removeView(wheel);
            }
            wheel = null;
        }

    }
}
