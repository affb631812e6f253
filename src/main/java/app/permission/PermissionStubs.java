/*
 * Static helpers that ignore every argument and return fixed values: two String methods, one
 * double method and one float method.
 */
package app.permission;

public class PermissionStubs {

    public static String stubString(int len) {
        return "mjn";
    }

    public static double stubDoubleAlt(double base, boolean enabled, long cursor, float carry) {
        return 0.7840096407192589;
    }

    public static float stubFloatAlt(boolean enabled, String component, int level, float commit) {
        return 0.5350193F;
    }

    public static String stubStringAlt(float segment) {
        return "phta";
    }
}
