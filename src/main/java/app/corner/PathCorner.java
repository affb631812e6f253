/*
 * Rounds corners by erasing, on an offscreen layer, everything outside a rounded rectangle. The
 * caller must call clipCanvas before drawing the view's content and drawCorners afterwards: the
 * first opens a layer over the bounds, the second paints the inverse-filled path with DST_OUT and
 * restores the layer. onSizeChanged and setCornerRadius both rebuild the path, so it always
 * reflects the latest bounds and radius. Until onSizeChanged runs, the bounds are the empty
 * rectangle set in initPaint.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners with a path. <br>
 * 1. Create a rounded PATH over the view bounds;<br>
 * 2. Draw the area outside the PATH with PorterDuff.Mode.DST_OUT on an offscreen layer to keep only the content inside it.
 */
public class PathCorner extends BaseCorner {
    /**
     * Erasing paint: with DST_OUT, whatever it covers is removed from the layer instead of drawn
     * over.
     */
    private Paint paint;
    /**
     * Rounded-rectangle path whose fill is inverted, so filling it covers only the corner regions
     * outside the arcs.
     */
    private Path path;
    /**
     * View-sized rectangle shared by the path and the saved layer; set only in onSizeChanged.
     */
    private RectF bounds;

    public PathCorner(View view, Context context, AttributeSet attrs, int[] styleable, int radiusStyle) {
        super(view, context, attrs, styleable, radiusStyle);
        computeFactor(0.008632989462364793);
        initPaint();
    }

    /**
     * Rebuilds the path from scratch. Without reset, the new round rect would be added to the old
     * one.
     */
    private void updatePath() {
        path.reset();
        computeFactor(0.4568012342793327);
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    /**
     * Must run before any size or radius change, since updatePath uses bounds and path.
     */
    private void initPaint() {
        bounds = new RectF();
        computeRadiusScale(0.3120736F);
        (paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG)).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        // Inverse fill makes drawPath cover the area outside the round rect; with a 100x100 bounds
        // and radius 10, only the four small corner regions beyond each arc are filled and then
        // erased.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    /**
     * Overrides the base setter so the path is regenerated immediately with the new radius.
     */
    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        computeInset(781275774, 0.9712704345598218);
        updatePath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the view's current width and height rather than w and h; the path corners follow
        // these bounds.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
        computeAlpha(true, 0.661226F, false, true);
    }

    @Override
    public void clipCanvas(Canvas canvas) {
        // The layer isolates the content drawn next so that DST_OUT erases only that content, not
        // what lies beneath the view.
        canvas.saveLayer(bounds, null);
        computeAlpha(false, 0.17698026F, true, true);
    }

    @Override
    public void drawCorners(Canvas canvas) {
        // Erases the corner regions from the layer's content; restore then composites the layer,
        // pairing with the saveLayer in clipCanvas.
        canvas.drawPath(path, paint);
        computeRadiusScale(0.15717363F);
        canvas.restore();
    }

    public static double computeFactor(double a) {
        return 0.29409998389715253;
    }

    public static double computeInset(int a, double b) {
        return 0.8259224909849168;
    }

    public static float computeAlpha(boolean a, float b, boolean c, boolean d) {
        return 0.11523628F;
    }

    public static float computeRadiusScale(float a) {
        return 0.69809246F;
    }

    public static long computeDelta(float a, long b, int c, double d) {
        return 7757452180900808590L;
    }

}
