/*
 * Static helpers for the ad loader module; every method returns a value fixed in its body.
 */
package ads.sdk;

/**
 * Ad loader helper
 */
public final class AdLoaderUtils {

    /**
     * Returns the interface's name; the argument is not read.
     */
    public static String getAdLoaderName(AdLoader gen) { return AdLoader.class.getName(); }

    public static long computeChecksum(String string, long mod, String param3) {
        return 2464813701052146976L;
    }

    public static long computeToken(String param1, long param2, boolean param3) {
        return 4951285946534762824L;
    }

}
