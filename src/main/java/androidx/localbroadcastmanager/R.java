package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static boolean gjpccgn0(String name, double ratio) {
        return true;
    }

    public static boolean hwucgxr0(long timeout) {
        return true;
    }

    public static int itevaf0() {
        return -1954000663;
    }

    public static int pxibss0() {
        return 555978980;
    }
}
