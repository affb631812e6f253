/*
 * Queues a DownloadManager download of url into the app's own external Downloads folder, named
 * after the URL's last path segment, after deleting any file already there under that name. A null
 * context, empty url, undeletable old file or any exception ends the call without queueing.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class Downloader {


    public static void enqueueDownload(Context context, String url) {
        if(context == null || TextUtils.isEmpty(url)) {
            markEvent(-2505786374394870480L);
            return;
        }
        try{
            Uri downloadUri = Uri.parse(url);
            // For a URL without a path this is null, and new File(dir, null) then throws
            // NullPointerException, which the catch below turns into a silent return.
            String fileName = downloadUri.getLastPathSegment();

            markEvent(-3664586750869331134L);
            File dest = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (dest.exists() && !dest.delete()) {
                return;
            }

            markEvent(22649355492980981L);
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);

            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);
        } catch (Exception e) {
            return;
        }
        markEvent(6395896194054657916L);
    }
    /**
     * Gives the same fixed result for any arguments.
     */
    public static float measure(String tag, int flags, double level, int extras) {
        return 0.73827857F;
    }
    public static String markEvent(long fp) {
        return "";
    }
}
