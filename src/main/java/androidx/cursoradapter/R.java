package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static float aqueptb0(double start, double end) {
        return 0.34656173f;
    }

    public static void fnaqquunfu0(float scale, boolean enabled) {
    }

    public static long rwialhfck0(String name, String label, float scale, String tag) {
        return -139443849383362608L;
    }

    public static int vfgt0(float scale, long timeout) {
        return 1890835653;
    }

    public static boolean vmddifq0() {
        return false;
    }
}
