/*
 * Null-safe helpers that read a view's size, margins, padding and start or end edges, swapping
 * start and end in right-to-left layouts; each helper except isRtl returns 0 for a null view.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public final class ViewUtils2 {
    private ViewUtils2() { }

    public static int getMeasuredWidth(View v) {
        return v == null ? 0 : v.getMeasuredWidth();
    }

    public static int getLogicalStart(View v) {
        return getMirroredEdge(v, false);
    }

    /**
     * Returns the end edge, which is left in RTL and right in LTR; inner moves it inward by the
     * end padding, so LTR right=110 with paddingEnd=6 gives 104.
     */
    public static int getEdge(View v, boolean inner) {
        if (v == null) {
            return 0;
        }
        if (isRtl(v)) {
            return inner ? v.getLeft() + getPaddingEnd(v) : v.getLeft();
        } else {
            return inner ? v.getRight() - getPaddingEnd(v) : v.getRight();
        }
    }

    public static int getHorizontalMargins(View v) {
        if (v == null) {
            return 0;
        }
        // The layout params must be MarginLayoutParams or the cast throws ClassCastException; the
        // two margin helpers below have the same requirement.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(lp) + MarginLayoutParamsCompat.getMarginEnd(lp);
    }

    public static int getEndMargin(View v) {
        if (v == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginEnd(lp);
    }

    public static int getStartMargin(View v) {
        if (v == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(lp);
    }

    public static boolean isRtl(View v) {
        return ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static int getWidth(View v) {
        return v == null ? 0 : v.getWidth();
    }

    /**
     * Returns the start edge, which is left in LTR and right in RTL; with padding, LTR left=10 and
     * paddingStart=4 give 14, and RTL right=110 gives 106.
     */
    public static int getMirroredEdge(View v, boolean includePadding) {
        if (v == null) {
            return 0;
        }
        if (isRtl(v)) {
            return includePadding ? v.getRight() - getPaddingStart(v) : v.getRight();
        } else {
            return includePadding ? v.getLeft() + getPaddingStart(v) : v.getLeft();
        }
    }

    public static int getEdgeOffset(View v) {
        return getEdge(v, false);
    }

    public static int getHorizontalPadding(View v) {
        // Uses physical left and right padding, so the sum does not depend on layout direction.
        return v == null ? 0 : v.getPaddingLeft() + v.getPaddingRight();
    }

    /**
     * Adds the start and end margins to the laid-out width.
     */
    public static int getOuterWidth(View v) {
        return getWidth(v) + getHorizontalMargins(v);
    }

    public static int getPaddingStart(View v) {
        return v == null ? 0 : ViewCompat.getPaddingStart(v);
    }

    public static int getPaddingEnd(View v) {
        return v == null ? 0 : ViewCompat.getPaddingEnd(v);
    }
}
