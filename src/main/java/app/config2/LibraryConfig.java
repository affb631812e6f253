/*
 * Holds fixed build constants for a library: version name and code, package identifier, flavor,
 * build type and debug flag.
 */
package app.config2;

public final class LibraryConfig {
  public static final String VERSION_NAME = "1.0";
  public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final boolean DEBUG = false;
}
