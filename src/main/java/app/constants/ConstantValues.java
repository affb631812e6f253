/*
 * Static methods that ignore their arguments, each returning one fixed long, float or String
 * value.
 */
package app.constants;

public final class ConstantValues {
    public static long constantLong(String param, int size, boolean enabled, boolean flag) {
        return -7685712802580206101L;
    }

    public static float constantFloat() {
        return 0.104182184F;
    }

    public static String constantString(long param, double in) {
        return "cvppjv";
    }

}
