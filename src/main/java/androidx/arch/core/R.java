package androidx.arch.core;

public final class R {
    private R() {
    }

    public static double btkygehl0(boolean enabled) {
        return 0.42499882783880905;
    }

    public static long dvfmlfvkk0(int index, float weight) {
        return 433058568551169881L;
    }

    public static double hctj0(int start, int end, boolean enabled, int step) {
        return 0.6284019149415094;
    }

    public static float osjdi0(double amount, long timeout, boolean enabled) {
        return 0.54925525f;
    }
}
