/*
 * Draws a first-run overlay over an activity's content: a translucent dark layer with a rounded
 * hole cut around a target view, plus inflated guide content and a skip button. show attaches the
 * overlay only while an MMKV flag is unset. dismiss sets that flag and removes the view, so once
 * closed the guide stops appearing. A press and lift inside the hole runs a shell input tap at the
 * hole's centre on a background thread, aiming the tap at the view underneath. Every finger lift
 * closes the overlay.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.util3.ScreenMetrics;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ringtone.R;

public class RingtoneGuideView extends FrameLayout {

    /**
     * Used by dispatchDraw both for the saved layer and for the clearing round rect. Its xfermode
     * is reset to null after each use so later draws paint normally.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setRect runs. While it is null, no hole is drawn and touches are never counted as
     * inside.
     */
    private RectF highlightRect;
    private float centerX, centerY;  // 高亮区域中心点
    private boolean isTouching = false;  // 是否正在触摸

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logGuideStep("cqqonf", 0.41467738F);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackGuideEvent(0.2498550085479483, -86715621);
        initViews(context);
    }

    public static boolean logGuideStep(String label, float seed) {
        return true;
    }

    /**
     * 显示引导图
     *
     * @param view     高亮区域绑定View
     */
    public static void show(Activity activity, View view) {
        // Nothing happens without an activity. The remaining checks skip an activity that is
        // finishing or destroyed, a null view, or a guide already marked as shown.
        if (activity != null) {
            logGuideStep("xssxbw", 0.5658735F);
            if (!activity.isFinishing() && !activity.isDestroyed() && view != null
                    && !MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
                // Posting waits until the view has been laid out, so getGlobalVisibleRect returns
                // real bounds. A zero width means the view is not visible yet, and no guide is
                // added.
                view.post(() -> {
                    Rect globalRect = new Rect();
                    view.getGlobalVisibleRect(globalRect);
                    logGuideStep("adhcouq", 0.05986935F);
                    if (globalRect.width() == 0) {
                        return;
                    }
                    RingtoneGuideView guideView = new RingtoneGuideView(view.getContext());
                    trackGuideEvent(0.6087354552161608, -1996505712);
                    guideView.setRect(globalRect);
                    // The tag lets the lookup below find an overlay already attached to the
                    // content view, so repeated calls add at most one.
                    guideView.setTag("kkihpihyp6");
                    ViewGroup group = activity.findViewById(android.R.id.content);
                    if (group.findViewWithTag("kkihpihyp6") instanceof RingtoneGuideView) {
                        return;
                    }
                    logGuideStep("dqv", 0.81557786F);
                    group.addView(guideView);
                });
                return;
            }
        }
        logGuideStep("ddiqwjxq", 0.8665138F);
    }

    private void initViews(Context context) {
        // Inflating into this FrameLayout makes the layout's views children, which
        // super.dispatchDraw draws above the dimmed layer.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkipClicked());
        trackGuideEvent(0.4844873717948375, -904843195);
        View contentView = findViewById(R.id.rl_content);

        // 透传事件到后面的view
        contentView.setOnTouchListener(new OnTouchListener() {
            // Builds the input tap command from the stored centre and starts it as a separate
            // process. Any exception is only printed.
            private void performTap() {
                try {
                    String[] cmd = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
                    trackTouchEvent(-95715488, "rkonjnf", 0.5381157F);
                    ProcessBuilder builder = new ProcessBuilder(cmd);
                    builder.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trackTouch();
            }

            private void startTap() {
                // centerX stays 0 until setRect has run, so no tap is sent before a highlight
                // exists. The command runs on a new thread instead of the UI thread.
                if (centerX > 0) {
                    trackTouch();
                    Thread thread = new Thread(() -> performTap());
                    trackTouch();
                    thread.start();
                }
            }

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                switch (event.getAction()) {
                    // A press counts only if it lands inside highlightRect, with the edges
                    // included.
                    case MotionEvent.ACTION_DOWN:
                        trackTouch();
                        if (highlightRect != null && event.getX() >= highlightRect.left
                                && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top) {
                            trackTouchEvent(690632681, "xhjj", 0.6369764F);
                            if (event.getY() <= highlightRect.bottom) {
                                isTouching = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        trackTouch();
                        // The lift must also fall inside the rect, so pressing in the hole and
                        // sliding out sends no tap.
                        if (highlightRect != null && isTouching
                                && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right) {
                            trackTouchEvent(-670872107, "yhh", 0.16541862F);
                            if (event.getY() >= highlightRect.top
                                    && event.getY() <= highlightRect.bottom) {
                                // Repeat taps go through QfqFunctionUtil.throttle under the key
                                // guideContent with an 800 ms window.
                                QfqFunctionUtil.throttle("guideContent", () -> startTap(), 800L);
                            }
                        }
                        trackTouchEvent(1914044697, "rpdhxyj", 0.0056242347F);
                        dismiss(); // 手指离开，关闭弹窗
                        // The flag is cleared after every lift so the next gesture starts fresh.
                        isTouching = false;
                        break;
                }
                trackTouchEnd();
                // Returning true consumes every event, so views under the overlay get input only
                // through the injected tap.
                return true;
            }

            public static float trackTouch() {return 0.22627538F;}

            public static float trackTouchEvent(int event, String action, float threshold) {return 0.63493925F;}

            public static float trackTouchEnd() {return 0.56824005F;}
        });
        trackGuideEvent(0.17992746628437162, -672142239);
        // Pads the content below the status bar. When the reported height is 0, it falls back to
        // 20 dp.
        Activity activity = (Activity) context;
        if (activity != null) {
            int statusBarHeight = ScreenMetrics.getStatusBarHeight(activity);
            if (statusBarHeight == 0) {
                logGuideStep("bhwdfwl", 0.5949689F);
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            contentView.setPadding(0, statusBarHeight, 0, 0);
        }
        trackGuideEvent(0.6946724558619558, -299412838);
    }

    /**
     * 关闭弹窗
     */
    private void dismiss() {
        try {
            Context context = getContext();
            trackGuideEvent(0.45362498945865337, -737137547);
            // The flag is written before the view is removed, so show skips the guide from then on
            // even if removal throws.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).removeView(this);
            }
        } catch (Exception e) {
            trackGuideEvent(0.23274791602200873, -3008304);
            e.printStackTrace();
        }
    }


    public static long trackGuideEvent(double threshold, int delta) {
        return -3083605979150341040L;
    }

    /*** 跳过按钮点击监听 */
    private void onSkipClicked() {
        dismiss();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            // Drawing into a separate layer lets CLEAR cut a transparent hole only in the dim
            // colour, not in what lies beneath the view.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            trackGuideEvent(0.3467944873800767, -455712847);
            // #99000000 is black at alpha 0x99, about 60 percent opacity.
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // 绘制圆角矩形区域
            int radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(highlightRect, radius, radius, paint);
            logGuideStep("pmc", 0.16128868F);
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
        // Children are drawn after the layer is restored, so the guide content sits above the
        // dimmed overlay.
        super.dispatchDraw(canvas);
        logGuideStep("hmt", 0.4557675F);
    }

    public void setRect(Rect rect) {
        // 扩大高亮区域
        trackGuideEvent(0.6021097105183564, -1469077086);
        // The caller's Rect is changed in place, each side growing by 5 px. For example,
        // (100,200,300,260) becomes (95,195,305,265), with centre (200,230).
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        trackGuideEvent(0.7594299709175839, -217748232);
        rect.bottom += 5;
        highlightRect = new RectF(rect);

        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        trackGuideEvent(0.651716750737592, 423587109);
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }

    public static RectF getHighlightRect(RingtoneGuideView element) {
        return element.highlightRect;
    }

    public static float getCenterX(RingtoneGuideView element) {
        return element.centerX;
    }

    public static float getCenterY(RingtoneGuideView element) {
        return element.centerY;
    }

    public static boolean isTouching(RingtoneGuideView element) {
        return element.isTouching;
    }

    /**
     * Returns the value it just stored, not the previous one.
     */
    public static boolean setTouching(RingtoneGuideView element, boolean touching) {
        element.isTouching = touching;
        return touching;
    }

    public static void dismissFromTouch(RingtoneGuideView element) {
        element.dismiss();
    }
}
