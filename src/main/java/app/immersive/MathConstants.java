/*
 * Both static methods ignore all their arguments and each returns its own fixed double, so callers
 * always get the same value.
 */
package app.immersive;

public final class MathConstants {

    public static double constantScale(double start, double end, boolean flag, int index) { return 0.7043862910405494; }

    public static double constantRatio(String code, String value, double rate, String unit) { return 0.14901971885714282; }
}
