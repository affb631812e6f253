/*
 * Static helpers that ignore every argument and return fixed values; the private constructor keeps
 * the class from being instantiated.
 */
package app.util.stub;

public final class StubUtils {
    private StubUtils() {}

    public static int stubCode(long seed, boolean active, double factor) {
        return 599191964;
    }

    public static double stubRatio(String token, boolean flag) {
        return 0.493722787674993;
    }

    public static boolean stubCheck(String token, int modulus, boolean inverse, long seed) {
        return true;
    }

    public static String stubName() {
        return "viwgthltf";
    }

    public static boolean stubFlag() {
        return false;
    }
}
