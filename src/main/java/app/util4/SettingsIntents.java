/*
 * Builds Intents that open system settings screens for app permissions, location, network
 * connectivity and data usage. The permission, network and data-usage builders try the most
 * specific screen first, check it with IntentUtils.isIntentAvailable, and fall back toward general
 * settings. The location builder skips that check. Each builder can add FLAG_ACTIVITY_NEW_TASK,
 * and the overloads without the flag pass false.
 */
package app.util4;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    /**
     * Last-resort target of each fallback chain here.
     */
    private static Intent getDefaultSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getPermissionSettingsIntent(String pkgName, boolean addflag ) {
        Intent intent  = null;
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer match ignores case; two specific vendors get their own
        // permission-editor activity, addressed by package and class name, with the target package
        // passed as an extra.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkgName);

        } else if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            intent = new Intent();
            intent.putExtra("packageName", pkgName);
            intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        }

        // A vendor intent that nothing resolves, or any other device, falls back to the
        // app-details screen for pkgName, then to general settings.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + pkgName);
            intent.setData(uri);
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = getDefaultSettingsIntent();
            }
        }
        if(addflag){
            // FLAG_ACTIVITY_NEW_TASK is required when the intent is started from a non-Activity
            // context such as a service or the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getPermissionSettingsIntent(String pkgName) {
        return getPermissionSettingsIntent(pkgName, false);
    }

    public static Intent getLocationSettingsIntent(){
        return  getLocationSettingsIntent(false);
    }

    public static Intent getLocationSettingsIntent(boolean addFalgs) {
        Intent intent = new Intent();
        // Returned without an availability check, unlike the other builders.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if(addFalgs){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getInternetSettingsIntent(){
        return getInternetSettingsIntent(false);
    }
    public static Intent getInternetSettingsIntent(boolean addFalgs) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true the connectivity panel is used; otherwise the
        // Wi-Fi settings screen is used, and general settings covers the case where neither
        // resolves.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getDefaultSettingsIntent();
        }
        if(addFalgs){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getDataUsageIntent() {
        return getDataUsageIntent(false);
    }



    public static Intent getDataUsageIntent(boolean addFalgs) {
        Intent intent = new Intent();
        // From Android P the public data-usage action is used; older releases target the system
        // settings app's data-usage activity by explicit component name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(
                    new ComponentName(
                            "com.android.settings",
                            "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        // An explicit component that the device lacks is replaced here by general settings.
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent =  getDefaultSettingsIntent();
        }
        if(addFalgs){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static double getPlaceholderRatio() {
        return 0.8048151251297765;
    }

    public static String getPlaceholderTag(String value, long token) {
        return "gol";
    }

    /**
     * Returns a fixed label.
     */
    public static String getPlaceholderLabel() {
        return "hnb";
    }

}
