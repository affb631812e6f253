/*
 * Constraint layout that paints its own background: a white circle with a thin outline centred at
 * the top, merged into a white rectangle filling the view below rectTop. The constructor fixes the
 * paints and pixel sizes, onMeasure caches the measured size, and onDraw uses both; the cached
 * size is zero before the first measure. Children are then drawn by ConstraintLayout on top of
 * this shape.
 */
package app.nativead.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenMetrics;

import codec.StringDecoder;

public class CircleIndicatorLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int strokeWidth;
    private final int radius;
    private final int rectTop;
    private int measuredWidth;
    private int measuredHeight;

    public CircleIndicatorLayout(Context context) {
        this(context, null);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this nothing below would be painted.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenMetrics.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int ringWidth = ScreenMetrics.dpToPx(context, 5);

        // 中心圆
        int mainRadius = ScreenMetrics.dpToPx(context, 42) / 2;
        // Half of dpToPx(42), truncated, plus dpToPx(5); e.g. 126 and 15 give 63 + 15 = 78 px.
        radius = mainRadius + ringWidth;
        // 底色距离中心圆初始值
        rectTop = ScreenMetrics.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2f;

        // The centre sits radius pixels down, so the circle's top touches y = 0.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        // Drawn after the circle, the rectangle's fill hides the circle outline below rectTop,
        // leaving only the upper arc.
        canvas.drawRect(0, rectTop, measuredWidth, measuredHeight, fillPaint);
        // Offset by half the stroke so the line lies wholly below rectTop; the segments stop at
        // the circle's sides, e.g. width 1080 and radius 78 leave a gap from 462 to 618.
        float y = rectTop + strokeWidth / 2f;
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, measuredWidth, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
