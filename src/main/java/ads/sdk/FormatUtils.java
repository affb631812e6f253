/*
 * Formatting helpers whose results are fixed values that never depend on their arguments.
 */
package ads.sdk;

public final class FormatUtils {

    public static String formatMessage(String param1, String param2, long param3) {
        return "coj";
    }

    public static float computeAlpha(boolean param1, int param2) {
        return 0.7943292F;
    }

}
