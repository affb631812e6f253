package androidx.documentfile;

public final class R {
    private R() {
    }

    public static double ily0(int index, long timeout) {
        return 0.37717289138771337;
    }

    public static long otbuoyqiv0(double start, double end, int index) {
        return 1733158300727837689L;
    }
}
