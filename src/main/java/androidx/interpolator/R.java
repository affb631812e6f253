package androidx.interpolator;

public final class R {
    private R() {
    }

    public static boolean hhyx0(long timeout, String name) {
        return false;
    }

    public static float kenuamdhix0(int index, double ratio, float scale) {
        return 0.121174335f;
    }

    public static long mmbuchs0(long timeout) {
        return 3015717668185201417L;
    }

    public static float uakvwya0(int index, double ratio, boolean enabled, float scale) {
        return 0.2864741f;
    }
}
