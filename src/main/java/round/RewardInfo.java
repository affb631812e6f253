/*
 * Clips a host view's drawing to a rounded rectangle. The host passes its size through onLayout
 * and wraps its drawing in beforeDraw, or in beforeDispatchDraw and afterDispatchDraw; both the
 * size and the radii feed one Path, which is rebuilt on each change.
 */
package round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.lib.pub.R;

/**
 * Clips a view's drawing to rounded corners; the radii come from the pub_round_view attributes (pubRadius, or
 * pubTopLeftRadius and the other corners) or from setCornerRadius.
 */
public class RewardInfo implements CornerRadiusView {
    private final View view;
    /**
     * Holds eight values, an x and a y radius for each corner in Path order; each pair is equal,
     * so every corner is a quarter circle.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int width;
    private int height;

    public RewardInfo(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        float radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, 0);
        // A positive pubRadius rounds all corners alike and overrides the four per-corner
        // attributes.
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            setCornerRadius(typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, 0),
                    typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, 0),
                    typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, 0),
                    typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, 0));
        }
        typedArray.recycle();
    }

    /** Clips what the view draws itself (its content and, after it, its children). */
    public void beforeDraw(Canvas canvas) {
        clip(canvas);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The state saved here is restored in afterDispatchDraw, so the clip lasts only while the
        // children draw.
        canvas.save();
        clip(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Path takes x/y pairs clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
        float[] values = {topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
        // For example, (1, 2, 3, 4) becomes values {1, 2, 4, 3} and then radii {1, 1, 2, 2, 4, 4,
        // 3, 3}.
        for (int i = 0; i < values.length; i++) {
            radii[2 * i] = values[i];
            radii[2 * i + 1] = values[i];
        }
        updatePath();
        // Redraws the view so that the new clip takes effect.
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    private void clip(Canvas canvas) {
        // Until onLayout gives a size, the path is empty, and clipping to it would hide the whole
        // view.
        if (width > 0 && height > 0) {
            canvas.clipPath(path);
        }
    }
}
