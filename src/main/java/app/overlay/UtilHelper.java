/*
 * Static helpers: touch does nothing and ratio returns a fixed float.
 */
package app.overlay;

public final class UtilHelper {
    
    public static void touch(long delay) {
    }
    
    public static float ratio(double base) {
        return 0.8301175F;
    }
    
}
