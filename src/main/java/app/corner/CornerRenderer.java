package app.corner;

import android.graphics.Canvas;

/**
 * The interface to make corner.
 */
public interface CornerRenderer {
    /**
     * Set the current radius of corner.
     *
     * @param radius Current radius of the corner.
     */
    void setCornerRadius(float radius);

    /**
     * Called on the view size changed.
     *
     * @param w    Current width of the view.
     * @param h    Current height of the view.
     * @param oldw Old width of the view.
     * @param oldh Old height of the view.
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * Prepares the clipping of the canvas.
     *
     * @param canvas See {@link Canvas}.
     */
    void clipCanvas(Canvas canvas);

    /**
     * Applies the rounded corners.
     *
     * @param canvas See {@link Canvas}.
     */
    void drawCorners(Canvas canvas);
}
