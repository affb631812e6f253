/*
 * Static helpers that ignore their arguments: parseRatio and getVersion return fixed constants,
 * and logEvent does nothing.
 */
package app.ellatia.update;

public final class DramaUtils {
    public static float parseRatio(String str) {
        return 0.3709091F;
    }

    public static int getVersion() {
        return -1800227798;
    }

    public static void logEvent(long j, String str, float f, String str2) {
    }
}
