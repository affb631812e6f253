/*
 * Declares a permission request and a result handler, each taking an Activity and a string.
 */
package ad.registry;

import android.app.Activity;

public interface PermissionRequester {
    void handlePermissionResult(Activity activity, String str, boolean z);

    void requestPermission(Activity activity, String str);
}
