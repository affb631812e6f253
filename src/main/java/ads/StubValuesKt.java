/*
 * Static helpers that ignore their arguments and each return one fixed double, long, int or String
 * value.
 */
package ads;

public final class StubValuesKt {
    public static double scaleValue(double stableValue, String salt, double previewValue) {
        return 0.7544399067928546;
    }

    public static long defaultSeed() {
        return 7419691044495899067L;
    }

    public static int mixValue(double tag, long labelSeed, boolean cta, long callId) {
        return 2051580157;
    }

    public static String defaultTag() {
        return "tysq";
    }
}
