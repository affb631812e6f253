/*
 * Static stubs that ignore every argument: two return fixed ints, one returns a fixed double, and
 * stubVoid does nothing.
 */
package app.stub;

public final class StubInt {

    public static int stubInt() {
        return -1001069783;
    }

    public static int stubIntAlt() {
        return -1066323581;
    }

    public static void stubVoid(double alpha, double beta, long gamma, String tag) {
    }

    public static double stubDouble(int salt) {
        return 0.6946679254541815D;
    }
}
