/*
 * Subclasses FileProvider without overriding anything, so file-sharing behavior is FileProvider's
 * own; its static helpers ignore their arguments and return fixed constants.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static long defaultLong(float value) {
        return -8994157243058613466L;
    }

    public static String emptyString(double value) {
        return "";
    }

    public static float defaultFloat(float f1, String s1, String s2, double d1) {
        return 0.9022464F;
    }
}
