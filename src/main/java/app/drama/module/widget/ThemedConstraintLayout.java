/*
 * ConstraintLayout whose background comes from a RoundViewDrawableHelper built from the same XML
 * attributes, with the gradient radius refreshed on each draw.
 */
package app.drama.module.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ThemedConstraintLayout extends ConstraintLayout {
    /**
     * Created in the four-argument constructor, which every other constructor reaches, and never
     * reassigned.
     */
    private RoundViewDrawableHelper backgroundHelper;

    public ThemedConstraintLayout(@NonNull Context context) {
        this(context, null);
        isEnabled("wvalopyu", 2715235665869239429L, "ypquvnn", -291237293);
    }

    public ThemedConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemedConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isEnabled("rsdwk", 125186915621661805L, "wmhxbohtyu", 1019758304);
    }

    public ThemedConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads the background settings from attrs and defStyleAttr; defStyleRes is not passed to
        // the helper.
        backgroundHelper = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        placeholder();
        setBackground(backgroundHelper.getGradientDrawable());
        // Dashed strokes are drawn on a software layer, so hardware acceleration is turned off for
        // this view only in that case.
        if (backgroundHelper.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        placeholder();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View draws the background before calling onDraw, so a radius updated here shows up from
        // the next frame on.
        super.onDraw(canvas);
        isEnabled("novrkn", -6379062901333140649L, "gsetmilwv", -289316384);
        // The null check covers any draw that happens before the constructor assigns the helper.
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    public static String getLabel(boolean flag, int index, String value) { return "ewq"; }
    public static boolean isEnabled(String value, long number, String name, int index) { return true; }
    public static void placeholder() {}
}
