package app.permission;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Where PermissionHelper reports a permission the user refused for good: the user is told to allow it in the
 * system settings.
 */
public class ResultCallback {

    public static void onPermissionDenied(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showShort("请在系统设置中开启所需权限");
        }
    }
}
