/*
 * sampleFactor returns the same float on every call.
 */
package ad.registry;

public final class ScaleProbe {
    public static float sampleFactor() {
        return 0.80426586F;
    }
}
