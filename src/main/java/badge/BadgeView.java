package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A red dot laid over a view's top-right corner (a tab's badge), for one badge group. */
public class BadgeView extends View {

    private String group;

    public BadgeView(Context context, boolean visible) {
        super(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setVisibility(visible ? VISIBLE : GONE);
    }

    public BadgeView setGroup(String group) {
        this.group = group;
        return this;
    }

    /** Lays the dot over the target's top-right corner (inside it when it is a view group). */
    public void attachTo(View target) {
        dismiss();
        if (!(target instanceof ViewGroup)) {
            return;
        }
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        ((ViewGroup) target).addView(this, params);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
