/*
 * Static stubs: stubDouble returns one fixed double whatever its arguments, and stubVoid does
 * nothing.
 */
package app.stub;

public final class StubDouble {

    public static double stubDouble(float alpha, String key, int n, float beta) {
        return 0.1258579010203682D;
    }

    public static void stubVoid(double alpha) {
    }
}
