/*
 * Floating view, inflated from its own layout, that follows the finger within its parent, snaps
 * horizontally to the nearer side on release and reports short, still taps as clicks. onTouchEvent
 * drives everything: a down event records start positions and time, refreshes the allowed range
 * from the parent's size and stops any running snap; moves shift the view by the raw delta clamped
 * to that range; an up event starts the snap and then tests for a click. The animator field holds
 * at most one snap and is released when it ends or a new touch begins.
 */
package ui.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nativead.base.R;

public class DraggableFloatLayout extends FrameLayout {
    private ValueAnimator animator;
    private float lastRawX, lastRawY;
    /**
     * Largest x and y that keep the view inside the parent; recomputed only on ACTION_DOWN, so
     * they are zero before the first touch.
     */
    private int maxX, maxY;
    private float downRawX, downRawY;
    private long downTime;
    /**
     * Longest press, in milliseconds, that can still count as a click.
     */
    private final long clickTimeout = 500;
    /**
     * Separate from View's own click listener; only the tap test in onTouchEvent calls it.
     */
    private OnClickListener clickListener;

    public DraggableFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Listeners go first because cancel delivers onAnimationEnd, which would otherwise
            // call finishAnimation and re-enter this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the previous bounds stay in force.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void dragTo(MotionEvent event) {
        float currentRawX = event.getRawX();
        float currentRawY = event.getRawY();
        // Raw screen coordinates keep the delta independent of the view moving under the finger.
        float deltaX = currentRawX - lastRawX;
        float deltaY = currentRawY - lastRawY;
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;

        // Clamp to [0, maxX]; e.g. maxX 800, x 790 and delta 30 gives 820, set back to 800.
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);

        // Stored after every move so the next delta is incremental.
        lastRawX = currentRawX;
        lastRawY = currentRawY;
    }

    private void snapToEdge() {
        float currentX = getX();
        // Goes left when x is before the middle of its range; e.g. maxX 800 and x 300 animates an
        // offset from 0 to -300, ending at 0, while x 500 animates 0 to 300, ending at 800.
        boolean toLeft = currentX < maxX / 2f;
        float targetX = toLeft ? -currentX : maxX - currentX;

        animator = ValueAnimator.ofFloat(0f, targetX);
        animator.setDuration(300);
        // currentX is captured once, so each frame sets an absolute position from the start point.
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(currentX + value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears and drops the animator once the snap completes.
                finishAnimation(DraggableFloatLayout.this);
            }
        });
        animator.start();
    }

    public static void finishAnimation(DraggableFloatLayout layout) {
        layout.cancelAnimator();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts on every release, taps included.
                snapToEdge();

                // A click needs release within 500 ms and within 20 px of the down point on both
                // axes; e.g. a 300 ms tap moving 10 px clicks, one moving 25 px does not.
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    float deltaX = Math.abs(upX - downRawX);
                    float deltaY = Math.abs(upY - downRawY);
                    float touchTolerance = 20f;

                    if (deltaX <= touchTolerance && deltaY <= touchTolerance) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
