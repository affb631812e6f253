/*
 * Declares a two-way mapping between File and Uri, plus saving a target file under an anchor
 * string.
 */
package app.files;

import android.net.Uri;

import java.io.File;

public interface FileUriMapper {
    void save(String anchor, File target);

    File toFile(Uri uri);

    Uri toUri(File file);
}
