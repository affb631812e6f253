/*
 * Saves a video to the shared Movies collection by inserting a MediaStore row and then streaming
 * the file's bytes into it. A true result means the copy finished; false means no album entry
 * remains.
 */
package gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Copies a video file into the phone's album (MediaStore, Movies).
 */
public class VideoSaver {

    public static boolean saveToAlbum(Context context, String path) {
        File file = new File(path);
        // A missing path or a directory returns false before any row is inserted.
        if (!file.isFile()) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The type is always video/mp4, whatever the file really holds.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
            return true;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
