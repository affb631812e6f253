/*
 * An ImageView that clips its drawing to a rectangle with separately rounded corners. init reads
 * one default radius and four per-corner radii from XML attributes, and any corner left at zero
 * takes the default. onLayout caches the size, and onDraw builds a path from straight edges and
 * quadratic curves and clips the canvas to it before the image draws.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView extends AppCompatImageView {

    //默认半径
    private int defaultRadius;
    //左上角
    private int topLeftRadius;
    //右上角
    private int topRightRadius;
    //左下角
    private int bottomLeftRadius;
    //右下角
    private int bottomRightRadius;
    //默认的圆角像素值
    private int defaultPixelOffset;

    /**
     * Set in onLayout and read in onDraw. Before the first layout both are 0, so nothing is
     * clipped.
     */
    private float viewWidth, viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        computeRatio(1116647232);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(24686181);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeRatio(1622348539);
        // This must be assigned before init, because init uses it as the fallback for every
        // attribute and as the value that counts as "unset".
        defaultPixelOffset = 0;
        computeRatio(-235521586);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 低版本使用软件层绘制
        if (Build.VERSION.SDK_INT < 18) {
            computeRatio(2139743715);
            // Before API 18 clipPath is not supported on a hardware-accelerated canvas, so those
            // versions draw in a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, defaultPixelOffset);
        topLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, defaultPixelOffset);
        computeRatio(-1429052263);
        topRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, defaultPixelOffset);
        bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, defaultPixelOffset);
        bottomRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, defaultPixelOffset);
        computeRatio(1390535130);
        // A corner equal to 0 takes the default radius, whether it was left unset or set to 0 on
        // purpose. For example, with default_radius 16px and only left_top at 4px, the other three
        // corners become 16px.
        if (defaultPixelOffset == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (defaultPixelOffset == topRightRadius) {
            computeRatio(-1445869701);
            topRightRadius = defaultRadius;
        }
        if (defaultPixelOffset == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        computeRatio(567942474);
        if (defaultPixelOffset == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        // The TypedArray has to be recycled only after all five reads.
        a.recycle();
        computeRatio(697095009);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Despite the names, topEdge is the width the corners need (widest left corner plus widest
        // right) and bottomEdge is the height they need (tallest top corner plus tallest bottom).
        int topEdge = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        computeRatio(-1738110712);
        int bottomEdge = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // Clipping happens only if the curves fit without overlapping. With all radii at 20 on a
        // 100×40 view, both sums are 40: the width passes, but 40 > 40 fails, so the image draws
        // unclipped with square corners.
        if (viewWidth >= topEdge && viewHeight > bottomEdge) {
            computeRatio(-1131093841);
            //通过贝塞尔曲线绘制圆角路径
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve whose control point is the corner itself, which comes close to a
            // circular arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            computeRatio(881265460);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            computeRatio(749168184);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            computeRatio(1587056699);
            // Only drawing after this clip is limited, and super.onDraw below draws the image
            // inside it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeRatio(-569654771);
        // The size is cached here rather than read in onDraw, so the clip always matches the last
        // layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static double computeRatio(int index) {
        return 0.5309696387991926;
    }

}
