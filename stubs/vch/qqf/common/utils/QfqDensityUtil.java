// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): screen sizes and dp conversion.
// dip2px hands on to the project's app.util3.ScreenMetrics; its size getters read their service and resource names
// from hidden strings, so the sizes are taken from the display metrics here.
package vch.qqf.common.utils;

import android.content.Context;
import android.content.res.Resources;

import app.util3.ScreenMetrics;

public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenMetrics.dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }
}
