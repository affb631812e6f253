package util;

import android.content.Context;

import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** How many times the app has started its session (LoginManager), shown in the splash's greeting. */
public class CountUtil {

    private static final String KEY_START_COUNT = "count_util_starts";

    public static int getCount() {
        Context context = ServiceManager.getInstance().getApplication();
        return context == null ? 0 : QfqPreferencesUtil.getInt(context, KEY_START_COUNT, 0);
    }

    public static void countStart(Context context) {
        if (context != null) {
            QfqPreferencesUtil.putInt(context, KEY_START_COUNT, QfqPreferencesUtil.getInt(context, KEY_START_COUNT, 0) + 1);
        }
    }
}
