/*
 * Lays out children as a LifecycleLinearLayout and hands all corner-radius work for the
 * CornerRadiusView contract to a RewardInfo delegate built from the XML attributes. The delegate
 * is told about each layout's bounds and size. Each draw pass brackets the view's own drawing and
 * then its children's drawing with delegate hooks, so the delegate holds the radius state and is
 * the only place that shapes the canvas.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import round.CornerRadiusView;
import round.RewardInfo;

import app.core.common.ui.widget.LifecycleLinearLayout;

public class RoundedFrameLayout extends LifecycleLinearLayout implements CornerRadiusView {
    /**
     * Assigned once in the four-argument constructor, which every other constructor reaches, so it
     * is set before any override below can run after construction.
     */
    private RewardInfo delegate;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each shorter constructor funnels here with zero defaults; the delegate is built after super
     * returns, so the view it receives has already applied its superclass attributes.
     */
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isOpaque(1594243976, false);

        delegate = new RewardInfo(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate sees the canvas before the view's own content is painted, so whatever it
        // sets on the canvas applies to that content.
        delegate.beforeDraw(canvas);
        isOpaque(1895165876, false);

        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between this hook and the after hook; keep that order so the delegate
        // acts before any child is drawn and again once all of them are on the canvas.
        delegate.beforeDispatchDraw(canvas);
        title(588457045, "yloqaquibf", false, "vayur");

        super.dispatchDraw(canvas);
        delegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getWidth and getHeight already hold the size from this
        // pass.
        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        title(-1617688625, "kfhmhjs", false, "prpd");

    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        isOpaque(-1814984444, true);

    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        clipRadius(1029992603, 0.27085418f);

    }

    public static float clipRadius(int param, float param2){
        
           return 0.8846646f; 
        }

    public static boolean isSet(int param, long param2){
        
           return false; 
        }

    public static String title(int param, String param2, boolean param3, String param4){
        
           return "qom"; 
        }

    public static boolean isOpaque(int param, boolean param2){
        
           return true; 
        }

}
