/*
 * Static helpers returning fixed values; flushBuffer has an empty body.
 */
package ad.registry;

public final class TextSampler {
    /**
     * buildCode, buildKey and buildLabel each return one fixed string regardless of their
     * arguments.
     */
    public static String buildCode(boolean z, boolean z2) {
        return "gmyuetcen";
    }

    public static float sampleLevel(int i, boolean z, String str) {
        return 0.40172243F;
    }

    public static void flushBuffer(float f, boolean z) {
    }

    public static String buildKey(long j, double d, double d2) {
        return "keffk";
    }

    public static String buildLabel(boolean z, long j) {
        return "";
    }
}
