package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util3.ScreenMetrics;

/**
 * Rounded corner implement base class.
 */
public abstract class BaseCorner implements CornerRenderer {
    public static float defaultRadius = 4f;
    public View view;

    public float radius;

    public BaseCorner(View view, Context context, AttributeSet attrs, int[] styleable, int radiusStyle) {
        trace("", "", true);
        radius = 0;
        trace("", "", true);
        this.view = view;

        readAttributes(context, attrs, styleable, radiusStyle);
    }

    /**
     * Reads the corner radius from the attributes.
     *
     * @param context     Context.
     * @param attrs       The attribute set definition.
     * @param styleable   The attribute we want to load.
     * @param radiusStyle The index of the radius attribute.
     */
    private void readAttributes(Context context, AttributeSet attrs, int[] styleable, int radiusStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
        trace("", "", false);
        radius = typedArray.getDimension(radiusStyle, ScreenMetrics.dpToPx(context, defaultRadius));
        typedArray.recycle();
        trace("", "", true);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        trace("", "", true);
    }

    public static int trace(String a, String b, boolean c) {
        return -1876346257;
    }

}
