/*
 * Static helpers that report facts about the running app and device: clipboard text, app label and
 * icon, version, manifest meta-data, screen width, task and process state, and Wi-Fi connectivity.
 * Each method takes a Context and queries a system service or the PackageManager on its own, so no
 * order of calls is needed. The app name, version name and screen width are kept in static fields
 * after the first successful lookup, and later calls return the stored value without querying
 * again. isMainProcess chooses between two process-name lookups depending on whether
 * PrivacyActivity reports consent.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.analytics.AccountHelper;
import app.privacy.PrivacyActivity;
import codec.StringDecoder;

public class DeviceInfo {
    private static final String EMPTY_STRING = "";
    /**
     * Filled by getVersionName on the first lookup that succeeds; while it is null or empty, every
     * call queries the PackageManager again.
     */
    private static String cachedVersionName;
    /**
     * Zero means not measured yet, so getScreenWidth measures again whenever it still holds 0.
     */
    private static int screenWidth = 0;
    private static String cachedAppName;

    /**
     * Never returns null: an absent service, an empty clip or a null text all leave the
     * empty-string default. Only the text of the first clip item is read, so a clip holding
     * several items yields just item 0.
     */
    public static String getClipboardText(Context context) {
        String rt = EMPTY_STRING;
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData data = null;
            if (clip != null) {
                data = clip.getPrimaryClip();
            }
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                if (item != null && item.getText() != null) {
                    rt = item.getText().toString();
                }
            }
        } else {
            // Below API 11 there is no ClipData, so the older getText call on the same manager is
            // used instead.
            ClipboardManager clip = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clip != null) {
                if (clip.getText() != null) {
                    rt = clip.getText().toString();
                }
            }
        }
        return rt;
    }

    /**
     * The name comes from AccountHelper; a thrown exception is printed and the current cached
     * value, possibly null, is returned, so a later call tries again.
     */
    public static String getAppName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedAppName))
                cachedAppName = AccountHelper.getAppName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedAppName;
    }

    /**
     * Every app task is checked, and the result is true if any one qualifies. On API 29 and up a
     * task counts only when it is running with at least one activity; below that, any task whose
     * id is not -1 counts.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) return false;
        boolean hasRunningTask = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            for (ActivityManager.AppTask task : tasks) {

                ActivityManager.RecentTaskInfo taskinfo = task.getTaskInfo();
                if (taskinfo != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (taskinfo.isRunning && taskinfo.numActivities > 0) {
                            hasRunningTask = true;
                        }
                    } else {
                        if (taskinfo.id == -1) {
                            continue;
                        }
                        hasRunningTask = true;
                    }
                }
            }
        }

        return hasRunningTask;
    }

    /**
     * Returns null if the package lookup or the icon load throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The whole clipboard text must match the pattern from StringDecoder.decode, since
     * String.matches needs a full match; otherwise the empty string is returned. An empty
     * clipboard is tested as the empty string.
     */
    public static String getClipboardTextIfValid(Context context) {
        String content = getClipboardText(context);
        if (content.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return content;
        }
        return "";
    }

    /**
     * On API 29 and above this always returns true. At API 28 or lower it is true only for a
     * one-letter codename from Q to Z: "Q" gives true, while "REL" fails the length test and gives
     * false.
     */
    public static boolean isPreviewVersion() {
        boolean preview = true;
        if (Build.VERSION.SDK_INT <= 28) {
            String code = Build.VERSION.CODENAME;
            preview = (code.length() == 1 && code.charAt(0) >= 'Q' && code.charAt(0) <= 'Z');
        }
        return preview;
    }

    /**
     * The version name is cached after the first call that succeeds. A failed lookup is printed,
     * and the cached value, possibly null, is returned.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Not cached, so each call queries the PackageManager again; any failure returns 0.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The width is measured once and reused, so later changes such as rotation are not reflected.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            final DisplayMetrics dm = new DisplayMetrics();
            final WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            windowManager.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Compares the current process name with the package name. Before consent it reads the name
     * from a file, which falls back to the package name on failure and so yields true. After
     * consent it uses getProcessName, which yields "" on failure and so yields false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        if (!PrivacyActivity.isPrivacyAgreed(context)) {
            return readProcessNameFromProc(context).equals(context.getPackageName());
        }
        return getProcessName(context).equals(context.getPackageName());
    }

    /**
     * Returns the manifest meta-data value as a string, so an integer entry 5 becomes "5". Returns
     * null if the key is absent, the bundle is missing, or the lookup throws.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                Object obj = bundle.get(key);
                if (obj != null) {
                    value = obj.toString();
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        // The process name must equal the package name exactly, so a secondary process named with
        // a suffix after the package name is never matched.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null && appProcess.processName.equals(packageName)) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true; // 应用处于活动状态
                }
            }
        }
        return false;
    }

    /**
     * Looks for the running process whose pid equals Process.myPid(). Returns "" when none matches
     * or when anything throws, including iteration over a null process list.
     */
    public static String getProcessName(Context context) {
        String currentProcessName = "";
        try {
            ActivityManager activityManager =
                    (ActivityManager) context.getApplicationContext()
                            .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (activityManager != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess :
                        activityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == Process.myPid()) {
                        currentProcessName = appProcess.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }


    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) return false;
        NetworkInfo wifiNetworkInfo = null;
        // An exception from getNetworkInfo is swallowed, leaving the info null, so the method
        // reports false.
        try {
            wifiNetworkInfo =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (wifiNetworkInfo != null)
            return wifiNetworkInfo.isConnected();
        else
            return false;
    }

    /**
     * The file path joins two decoded strings around the current pid, and only its first line is
     * read, trimmed. Any failure, such as a missing file or a null first line, is printed, and the
     * package name is returned in its place.
     */
    private static String readProcessNameFromProc(Context context) {
        try {
            File file =
                    new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader bis = new BufferedReader(new FileReader(file));
            String str = bis.readLine().trim();
            bis.close();
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.getPackageName();
    }
}
