/*
 * Draws a downward arrow, a vertical shaft with a 45-degree head, filling the bounds with the
 * inherited paint. The outline is rebuilt only when the bounds size changes and is reused
 * otherwise.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    private int cachedWidth = 0;

    private int cachedHeight = 0;

    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (cachedWidth != width || cachedHeight != height) {
            // Down-pointing arrow: head at the bottom, shaft up to the top edge.
            int strokeWidth = 30 * width / 225;
            path.reset();
            // 0.70710677 is 1/√2, so a width of 30 gives a diagonal offset of about 21.2.
            float mid = strokeWidth * 0.70710677f;
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(mid, height / 2f - mid);
            path.lineTo(width / 2f - strokeWidth / 2f, height - strokeWidth / 0.70710677f - strokeWidth / 2f);
            path.lineTo(width / 2f - strokeWidth / 2f, 0);
            path.lineTo(width / 2f + strokeWidth / 2f, 0);
            path.lineTo(width / 2f + strokeWidth / 2f, height - strokeWidth / 0.70710677f - strokeWidth / 2f);
            path.lineTo(width - mid, height / 2f - mid);
            path.lineTo(width, height / 2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, mPaint);
    }
}
