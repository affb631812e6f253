/*
 * Lets a sideways swipe drag the parent ViewGroup's content to the right. On release the content
 * either slides fully out or returns to rest, and a finished slide-out is reported through
 * OnSlidingListener. onLayout picks up the parent and the width, and onInterceptTouchEvent claims
 * clearly horizontal moves. onTouchEvent scrolls the parent and chooses open or close on release,
 * and computeScroll steps the Scroller animation frame by frame. Touches that begin beyond raw X
 * 800 are left to default handling.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    /**
     * Set when an open animation starts; computeScroll reports completion only while this holds.
     */
    private boolean isOpened;
    private ViewGroup contentView;
    private Scroller scroller;
    private int downX;
    private int downY;
    private int touchSlop;
    private int lastX;

    private int activePointerId;//触屏id
    private boolean isDragging;
    private VelocityTracker velocityTracker;

    private int maxFlingVelocity;
    private int absVelocity;
    private int contentWidth;

    public interface OnSlidingListener {
        void onSlideComplete();
    }

    /**
     * Release speed in pixels per second above which the content always slides out quickly, in
     * either direction.
     */
    private final int flingThreshold = 300;
    /**
     * A touch whose down point has a raw X beyond this many pixels is not handled for sliding.
     */
    private final int edgeThreshold = 800;

    private OnSlidingListener slidingListener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context);
    }

    private void initConfig(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        scroller = new Scroller(context);

        ViewConfiguration configuration =
                ViewConfiguration.get(context);
        maxFlingVelocity =
                configuration.getMaximumFlingVelocity();
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();//清除状态
            velocityTracker.recycle();//回收
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker =
                    VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
    }

    private void animateOpen() {
        // Targets scrollX -contentWidth + 1 at one millisecond per pixel; with width 1000 and
        // scrollX -300, dx is 700, so it moves -699 more to -999 over 700 ms.
        int dx = contentWidth + contentView.getScrollX();

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0,
                    -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        isOpened = true;
    }

    private void quickAnimateOpen() {
        int dx = contentWidth + contentView.getScrollX();

        if (scroller != null) {
            // Same target as animateOpen, but always over 200 ms, for a fast fling.
            scroller.startScroll(contentView.getScrollX(), 0,
                    -dx + 1, 0, 200);
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * 触发关闭操作
     */
    private void animateClose() {
        int dx = contentView.getScrollX();
        if (scroller != null) {
            // Returns scrollX to 0 at one millisecond per pixel, so from -300 it takes 300 ms.
            scroller.startScroll(contentView.getScrollX(), 0,
                    -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        isOpened = false;
    }

    /**
     * 回调方法 刷新页面
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset also returns true on the frame that reaches the end, so the listener
        // fires once per finished open animation; a finished close calls nothing.
        if (scroller.computeScrollOffset()) {
            //将内容视图滚动到当前位置
            contentView.scrollTo(scroller.getCurrX(),
                    scroller.getCurrY());
            postInvalidate();

            if (scroller.isFinished()) {
                //滚动结束要做的事情
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlideComplete();
                }
            }
        }
    }

    /**
     * 用于判断是否拦截该事件并传递给自己的view的onTouchEvent处理，
     * <p>
     * 根据水平移动和垂直移动的距离决定是否拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // The down point and lastX are stored here because onTouchEvent may never see the
                // down event when a child takes it.
                downX = lastX =
                        (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX > edgeThreshold) {
                    break;
                }

                int diffX = (int) ev.getRawX() - downX; //水平移动距离
                int diffY = (int) ev.getRawY() - downY; //垂直移动距离
                // Intercepts only a mostly horizontal move: more than touchSlop sideways while
                // still under touchSlop vertically.
                if (Math.abs(diffX) > touchSlop
                        && Math.abs(diffY) < touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 布局位置发生变化
     * <p>
     * 初始化子布局参数
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is what gets scrolled, so this view must sit inside a ViewGroup; the
            // slide distance is this layout's own width.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentWidth;
        }
    }

    /**
     * 滑动的处理
     * <p>
     * 事件传递的处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX comes from onInterceptTouchEvent, so a touch that began past the edge threshold
        // gets the default handling.
        if (downX > edgeThreshold) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //取触屏Id
                activePointerId =
                        event.getPointerId(0);

                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();

                //界面跟随手指一起移动的效果：更改布局位置，即内容视图的位置：利用scrollBy
                int scrollByX = lastX - currentX;
                lastX = currentX;

                // Dragging starts once the finger has moved past touchSlop sideways while staying
                // within it vertically, and stays on until release.
                if (Math.abs(currentX - downX) > touchSlop) {
                    int diffY = (int) event.getRawY() - downY; //垂直移动距离
                    if (Math.abs(diffY) < touchSlop) {
                        isDragging = true;
                    }
                }
                // The content follows the finger only while the finger is at or right of its down
                // point, so it cannot be pulled left.
                if (currentX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000,
                            maxFlingVelocity);
                    contentView.scrollBy(scrollByX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                //Xvelocity: 水平速度，x方向每秒移动的像素
                absVelocity =
                        (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                // A fast release opens in either direction; otherwise it opens only past half the
                // width, so with width 1000 a scrollX of -600 opens and -400 closes.
                if (absVelocity > flingThreshold) {
                    quickAnimateOpen();
                } else {
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        animateOpen();
                    } else {
                        animateClose();
                    }
                }
                resetVelocityTracker();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
