/*
 * Inherits FileProvider's content-URI file sharing unchanged and adds only static helpers that
 * return constants and ignore their arguments.
 */
package app.file.provider;

import androidx.core.content.FileProvider;

public class SharedFileProvider extends FileProvider {
    /**
     * Returns true for every argument combination.
     */
    public static boolean isEnabled(int i, int i2, boolean flag) {
        return true;
    }

    public static void applyOffset(float findLineStartPosition, boolean column, float reValidate, boolean bid) {
    }

    public static int computeCode(long offset, long limit, String seen) {
        return 1285349798;
    }

    public static int resolveMode(int transVersion, long finishedView, long currentFilename) {
        return -1669497919;
    }

    public static String buildTag(long lineUptoFlagDown, boolean rcv) {
        return "";
    }
}
