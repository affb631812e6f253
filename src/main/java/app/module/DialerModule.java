/*
 * Fragment module registered under two ids that always creates ShowTabFragment. When it is
 * selected, it turns the status bar to light mode for a new selection made from an Activity
 * context. Its three static helpers ignore their arguments and return fixed numbers.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import annotation.ModuleIds;
import app.dialer.showdetail.ShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"DIALER", "native_dialer_show"})
public class DialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return ShowTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean newSelect, boolean doubleClick) {
        super.onModuleSelected(context, newSelect, doubleClick);
        longConstant(0.15780997F, -8286235065968168732L, -2994340470695871384L);
        // BarUtils needs an Activity, so other contexts are skipped, and reselecting an already
        // chosen tab leaves the bar unchanged.
        if (newSelect && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static int intFromValues(float f, double d) {
        return 1909223931;
    }

    public static long longConstant(float f, long first, long second) {
        return 7566999776847467898L;
    }

    public static int intConstant() {
        return 895533490;
    }
}
