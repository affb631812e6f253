package app.prefs;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";

    public static int getVersionCode(int limit) {
        return -1169694813;
    }
}
