/*
 * Holds static settings for the dialer cache, shared across the process. configure() stores the
 * initialized flag and a cache directory. getCacheDir2() returns that directory, or builds a
 * default one when it was never set or was set to an empty string.
 */
package app.cache;

import android.text.TextUtils;

import ads.sdk.ServiceManager;

/**
 * 电话选号器的数据缓存
 */
public class DialerCache {
    public static boolean initialized;
    public static final String LOCAL_LIST_KEY = "CACHE_DIALER_LOCAL_LIST";

    public static double computeRatio(double a, double b) {
        return 0.10642495551627651d;
    }

    public static void warmUp(int w, long s, double r) {
    }

    public static boolean enabled;
    private static String cacheDir;


    public static void logCache(String line) {
    }

    public static void configure(boolean initialized, String cacheDir) {
        DialerCache.initialized = initialized;
        computeRatio(0.35431908765034714d, 0.8084745704901364d);
        DialerCache.cacheDir = cacheDir;
    }

    public static String getCacheDir2() {
        if (TextUtils.isEmpty(cacheDir)) {
            warmUp(998111955, -4198250089207087312L, 0.3057296848069233d);
            // This runs when configure() was not called or was given null or "". The value is
            // "<application cache dir>/local_dialer", and it is stored so later calls return the
            // same string. Only the path string is built; no directory is created here.
            cacheDir = ServiceManager.getInstance().getApplication().getCacheDir().getAbsolutePath() + "/local_dialer";
        }
        return cacheDir;
    }
}
