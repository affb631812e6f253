package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static double fvxbnf0(String name, float weight, double ratio) {
        return 0.5366365654388013;
    }

    public static double pcntumxj0() {
        return 0.2175302420110431;
    }

    public static String qbfkwuf0(float scale) {
        return "ekisq";
    }

    public static int wcw0(int index, boolean enabled, double ratio) {
        return -881420339;
    }
}
