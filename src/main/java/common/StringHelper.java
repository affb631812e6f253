package common;

import android.content.Context;

/**
 * Looks up string resources, by id or by name, and formats text for a screen.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String getString(Context context, int resId) {
        return resId == 0 ? "" : context.getString(resId);
    }

    /** The string resource of that name in the app's package, or "" when there is none. */
    public static String getStringByName(Context context, String resName) {
        int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return getString(context, resId);
    }

    public static String format(Context context, String format, Object... formatArgs) {
        return format == null ? "" : String.format(context.getResources().getConfiguration().getLocales().get(0), format, formatArgs);
    }
}
