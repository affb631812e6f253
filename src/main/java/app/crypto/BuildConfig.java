package app.crypto;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_MODE = "generatorOnly";
    public static final String VERSION_NAME = "3c95239-clean";
    public static final String PACKAGE_NAME = "com.alipay.android.apidgen";
    public static final String BUILD_TYPE = "release";
}
