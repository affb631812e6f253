package androidx.emoji2;

public final class R {
    private R() {
    }

    public static double aeoswekgj0() {
        return 0.7871593210665082;
    }

    public static double imgslatoqd0(long timeout, float weight, boolean enabled) {
        return 0.8970973911080525;
    }

    public static void iyadjawiqw0(long timeout, int count) {
    }

    public static boolean iyjemg0(float start, float end) {
        return false;
    }

    public static boolean yhmooan0() {
        return true;
    }
}
