package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static void gton0(String name, String label, float scale) {
    }

    public static boolean mnplrrdbmv0(int index) {
        return false;
    }

    public static int oxqgnoj0(boolean enabled) {
        return 168572459;
    }

    public static long pfxkdf0(double ratio, int count) {
        return 6491506379035281343L;
    }
}
