// Stand-in for BasePopup's v2 API (razerdp.basepopup; v2 is not served, and v3 dropped
// onCreateContentView), over android.widget.PopupWindow. As in v2, the constructor builds the content
// through onCreateContentView, so a subclass sees its views right after super(context). The popup
// covers its window with a dimmed backdrop and centres the content; a tap on the backdrop dismisses
// it unless setOutSideDismiss(false), and back goes through onBackPressed.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout backdrop;
    private final View contentView;
    private final PopupWindow window;
    private boolean outSideDismiss = true;
    private boolean closing;

    public BasePopupWindow(Context context) {
        this.context = context;
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x80000000);
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (frameParams.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            frameParams.gravity = Gravity.CENTER;
        }
        backdrop.addView(contentView, frameParams);
        // Taps inside the content don't reach the backdrop.
        contentView.setClickable(true);
        backdrop.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        window = new PopupWindow(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // The platform dismisses on back by itself; that goes through onBackPressed.
                if (closing) {
                    super.dismiss();
                } else {
                    onBackPressed();
                }
            }
        };
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, backdrop, false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** As in v2, the activity the popup belongs to. */
    public Activity getContext() {
        return activityOf(context);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    /** Shows the popup over the whole window of the context's activity. */
    public void showPopupWindow() {
        Activity activity = activityOf(context);
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /** Shows the popup below the anchor. */
    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            window.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        closing = true;
        try {
            window.dismiss();
        } finally {
            closing = false;
        }
    }

    /** Back dismisses the popup. */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
