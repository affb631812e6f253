/*
 * Compile-time constants for a release, non-debug SDK build: its package name, version name and
 * version code.
 */
package app.sdk;

public final class SdkInfo {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "secboxsdk-v1.0.0.0-4836a5a";
    public final static String PACKAGE_NAME = "com.vivo.secboxsdk";
    public final static int VERSION_CODE = 1;
}
