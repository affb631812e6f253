/*
 * Static helpers that each return one fixed value, whatever the arguments.
 */
package ad.registry;

public final class ModeProbe {
    public static String buildTag(int i, boolean z, boolean z2, double d) {
        return "qrfte";
    }

    /**
     * Returns the same int for any string, so its result does not depend on the input's length.
     */
    public static int computeLength(String str) {
        return 1675146127;
    }

    public static float sampleRate() {
        return 0.2190867F;
    }

    public static float sampleMode(double d, boolean z) {
        return 0.84670544F;
    }

    public static long computeToken(String str, int i, float f, double d) {
        return -1496749680025496348L;
    }
}
