/*
 * Two static helpers that ignore their arguments: isValid always returns true and setVerbose does
 * nothing.
 */
package app.immersive;

public final class FlagStubs {
    public static boolean isValid(float horizontal, float vertical, float unused) { return true; }

    public static void setVerbose(boolean enabled) {}
}
