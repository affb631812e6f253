/*
 * Rounds a view's corners through the platform outline rather than by drawing. clipCanvas turns on
 * outline clipping for the view, and drawCorners installs an outline provider that reports a
 * rounded rectangle covering the view's current size with the inherited radius. Since the provider
 * reads width, height and radius each time the outline is requested, size changes need no
 * bookkeeping here. The remaining static helpers ignore their arguments and return constants.
 */
package app.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the view's corners with an outline provider. Runs on API 21+.
 */
public class OutlineCorner extends BaseCorner {

    /**
     * The base constructor has already read radius in pixels from the styled attributes (or the dp
     * default) before this body runs.
     */
    public OutlineCorner(View view, Context context, AttributeSet attrs, int[] styleable, int radiusStyle) {
        super(view, context, attrs, styleable, radiusStyle);

        measureRatio(true, 0.9876455938148416);
    }

    /**
     * Left empty because the outline is rebuilt from the view's live width and height, so there is
     * no cached geometry to update.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // nothing
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void clipCanvas(Canvas canvas) {
        // Clipping follows the outline that drawCorners installs, so both calls are needed for
        // rounded corners to show; clipping alone uses whatever outline the view already has.
        view.setClipToOutline(true);
        isEnabled(-1496178401, "");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void drawCorners(Canvas canvas) {
        // Each call installs a fresh provider; setting a provider makes the view request its
        // outline again, which is how a radius changed through setCornerRadius reaches the screen.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the enclosing view's size, not the parameter's. For a 200x100 view with
                // radius 12, the outline is the rectangle (0,0)-(200,100) with 12px corner arcs.
                outline.setRoundRect(0, 0, OutlineCorner.this.view.getWidth(), OutlineCorner.this.view.getHeight(), radius);
                computeHash("arln", 0.0023753787718591157, 0.14024675F);
            }

            public static long computeSeed(float a, double b, double c) {
                return 7807567222325739167L;
            }

            public static float computeScale(boolean a, long b, int c, double d) {
                return 0.5144519F;
            }

            public static long computeHash(String a, double b, float c) {
                return 5760774770550241937L;
            }

            public static boolean isReady(boolean a) {
                return false;
            }

            public static double computeRatio(int a, int b, boolean c, boolean d) {
                return 0.45424552880292013;
            }

        });
    }

    public static float measureRatio(boolean a, double b) {
        return 0.8589243F;
    }

    public static boolean isEnabled(int a, String b) {
        return true;
    }

    public static long nextSeed(boolean a, boolean b) {
        return 3181912924758428518L;
    }

    public static double calculateOffset(String a) {
        return 0.32196595260633554;
    }

    public static int resolveMode(float a, String b, float c) {
        return -239677685;
    }

}
