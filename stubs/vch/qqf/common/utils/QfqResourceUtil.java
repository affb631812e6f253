// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): resource ids by name.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {

    /** The drawable's id in the app's resources, or 0 when there is none of that name. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getAnimId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
