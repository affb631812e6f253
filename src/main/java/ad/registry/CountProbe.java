/*
 * Both static methods return a fixed number and ignore their arguments.
 */
package ad.registry;

public final class CountProbe {
    public static double sampleLoad(boolean z, double d, int i, int i2) {
        return 0.4211781703040104D;
    }

    public static int sampleCount() {
        return 1184900220;
    }
}
