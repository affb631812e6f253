package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static long hplxwly0(String name) {
        return -6055131813573480246L;
    }

    public static int jyblfrhmy0(String name, String label) {
        return 1370057797;
    }

    public static void rfxdoe0(String name, long timeout) {
    }

    public static double sic0(int index, boolean enabled, boolean flag, boolean other) {
        return 0.961449152011102;
    }

    public static String wxwcbcg0(String name, float weight, double ratio) {
        return "ktog";
    }
}
