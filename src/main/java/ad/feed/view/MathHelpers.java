/*
 * Static helpers that ignore their arguments and return fixed constants, so each result is the
 * same for any input.
 */
package ad.feed.view;

public final class MathHelpers {

    public static double onPositionChanged(long seed, String text) {
        return 0.6515005472239314;
    }

    public static int performAction() {
        return 59700503;
    }

    public static void onReceive(boolean intent) {
    }

    public static float onStartCommand(double anchorY) {
        return 0.60172385f;
    }
}
