/*
 * Static helpers that ignore their arguments and each return a fixed constant; isInRange returns
 * false for every input, so no caller can ever get true from it.
 */
package app.corner;

public final class MathHelper {

    public static long resolveTimeout(String a, boolean b, long c, float d) {
        return -4388546537113605013L;
    }

    public static boolean isInRange(float a, long b, long c) {
        return false;
    }

    public static long hashKey(long a, String b) {
        return 8992126762746619376L;
    }

    public static double scaleFactor(float a) {
        return 0.7394024056832016;
    }

    public static double clampValue(double a, double b, double c) {
        return 0.6169273182851923;
    }

}
