/*
 * Robolectric tests of the library's shape views. Attribute sets are built in code and passed to
 * the view constructors. The assertions then read back three things: the GradientDrawable the
 * constructor installs as background, the corner clip a rounded layout applies while drawing, and
 * the pixels a PathCorner leaves on a bitmap. Each test builds its own views on the application
 * context, so no state passes between tests; the density field turns dp attribute values into the
 * pixel values the drawables hold.
 */
package app.common.library.ui.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.corner.PathCorner;
import app.lib.pub.R;

@RunWith(RobolectricTestRunner.class)
public class ShapeViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Display density of the test configuration; an 8dp attribute becomes 8 * density pixels, so
     * the radius check holds at whatever density the runner uses.
     */
    private final float density = context.getResources().getDisplayMetrics().density;

    @Test
    public void shapeAttributesBecomeTheViewBackground() {
        // A solid shape with rounded corners and a dash width: the radius and colour land on the
        // drawable, and the dash width is what turns the layer type to software below.
        AttributeSet solid = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubRadius, "8dp")
                .addAttribute(R.attr.solidColor, "#FF3366CC")
                .addAttribute(R.attr.strokeWidth, "2dp")
                .addAttribute(android.R.attr.dashWidth, "4dp")
                .build();
        ShapeFrameLayout frame = new ShapeFrameLayout(context, solid);
        GradientDrawable background = (GradientDrawable) frame.getBackground();
        // Half a pixel of tolerance absorbs rounding in the dp conversion, e.g. at density 1.5 the
        // expected radius is 12 px.
        assertEquals(8 * density, background.getCornerRadius(), 0.5f);
        assertEquals(0xFF3366CC, background.getColor().getDefaultColor());
        // a dashed stroke is drawn in software
        assertEquals(View.LAYER_TYPE_SOFTWARE, frame.getLayerType());

        // Start and end colours give a gradient fill instead of a solid one; GradientDrawable's
        // angle 90 maps to BOTTOM_TOP, as its angle counts counter-clockwise from left-to-right.
        AttributeSet gradient = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.startColor, "#FFFF0000")
                .addAttribute(android.R.attr.endColor, "#FF0000FF")
                .addAttribute(android.R.attr.angle, "90")
                .build();
        SolidShapeView view = new SolidShapeView(context, gradient);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, drawable.getOrientation());
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, drawable.getColors());
        // With no dash width no software layer is requested, so the view keeps the default layer
        // type.
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
    }

    @Test
    public void roundedLayoutClipsItsChildrenToTheCornerRadiiOfItsAttributes() {
        // Only two of the four corners get a radius; the other two stay square, which is what the
        // region checks below tell apart.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubTopLeftRadius, "10dp")
                .addAttribute(R.attr.pubBottomRightRadius, "20dp")
                .build();
        RoundedFrameLayout layout = new RoundedFrameLayout(context, attrs);
        layout.addView(new View(context));
        // An exact 200 by 100 measure and layout give the layout the bounds its clip path spans.
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);

        List<Path> clips = new ArrayList<>();
        // A Canvas subclass records each path handed to clipPath instead of clipping, copying it
        // so later changes to the caller's Path do not alter what was recorded.
        layout.draw(new Canvas() {
            @Override
            public boolean clipPath(Path path) {
                clips.add(new Path(path));
                return true;
            }
        });

        // The layout must clip at least once while drawing; every recorded clip is then checked
        // the same way.
        assertFalse(clips.isEmpty());
        for (Path clip : clips) {
            Region region = new Region();
            // The clip region limits the path conversion to the view's 200 by 100 area.
            region.setPath(clip, new Region(0, 0, 200, 100));
            // the rounded corners are cut off, the square ones and the middle are kept
            assertFalse(region.contains(1, 1));
            assertFalse(region.contains(198, 98));
            // Top-right and bottom-left have no radius set, so their corner pixels stay inside the
            // clip.
            assertTrue(region.contains(198, 1));
            assertTrue(region.contains(1, 98));
            assertTrue(region.contains(100, 50));
        }
    }

    /**
     * Native graphics mode makes the bitmap hold real drawn pixels, which the pixel assertions
     * rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pathCornerCutsTheViewsCornersAndKeepsWhatLiesBelow() {
        View view = new View(context);
        view.layout(0, 0, 100, 100);
        // The corner helper is built on a plain view with only the radius attribute requested and
        // no attribute set; the radius is then set in code and the 100 by 100 size reported to it.
        PathCorner corner = new PathCorner(view, context, null, new int[]{R.attr.pubRadius}, 0);
        corner.setCornerRadius(30);
        corner.onSizeChanged(100, 100, 0, 0);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);

        // Red is painted first, the clip limits the blue fill to the rounded area, and drawCorners
        // draws over the cut corners, so what lay below the view shows there.
        corner.clipCanvas(canvas);
        canvas.drawColor(Color.BLUE);
        corner.drawCorners(canvas);

        // With radius 30 the point (1,1) is about 41 px from the arc centre (30,30), outside the
        // corner, so it keeps the red; the centre gets the blue.
        assertEquals(Color.RED, bitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 50));
    }
}
