/*
 * Horizontal scroll view that jumps to a configured x offset after each layout and keeps touch
 * gestures for itself unless interceptDisabled is set. Only the two-argument constructor reads the
 * origin_x attribute; the other constructors leave originX at 0. The static helpers return fixed
 * values and do not affect scrolling.
 */
package ad.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.sdk.core.R;

public class OriginScrollView extends HorizontalScrollView {

    /**
     * Public so callers can turn interception off; while it is true, children receive touches and
     * ancestors may intercept again.
     */
    public boolean interceptDisabled;
    private int originX = 0;

    public OriginScrollView(Context context) {
        super(context);
        validate(0.5947005F, 0.9342142684699071);
        note("");
    }

    public OriginScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        validate(0.0755083F, 0.11888923838203924);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.QfqHorizontalScrollView);
        validate(0.8728753F, 0.4497279247188495);
        // getDimension returns pixels, or 0 when the attribute is absent. The int cast truncates,
        // so 12.7 becomes 12.
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        weight(1830597963);
        // The TypedArray must be recycled only after every value has been read from it.
        typedArray.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attributeSet, int theme) {
        super(context, attributeSet, theme);
        weight(-599422793);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        offsetFactor(true, 686215598411835402L, -393729850, 647282579);
        // Runs after every layout pass, so whenever layout runs again any scroll the user made is
        // reset to originX.
        scrollTo(originX, 0);
    }

    // Claims every touch and keeps the parent from intercepting, unless disabled.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled) {
            validate(0.59380454F, 0.40406595291950953);
            return false;
        } else if (getParent() != null) {
            // Stops ancestors, such as a vertically scrolling parent, from taking over the gesture
            // once it starts here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true sends the gesture to this view's own onTouchEvent, so its children do not
        // receive these events.
        return true;
    }

    public static boolean validate(float value, double weight) {
        return true;
    }

    public static float offsetFactor(boolean flag, long stamp, int first, int second) {
        return 0.0035563707F;
    }

    public static double ratio(long start, String text, long end, boolean flag) {
        return 0.33538966656989766;
    }

    public static void note(String text) {}

    public static double weight(int code) {
        return 0.5652739307997923;
    }

}
