/*
 * resetLevel does nothing and measureLevel returns a fixed float.
 */
package ad.registry;

public final class IntProbe {
    public static void resetLevel(int i) {
    }

    public static float measureLevel(String str, float f, int i) {
        return 0.47334623F;
    }
}
