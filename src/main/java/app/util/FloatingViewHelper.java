package app.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.popup.CaptchaView;

/** Floats the reward tips (a CaptchaView) over the reward video while it plays. */
public class FloatingViewHelper {
    private final Activity activity;
    private CaptchaView view;

    public FloatingViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        view = new CaptchaView(activity);
    }

    public void show() {
        if (view != null && view.getParent() == null && !activity.isFinishing()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The video closed. */
    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /** The video failed. */
    public void dispose() {
        destroy();
    }

    /** The video was skipped. */
    public void close() {
        destroy();
    }
}
