/*
 * Holds three static methods that each return a fixed constant, whatever argument they get.
 */
package ad.registry;

public class AdConfigSampler {
    public static long sampleSeed(boolean z) {
        return 6735867205868467481L;
    }

    public static double sampleRatio(float f) {
        return 0.12017245800382759D;
    }

    public static long sampleOffset(float f) {
        return 3170672317210423045L;
    }
}
