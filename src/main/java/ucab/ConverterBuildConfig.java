/*
 * Compile-time constants for a converter library build: its id, release build type with debug off,
 * version 1.0 with code 1, and an empty-text constant.
 */
package ucab;

public final class ConverterBuildConfig {

    public static final String LIBRARY_ID = "jaygoo.library.converter";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.0";

    public static final int VERSION_CODE = 1;

    public static final String EMPTY_TEXT = "";
}
