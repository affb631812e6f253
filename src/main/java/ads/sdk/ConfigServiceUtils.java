/*
 * Config service helpers: isValidKey returns false for every key, including null, and recordTiming
 * does nothing.
 */
package ads.sdk;

/**
 * Config service helper
 */
public final class ConfigServiceUtils {

    public static String getConfigServiceName(ConfigService gen) { return ConfigService.class.getName(); }

    public static boolean isValidKey(String param1) {
        return false;
    }

    public static void recordTiming(long param1, double param2) {
    }

}
