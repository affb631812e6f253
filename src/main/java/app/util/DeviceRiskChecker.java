/*
 * Gathers device risk signals for an ad configuration model: hooking frameworks, root, emulator,
 * charging, ADB, Wi-Fi and accessibility state. Every check is a static method that catches any
 * Throwable and falls back to false or null, so callers get a value rather than an exception.
 * populateJson writes the boolean checks into a JSONObject. getAccessibilityServices and
 * checkXposedInfo fill DeviceSecurityInfo model objects instead. The class keeps no state, so the
 * methods can be called in any order and more than once.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import ad.config.model.DeviceSecurityInfo;
import ad.config.model.DeviceSecurityInfo.AccessibilityInfo;

import codec.StringDecoder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DeviceRiskChecker {

    // 检查是否开启了HOOK框架
    public static boolean isHookDetected() {
        // First phase: if either decoded class name can be loaded, a hooking framework is taken as
        // present and the method returns at once.
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        try {
            // The exception is thrown only so that its stack trace of the current call path can be
            // read. The message has no effect on the result.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            // Counts frames from one decoded class. Two such frames on the stack, such as a method
            // that has been re-entered through a hook, return true.
            int stackTraceCount = 0;

            for (StackTraceElement stackTrace : elements) {
                if (stackTrace.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stackTraceCount++;
                    if (stackTraceCount == 2) {
                        return true;
                    }
                }

                // Each of these three tests needs both the class and the method name of a single
                // frame to match a decoded pair. A class match alone is not enough.
                if (stackTrace.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                    stackTrace.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }

                if (stackTrace.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                    stackTrace.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }

                if (stackTrace.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                    stackTrace.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }

        return false;
    }

    // 检查是否是 Root 设备
    public static boolean isRooted() {
        // Each candidate directory is joined with a decoded file name. The first file that both
        // exists and is executable returns true. Any error, such as a SecurityException from the
        // file checks, gives false.
        try {
            String[] paths = {};
            for (String s : paths) {
                File file = new File(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    // 检查是否充电状态
    public static boolean isCharging(Context context) {
        try {
            // The returned Intent is read only for its extras. When it is null, the method falls
            // through to false.
            IntentFilter ifilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, ifilter, false);
            if (batteryStatus != null) {
                // The extra is read with a default of -1. Any value other than 0, including that
                // default, returns true.
                return batteryStatus.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    // 调试模式是否开启
    public static boolean isAdbEnabled(Context context) {
        try {
            // Secure is checked first and Global second; either setting above 0 is enough. An
            // unset setting reads as 0.
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0 ||
                    Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable e) {
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // If no network is active, getActiveNetworkInfo returns null. The NullPointerException
            // is then caught and the method reports false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        try {
            // Any failure in the native emulator detector, including a missing native library,
            // gives false rather than an error.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable e) {
        }

        return false;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable e) {
        }

        return false;
    }

    public static List<AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // Only services registered with generic feedback are listed as enabled here. A service
            // that uses another feedback type is reported as not enabled even when it is running.
            List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedServices = accessibilityManager.getInstalledAccessibilityServiceList();

            List<AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : installedServices) {
                // A service id holds the package, a decoded separator, then the service name. If
                // the separator is missing, indexOf gives -1 and substring throws. The whole
                // method then returns null, not a partial list.
                int separateIndex = info.getId().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pkg = info.getId().substring(0, separateIndex);

                // 剔除系统应用
                if (isSystemApp(context, pkg)) {
                    continue;
                }

                AccessibilityInfo item = new AccessibilityInfo();
                item.setPackageName(pkg);
                item.setServiceName(info.getId().substring(separateIndex + 1)); // 提取包名后的部分
                item.setDesc(info.getDescription());
                // The app name may be null if the label cannot be loaded.
                item.setAppName(getAppName(context, pkg));

                boolean isEnabled = false;
                // A linear scan by exact id match. The cost grows as installed count times enabled
                // count, which is fine for the usual handful of services.
                for (AccessibilityServiceInfo enabledService : enabledServices) {
                    if (TextUtils.equals(enabledService.getId(), info.getId())) {
                        isEnabled = true;
                        break;
                    }
                }

                item.setEnabled(isEnabled);
                result.add(item);
            }

            return result;
        } catch (Throwable e) {
        }
        return null;
    }

    private static boolean isSystemApp(Context context, String pkg) {
        try {
            ApplicationInfo appInfo = context.getApplicationContext().getPackageManager().getPackageInfo(pkg, 0).applicationInfo;
            // Compares the masked flag with the flag itself, so only the system bit matters.
            // Updated system apps carry the same bit.
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Throwable e) {
        }
        return false;
    }

    private static String getAppName(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Does nothing on null input. securityInfo is changed only when the decoded class can be
     * loaded and instantiated. Otherwise runInXposed and xposedInfo keep whatever values they had
     * before.
     */
    public static void checkXposedInfo(DeviceSecurityInfo securityInfo) {
        if (securityInfo == null) {
            return;
        }

        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            // Uses the system class loader rather than this class's loader. Success here is the
            // sole signal behind runInXposed.
            Object xpInfo = classLoader
                .loadClass(StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            // 是否在使用Xposed
            securityInfo.setRunInXposed(true);
            List<String> xpInfos = new ArrayList<>();
            // The three decoded fields are added into one shared list, so duplicate keys from
            // different fields appear more than once.
            collectHookEntries(xpInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), xpInfos);
            collectHookEntries(xpInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), xpInfos);
            collectHookEntries(xpInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), xpInfos);
            // An empty result leaves any earlier xposedInfo value in place rather than clearing
            // it.
            if (!xpInfos.isEmpty()) {
                securityInfo.setXposedInfo(xpInfos);
            }
        } catch (Throwable throwable) {
        }
    }

    private static void collectHookEntries(Object xpInfo, String dataField, List<String> list) {
        try {
            // Reads a declared field, possibly private, by reflection. Inherited fields are not
            // found, and a missing field is swallowed, leaving the list unchanged.
            Field entryField = xpInfo.getClass().getDeclaredField(dataField);
            entryField.setAccessible(true);
            Object entryObject = entryField.get(xpInfo);
            Set<String> entries = null;
            // Only HashMap values (subclasses included) are used, and only their keys. Any other
            // map type is ignored.
            if (entryObject instanceof HashMap) {
                entries = ((HashMap<String, ?>) entryObject).keySet();
            }

            if (entries == null) {
                return;
            }

            if (entries.isEmpty()) {
                return;
            }
            for (String e : entries) {
                if (e == null) {
                    continue;
                }

                if (e.length() <= 0) {
                    continue;
                }
                // An entry is kept only if its lowercased form starts with none of the six decoded
                // prefixes. toLowerCase uses the default locale.
                if (!e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !e.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  list.add(e);
                }
            }
        } catch (Throwable e) {
        }
    }

    public static void populateJson(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            // The seven keys are written in this order. If one put throws, the keys written before
            // it stay in the JSON and the rest are skipped. The checks themselves never throw,
            // since each one catches its own errors.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isHookDetected());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isCharging(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isAdbEnabled(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isWifiConnected(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isRooted());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isEmulator(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskChecker.isAccessibilityEnabled(context));
        } catch (Throwable e) {
        }
    }

    public static String emptyText(double d, boolean z, double d1, String s) {
        return "";
    }

    public static String blankText() {
        return "";
    }

    public static boolean alwaysTrue(boolean z, double d, double d1, String s) {
        return true;
    }
}
