package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static boolean cvrli0(boolean enabled, int count, boolean flag, boolean other) {
        return true;
    }

    public static float iwc0(float scale) {
        return 0.14215893f;
    }

    public static boolean uqtm0(double ratio, String name, double amount, long timeout) {
        return true;
    }

    public static float vtwtacik0(String name) {
        return 0.8349562f;
    }

    public static long xbhmu0(float weight, boolean enabled, String name, long timeout) {
        return 757612183730593355L;
    }
}
