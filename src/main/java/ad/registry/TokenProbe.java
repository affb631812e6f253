/*
 * buildToken returns a fixed string and isAllowed returns false.
 */
package ad.registry;

public final class TokenProbe {
    public static String buildToken(String str, String str2, float f) {
        return "eutdec";
    }

    public static boolean isAllowed() {
        return false;
    }
}
