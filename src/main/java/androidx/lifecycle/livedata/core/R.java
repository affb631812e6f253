package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static long ego0() {
        return -654471961578855045L;
    }

    public static boolean fdewwrhfs0(int start, int end) {
        return false;
    }
}
