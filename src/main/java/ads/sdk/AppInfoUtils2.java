/*
 * App info helpers: none reads its arguments, logDebug does nothing, and isDebugEnabled always
 * returns false.
 */
package ads.sdk;

/**
 * App info helper
 */
public final class AppInfoUtils2 {
    public static String getAppInfoName(AppInfo gen) { return AppInfo.class.getName(); }

    public static void logDebug(String param1) {
    }

    public static boolean isDebugEnabled() {
        return false;
    }

}
