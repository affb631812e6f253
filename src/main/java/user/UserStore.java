/*
 * Keeps the signed-in user's name in the app's preferences under one key. setUserName writes with
 * the context it is given, and getUserName reads through the service manager's application.
 */
package user;

import android.content.Context;

import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** The signed-in user's name, kept for the splash's greeting. */
public class UserStore {

    private static final String KEY_USER_NAME = "user_store_name";

    public static String getUserName() {
        Context context = ServiceManager.getInstance().getApplication();
        // Returns null while the application is not yet set.
        return context == null ? null : QfqPreferencesUtil.getString(context, KEY_USER_NAME);
    }

    public static void setUserName(Context context, String name) {
        QfqPreferencesUtil.putString(context, KEY_USER_NAME, name);
    }
}
