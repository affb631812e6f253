/*
 * Callback that reports a new source width and height.
 */
package app.core;

public interface DimensionListener {
    void onSizeChanged(int sourceWidth, int sourceHeight);
}
