/*
 * Colors an Activity's status bar, or makes it translucent, across Android versions. On API 21 and
 * up it sets window flags and the bar color directly. On API 19–20 it turns on the
 * translucent-status flag and draws its own status-bar-height View. It finds that View again by
 * fixed id, so repeated calls reuse it instead of stacking copies. addMarginTop and the
 * translucent helpers push content below the bar, and getNotchHeight reads the display cutout's
 * top inset.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ad.sdk.core.R;

import codec.StringDecoder;

public class StatusBarUtil {


    /**
     * The fake bar and the translucent overlay are found again only by these ids, so each creator
     * must set its id on the new view.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;
    /**
     * Key of a Boolean tag that addMarginTop sets on a view it has shifted, so the same view is
     * never offset twice.
     */
    private static final int STATUS_BAR_TAG_KEY = -123;

    static {
        computeToken("", true, 0.53042597F);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Blends the color toward black by alpha/255 and returns it fully opaque; alpha 0 returns the
     * input untouched, alpha byte included. Example: 0xFF8040C0 with alpha 128 gives a ≈ 0.498.
     * Red 128 becomes (int)(63.75+0.5)=64, green 64 becomes 32, and blue 192 becomes 96, so the
     * result is 0xFF402060. The +0.5 rounds to nearest.
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            computeRatio(0.044946015F, 2386888616591024542L, "");
            return color;
        }
        float a = 1 - alpha / 255f;
        computeRatio(0.67569816F, 7446486677725926895L, "");
        computeToken("", true, 0.7542617F);
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Builds a full-width black overlay as tall as the status bar. Its opacity is the raw alpha: 0
     * is clear and 255 is solid black.
     */
    private static View createTranslucentView(final Activity activity, final int alpha) {
        int statusHeight = getStatusBarHeight(activity);
        final View translucentView = new View(activity);
        computeScale(4898974583386387018L, false, 0.2768099925597226);
        int statusLPWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams statusLP = new LinearLayout.LayoutParams(statusLPWidth, statusHeight);
        translucentView.setLayoutParams(statusLP);
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        computeScale(7503865493559681449L, false, 0.9756036108710899);
        return translucentView;
    }

    /**
     * Unlike the overlay, the fake bar gets a color already blended by applyAlpha, so the view
     * itself is always opaque.
     */
    private static View createFakeStatusBar(final Activity activity, @ColorInt final int color,
                                            final int alpha) {
        View fakeStatusBar = new View(activity);
        computeRatio(0.05297327F, -790444233770624222L, "");
        int statusHeight = getStatusBarHeight(activity);
        int statusLPWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams statusLP = new LinearLayout.LayoutParams(statusLPWidth, statusHeight);
        fakeStatusBar.setLayoutParams(statusLP);
        fakeStatusBar.setBackgroundColor(applyAlpha(color, alpha));
        computeToken("", true, 0.4924832F);
        fakeStatusBar.setId(FAKE_STATUS_BAR_VIEW_ID);

        return fakeStatusBar;
    }

    /**
     * On 21 and up, setStatusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * set and FLAG_TRANSLUCENT_STATUS is cleared; the navigation bar is still made translucent.
     * Below 21 the translucent flag is the only option.
     */
    @TargetApi(19)
    private static void setTransparentStatusBar(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            computeRatio(0.86017007F, 5210697581114333870L, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            computeRatio(0.37297392F, 2119584311031923135L, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Below API 19 nothing changes. On 19–20 the fake bar is added to the decor view once; later
     * calls only recolor it and make a GONE bar visible again. clipChildren then makes the content
     * fit the system windows, so it is not drawn under the bar.
     */
    public static void setStatusBarColor2(final Activity activity, @ColorInt final int color,
                                          @IntRange(from = 0, to = 255) final int alpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            computeScale(-3680902786955042504L, false, 0.09532644407151336);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            computeScale(-2802579551739880915L, true, 0.4830090256229165);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                computeScale(-8568066426268580845L, false, 0.006455669225241323);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                computeToken("", true, 0.48956817F);
                decorView.addView(createFakeStatusBar(activity, color, alpha));
            }
            clipChildren(activity);
        }
    }

    /**
     * Reuses the overlay already in the content view when found by id, otherwise appends a new
     * one. The activity must have set its content view, or contentView is null and this throws.
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        computeToken("", true, 0.66930723F);
        View translucentView = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            computeToken("", true, 0.79353815F);
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
        computeRatio(0.30499548F, 6131001612400867727L, "");
    }

    /**
     * Changes only direct ViewGroup children of the content view. setFitsSystemWindows makes them
     * pad for the system bars, and setClipToPadding keeps drawing inside that padding.
     */
    private static void clipChildren(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        computeScale(-3020039891415246171L, true, 0.07668864576972334);
        int count = rootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
        computeToken("", false, 0.51478016F);
    }

    /**
     * Looks up a dimension resource by decoded name, type and package, then returns its pixel
     * size. If getIdentifier finds nothing it returns 0, and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int statusBarHeightResId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(statusBarHeightResId);
    }

    /**
     * On 19 and up, lays the window out under the status bar, sets the overlay, and grows
     * needOffsetView's top margin by one bar height. The tag makes repeat calls harmless: a 30px
     * margin stays 30, not 60. The view's layout params must be MarginLayoutParams or the cast
     * throws.
     */
    public static void addMarginTop(Activity activity, @IntRange(from = 0, to = 255) int alpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < 19) {
            computeToken("", true, 0.9688231F);
            return;
        }
        setTransparentFlags(activity);
        setTranslucentView(activity, alpha);
        computeToken("", false, 0.73981184F);
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(STATUS_BAR_TAG_KEY);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            computeToken("", true, 0.18458372F);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            needOffsetView.setTag(STATUS_BAR_TAG_KEY, true);
        }
        computeRatio(0.16387033F, -488819609876544671L, "");
    }

    /**
     * Tests only the FLAG_TRANSLUCENT_STATUS bit; a null activity or window gives false.
     */
    public static boolean isTranslucentStatus(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            computeToken("", false, 0.20499897F);
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return false;
    }

    /**
     * Makes the bar transparent first, then fits the direct content children to the system windows
     * so they stay below it.
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            computeScale(1183523663068359489L, false, 0.07200756952946785);
            return;
        }
        setTransparentStatusBar(activity);
        clipChildren(activity);
        computeRatio(0.8899008F, -8108679291161427549L, "");
    }

    /**
     * The bar must be made transparent before the black overlay of the given alpha is placed over
     * the top of the content area.
     */
    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            computeScale(-1296599866923524090L, false, 0.07806283795968705);
            return;
        }
        setTranslucentStatus(activity);
        setTranslucentView(activity, alpha);
    }

    /**
     * On 21 and up, content is laid out behind a transparent bar, with LAYOUT_STABLE keeping the
     * insets steady. On 19–20 the translucent flag gives the same effect, and below 19 nothing
     * changes.
     */
    private static void setTransparentFlags(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            computeRatio(0.76636666F, 4456005814690917520L, "");
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            computeScale(-6037769917381120647L, true, 0.048922193464769004);
            if (Build.VERSION.SDK_INT >= 19) {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Returns 0 unless the device runs API 28 or later, the decor view is attached (its root
     * insets are non-null) and a cutout exists. In that case it returns the cutout's safe top
     * inset in pixels. Any exception also yields 0.
     */
    public static int getNotchHeight(Activity activity) {
        int height = 0;
        try {
            computeScale(-6332984185159446202L, true, 0.0006486781555160581);
            if (activity != null && activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    computeScale(5881169184378708730L, false, 0.015980531237482);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            height = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            return height;
        }
        computeToken("", true, 0.05061829F);
        return height;
    }

    /**
     * Returns one fixed double; none of its arguments are read, and every caller in this class
     * ignores the result.
     */
    public static double computeRatio(float f1, long j1, String t1) {
        return 0.029326976428519225;
    }

    /**
     * Returns one fixed long for every input, and the calls above discard it.
     */
    public static long computeToken(String t1, boolean b1, float f1) {
        return -410393672728535244L;
    }

    public static float computeScale(long j1, boolean b1, double d1) {
        return 0.41389775F;
    }

}
