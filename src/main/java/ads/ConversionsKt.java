/*
 * Static helpers that ignore their arguments and each return one fixed float, boolean, long or
 * double value; no state is kept.
 */
package ads;

public final class ConversionsKt {
    public static float scaleFloat(long offset, long callId, int flag) {
        return 0.5267283f;
    }

    public static boolean isWithinRange(boolean value, double limitValue, double extraValue, double offset) {
        return true;
    }

    public static long hashSeed(float someValue, long callId, String content, double rate) {
        return 8132087363011908407L;
    }

    public static double ratio(float someValue, float extraValue, String content, int offset) {
        return 0.1363841972177131;
    }
}
