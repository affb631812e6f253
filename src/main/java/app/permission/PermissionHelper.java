/*
 * Checks and requests the app's runtime permissions and special access (drawing over other apps,
 * writing system settings, notification listener access) through the one shared instance from
 * getDefault. The constructor picks permission lists by SDK level. The has* methods only read
 * grant state, while the request* methods either show the system dialog or, after a first attempt
 * with no rationale pending, open a settings screen built by buildSettingsIntent. The firstRequest
 * and firstPhoneRequest flags keep that first-attempt state for the life of the shared instance.
 * Several checks also branch on Build.MANUFACTURER and Build.MODEL.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * MODE_OVERLAY, MODE_WRITE_SETTINGS and REQUEST_CODE_NOTIFICATION are the request codes given
     * to startActivityForResult, so callers can tell which settings screen returned.
     */
    public final static int MODE_DEFAULT = 0;
    public final static int MODE_OVERLAY = 2;
    public final static int MODE_WRITE_SETTINGS = 4;
    public static final int REQUEST_CODE_NOTIFICATION = 1;

    /**
     * Used only by requestContactsPermission; the other runtime requests use code 0, the only code
     * onRequestPermissionsResult acts on.
     */
    private final static int REQUEST_CODE_CONTACTS = 3;
    /**
     * Starts true and is cleared by the first requestStoragePermission or requestMediaPermissions
     * call, whichever comes first, so one first attempt is shared by both. It is a field of the
     * shared instance, so it resets only with a new process.
     */
    private boolean firstRequest = true;
    private boolean firstPhoneRequest = true;
    /**
     * Always seven entries, set in the constructor; the last slot stays "" below SDK O.
     */
    private String[] allPermissions;

    private String[] contactsPermissions = {
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,

    };

    /**
     * Two entries, either the two media read permissions or the two external storage permissions;
     * requestStoragePermission checks the rationale only for index 0.
     */
    private String[] storagePermissions;

    private PermissionHelper() {

        // From TIRAMISU on, the external storage pair is replaced by READ_MEDIA_VIDEO and
        // READ_MEDIA_AUDIO in both arrays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            allPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    ""
            };
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            allPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    ""
            };
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        // the trailing empty slot is reserved for ANSWER_PHONE_CALLS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Index 6 is the last slot of either array; when it is left as "", hasPermissions and
            // hasAllPermissions skip it.
            allPermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }

    }

    /**
     * Looks up this package's row in a vendor content provider; when a row exists, a currentmode
     * value of 0 means allowed. No provider, a failed query or no row falls back to
     * Settings.canDrawOverlays.
     */
    private static boolean isVivoFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        // Any exception from the query is swallowed, so cursor stays null and the fallback
        // decides.
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentModeIndex = cursor.getColumnIndex("currentmode");
                int currentMode = cursor.getInt(currentModeIndex);
                cursor.close();
                return currentMode == 0;
            }
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Tries a vendor permission editor when Build.MANUFACTURER matches the one vendor checked
     * here, then this app's details screen, then the general settings screen. Each step is used
     * only if the previous intent resolves to no activity, so the result is never null here.
     */
    private Intent buildSettingsIntent(Context context) {
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // resolveActivity returning null means no installed activity handles the intent, and
        // starting it would throw ActivityNotFoundException.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    /**
     * Same lookup against a second provider, reading the "currentlmode" column where 0 means
     * allowed. A missing provider or row defers to isVivoFloatWindowAllowed, so both providers and
     * then canDrawOverlays may be consulted in turn.
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                int currentModeIndex = cursor.getColumnIndex("currentlmode");
                int currentMode = cursor.getInt(currentModeIndex);
                cursor.close();
                return currentMode == 0;
            }
            cursor.close();
            return isVivoFloatWindowAllowed(context);
        }
        return isVivoFloatWindowAllowed(context);
    }

    /**
     * True as soon as any permission would show a rationale; an empty array gives false. The
     * platform also returns false before the first request, which is why the callers track a first
     * attempt separately.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        boolean show = false;
        for (String p : permissions) {
            show = activity.shouldShowRequestPermissionRationale(p);
            if (show) {
                break;
            }
        }
        return show;
    }


    /**
     * Null context or array gives false, and "" entries are skipped. An array that is empty or
     * holds only "" therefore counts as fully granted.
     */
    private boolean hasPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * All three must be granted, including WRITE_CONTACTS.
     */
    public boolean hasContactsPermission(Context context) {
        return hasPermissions(context, contactsPermissions);
    }

    private boolean isGranted(Activity activity, String permission) {
        return (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Tests overlay access by adding a zero-size probe view with an overlay window type, chosen by
     * whether SDK is 26 or higher, and removing it at once. addView throws when the window is
     * refused; the exception is logged and the method reports false.
     */
    private static boolean hasOverlayWindowPermission(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                return false;
            }

            View probeView = new View(context);
            int windowType = 0;
            if (Build.VERSION.SDK_INT >= 26) {
                windowType = 2038;
            } else {
                windowType = 2002;
            }

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(0, 0, windowType, 24, -2);
            probeView.setLayoutParams(lp);
            wm.addView(probeView, lp);
            // Removing the view right after adding it leaves no window behind when the check
            // succeeds.
            wm.removeView(probeView);
            return true;
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    public static PermissionHelper getDefault() {
        return InstanceHolder.getInstance();
    }

    /**
     * On devices where isHuaweiRestricted is true, only storagePermissions are checked, and
     * notification listener and overlay access are not required. Elsewhere every non-empty entry
     * of allPermissions must be granted, and both special accesses must be on. For example, an SDK
     * 33 device with every runtime grant but overlay off gives false.
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }

        if (isHuaweiRestricted()) {
            for (String perm : storagePermissions) {
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }

        for (String perm : allPermissions) {
            if (perm.equals("")) continue;
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        if (!isNotificationListenerEnabled(context) || !hasOverlayPermission(context)) {
            return false;
        }
        return true;
    }

    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Request code 0 sends the result through onRequestPermissionsResult; below SDK O the
        // array still holds the "" slot.
        ActivityCompat.requestPermissions(activity, allPermissions, 0);
    }

    public void openPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            // startActivityForResult delivers the result under requestCode; MODE_OVERLAY or 0 are
            // the values passed from this class.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Acts only on request code 0, the code used by requestAllPermissions, requestPhonePermissions
     * and requestMediaPermissions. For each denied, non-empty entry it either re-requests the full
     * allPermissions when a rationale would show, or calls ResultCallback.onPermissionDenied. This
     * runs once per denied entry, so two denials give two actions.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        if (requestCode == 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && !"".equals(permissions[i])) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, allPermissions, 0);
                    } else {
                        ResultCallback.onPermissionDenied(activity);
                    }
                }
            }

        }
    }

    /**
     * Does nothing when overlay access is already granted. On the vendor matched here, with SDK
     * below 28 or a listed model, it opens the settings screen from buildSettingsIntent; otherwise
     * it opens the platform overlay screen for this package. Any exception, such as a missing
     * activity, is printed and swallowed.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (!hasOverlayPermission(activity)) {
                String manufacture = Build.MANUFACTURER;
                // Trimming lets a manufacturer value with surrounding spaces still match
                // equalsIgnoreCase.
                if (manufacture == null) {
                    manufacture = "UNKNOWN";
                } else {
                    manufacture = manufacture.trim();
                }
                if ("vivo".equalsIgnoreCase(manufacture) && (Build.VERSION.SDK_INT < 28 || isVivoModelWhitelisted())) {
                    openPermissionSettings(activity, MODE_OVERLAY);
                    return;
                }
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivityForResult(intent, MODE_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestWriteSettings(Activity activity) {
        try {
            // Settings opens only when the write permission is missing; the result returns under
            // MODE_WRITE_SETTINGS.
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivityForResult(intent, MODE_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Settings.System.canWrite reports the special write-settings grant, which is separate
        // from the runtime permission dialog.
        return Settings.System.canWrite(context);
    }

    /**
     * Removes every space before a case-insensitive match, so a model of "V 1901A" matches
     * "V1901A". A model that QfqStringUtil.isStringEmpty treats as empty gives false.
     */
    public boolean isVivoModelWhitelisted() {
        String model = Build.MODEL;
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        model = model.replaceAll(" ", "");
        return "V1901A".equalsIgnoreCase(model)
                || "vivoX21".equalsIgnoreCase(model)
                || "vivoX21A".equalsIgnoreCase(model)
                || "vivoX21i".equalsIgnoreCase(model)
                || "vivoX20".equalsIgnoreCase(model)
                || "vivoX20A".equalsIgnoreCase(model);
    }

    public void requestContactsPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        // Results come back under REQUEST_CODE_CONTACTS (3), which onRequestPermissionsResult does
        // not act on.
        ActivityCompat.requestPermissions(activity, contactsPermissions, REQUEST_CODE_CONTACTS);
    }

    public boolean isStorageGranted() {
        // Uses the utilcode PermissionUtils check with the app context, so no Context parameter is
        // needed.
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * On the vendor matched here, SDK 27 and below rely only on the provider lookup, while later
     * versions also need canDrawOverlays and a successful probe window. On other devices
     * canDrawOverlays is enough, and on exactly SDK 26 a successful probe also counts.
     */
    public boolean hasOverlayPermission(Context context) {
        if (context == null) {
            return false;
        }
        String manufacture = Build.MANUFACTURER;
        if (manufacture == null) {
            manufacture = "UNKNOWN";
        } else {
            manufacture = manufacture.trim();
        }
        if ("vivo".equalsIgnoreCase(manufacture)) {
            if (Build.VERSION.SDK_INT <= 27) {
                return isIqooFloatWindowAllowed(context);
            } else {
                return isIqooFloatWindowAllowed(context) && (Settings.canDrawOverlays(context) && hasOverlayWindowPermission(context));
            }
        }
        if (Settings.canDrawOverlays(context)
                || (Build.VERSION.SDK_INT == 26 && hasOverlayWindowPermission(context))) {
            return true;
        } else {
            return false;
        }
    }

    public void requestNotificationListener(Activity activity) {
        try {
            if (!isNotificationListenerEnabled(activity)) {
                // The listener settings screen opens without package data, and its result returns
                // under REQUEST_CODE_NOTIFICATION.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call on the shared instance always asks. Later calls ask again only when
     * storagePermissions[0] would show a rationale, and otherwise open settings with the caller's
     * requestCode.
     */
    public void requestStoragePermission(Fragment fragment, int requestCode) {
        String[] permissions = storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            firstRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            openSettingsFromFragment(fragment, requestCode);
        }
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // fragment.getContext() is used for both the package name and resolving the intent.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Built fresh each call. Slot 2 stays "" below SDK O, and hasPermissions then skips it.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                ""
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasPermissions(context, permissions);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Access counts as enabled when this app's package name is among the packages with an
        // enabled notification listener.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    public void requestWriteSettingsFromFragment(Fragment fragment) {
        try {
            if (!canWriteSettings(fragment.getContext())) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // Takes the package name from AppUtils rather than the fragment; literal 4 has the
                // same value as MODE_WRITE_SETTINGS.
                Uri uri = Uri.parse("package:" + AppUtils.getAppPackageName());
                intent.setData(uri);
                fragment.startActivityForResult(intent, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
    }

    /**
     * Restricted devices check storagePermissions only. Elsewhere, for example on SDK 33,
     * READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_CONTACTS and READ_CALL_LOG must all be granted,
     * matching what requestMediaPermissions asks for.
     */
    public boolean hasMediaPermissions(Context context) {
        String[] permissions;
        if (isHuaweiRestricted()) {
            permissions = storagePermissions;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG
                };
            }
        }
        return hasPermissions(context, permissions);
    }

    /**
     * Matches the manufacturer case-insensitively without trimming, and only on SDK P (28) or
     * later.
     */
    public boolean isHuaweiRestricted() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Collects only the phone permissions not yet granted. The first call asks even when that list
     * is empty. Later calls do nothing with an empty list, ask again when a rationale would show,
     * and otherwise open app settings with code 0.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!isGranted(activity, Manifest.permission.CALL_PHONE)) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isGranted(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }
        String[] per = permissions.toArray(new String[permissions.size()]);
        // firstPhoneRequest is kept separate from firstRequest, so the phone prompt has its own
        // first attempt.
        if (firstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, per, 0);
            firstPhoneRequest = false;
        } else if (per.length > 0) {
            if (shouldShowRationale(activity, per)) {
                ActivityCompat.requestPermissions(activity, per, 0);
            } else {
                openPermissionSettings(activity, 0);
            }
        }
    }

    /**
     * Adds the storage pair only when isStorageGranted is false, and skips contacts and call log
     * on restricted devices, the same split hasMediaPermissions uses. It shares firstRequest with
     * requestStoragePermission, and results return under code 0 to onRequestPermissionsResult.
     */
    public void requestMediaPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!isHuaweiRestricted()) {
            if (!isGranted(activity, Manifest.permission.READ_CONTACTS)) {
                permissions.add(Manifest.permission.READ_CONTACTS);
            }
            if (!isGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                permissions.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        String[] per = permissions.toArray(new String[permissions.size()]);
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, per, 0);
            firstRequest = false;
        } else if (per.length > 0) {
            if (shouldShowRationale(activity, per)) {
                ActivityCompat.requestPermissions(activity, per, 0);
            } else {
                openPermissionSettings(activity, 0);
            }
        }
    }

    /**
     * These stub methods, and those in InstanceHolder, ignore every argument and return fixed
     * values.
     */
    public static boolean stubBoolean(String tag, float weight) {
        return false;
    }

    public static long stubLong(long seed) {
        return 5005783921389306303L;
    }

    public static float stubFloat(double base, float scale, int offset) {
        return 0.91004056F;
    }

    public static double stubDouble(boolean flag) {
        return 0.6622712559580651;
    }

    public static int stubInt() {
        return 1354912774;
    }

    /**
     * The JVM initializes a class once and thread-safely, so INSTANCE is built on the first
     * getInstance or getDefault call and every caller then shares its flags.
     */
    public static class InstanceHolder {
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private InstanceHolder() {}

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }

        public static int stubIntAlt(double base, double scale, boolean flag, String tag) {
            return 1528397380;
        }

        public static float stubFloatAlt(float value) {
            return 0.50595033F;
        }

        public static void stubNoop(String first, String second, float value) {}
    }
}
