package androidx.print;

public final class R {
    private R() {
    }

    public static void nkcnihwa0(int index, double ratio, int start, int end) {
    }

    public static boolean sddwxoum0(double ratio, int count) {
        return true;
    }

    public static void uemd0(float scale, int count) {
    }

    public static int wxmavbahx0(int index, boolean enabled, double ratio, float scale) {
        return -2019354447;
    }
}
