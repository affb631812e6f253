/*
 * Fetches a ringtone file to a local path and reports the outcome through a RingtoneCallback.
 * requestRingtone is the public entry: it stores the callback, checks media or storage permission,
 * and returns at once when the target already has content or the source lies under the app's cache
 * subdirectory. Otherwise it downloads with FileDownloader when permission was already held, or
 * with the system DownloadManager after a prompt grant, which reports back through a completion
 * broadcast that queryDownloadStatus resolves by the saved download id. The callback, id and paths
 * are instance fields shared by these steps, so one instance tracks one request at a time.
 */
package ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import callback.RingtoneCallback;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.dialer.ringtone.R;

public class RingtoneDownloader {

    /**
     * Set by requestRingtone and read by every completion path; a later request replaces it, so a
     * download still running reports to whichever callback was stored last.
     */
    private RingtoneCallback callback;
    private BroadcastReceiver downloadReceiver;
    /**
     * Id returned by DownloadManager.enqueue; queryDownloadStatus filters on it, so it must be set
     * before a completion broadcast is handled.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    /**
     * Destination of the current download; passed to the callback when the DownloadManager job
     * succeeds.
     */
    private String downloadPath;
    /**
     * Absolute path of the "local_dialer" subdirectory of the app cache, set by initCacheDir;
     * copyToCache uses it as a prefix test, so initCacheDir must run before it.
     */
    private String cacheDirPath;

    public RingtoneDownloader() {
        // The intent itself is not read; any completion broadcast triggers a status check of the
        // stored downloadId.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                queryDownloadStatus(context);
            }
        };
    }

    /**
     * Treats a source under the cache directory as local: copies it to targetPath unless a file
     * already exists there, then reports success if the target is non-empty and failure with an
     * empty message otherwise. Returns true when it handled the request, false when the caller
     * must download. Example: a source starting with the cache path returns true, while an http
     * URL returns false.
     */
    private boolean copyToCache(String sourcePath, String targetPath) {
        if (sourcePath.startsWith(cacheDirPath)) {
            if (!FileUtils.isFileExists(targetPath)) {
                // An existing target is not overwritten; the length check below alone decides
                // success or failure.
                FileUtils.copy(sourcePath, targetPath);
            }
            if (callback != null) {
                if (FileUtils.getLength(targetPath) > 0) {
                    callback.onSuccess(targetPath);
                } else {
                    callback.onFailure("");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the status of the stored download id: success reports downloadPath, failure reports a
     * null message, and both unregister the receiver so later broadcasts stop reaching it. Paused,
     * pending and running leave it registered to wait for another broadcast.
     */
    private void queryDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(downloadPath);
                    }
                    if (downloadReceiver != null) {
                        context.unregisterReceiver(downloadReceiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    if (downloadReceiver != null) {
                        context.unregisterReceiver(downloadReceiver);
                    }
                    break;
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                default:
                    break;
            }
        }
        // Closed whether or not a row was found.
        cursor.close();
    }


    /**
     * Deletes any existing file at path first so no old file remains, then starts a FileDownloader
     * task. Only completed and error act: completed reports path, error shows the throwable's
     * message as a toast and reports a null failure; all other events are ignored.
     */
    private void downloadFile(String url, String path) {
        downloadPath = path;

        FileUtils.delete(path);

        FileDownloader.getImpl()
                .create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void connected(BaseDownloadTask downloadTask, String etag, boolean isFromBreakpoint, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask downloadTask) {

                    }

                    @Override
                    public void warn(BaseDownloadTask downloadTask) {

                    }

                    @Override
                    public void completed(BaseDownloadTask downloadTask) {
                        if (callback != null) {
                            callback.onSuccess(path);
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask downloadTask, Throwable throwable) {
                        if (throwable != null) {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the toast.
                            ToastUtils.showShort(""+throwable.getMessage());
                        }
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void retry(BaseDownloadTask downloadTask, Throwable throwable, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void paused(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

                    }
                }).start();
    }


    private void initCacheDir(Context context) {
        cacheDirPath = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * Enqueues a DownloadManager job to savePath with a visible notification titled with the app
     * name and roaming disallowed, then registers the completion receiver. The old file is deleted
     * first because the request writes to that exact file URI. If the system service is
     * unavailable, nothing is enqueued and downloadId keeps its previous value.
     */
    private void startDownload(Context context, String url, String savePath) {
        initCacheDir(context);

        downloadPath = savePath;

        FileUtils.delete(savePath);

        DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(url));
        downloadRequest.setAllowedOverRoaming(false);

        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        downloadRequest.setTitle(context.getResources().getString(R.string.app_name));
        downloadRequest.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        downloadRequest.setVisibleInDownloadsUi(true);
        downloadRequest.setDestinationUri(Uri.fromFile(new File(savePath)));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(downloadRequest);
        }

        // The receiver is registered after enqueueing, and registration errors are ignored. On API
        // 33 and up it is registered exported, since the completion broadcast comes from the
        // separate download provider app.
        try {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(downloadReceiver, filter);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resolves in order: existing non-empty file at path, source under the cache directory, then a
     * network download. On API 33 and up both audio and video media permissions are required;
     * below that, the storage group. Denial reports failure with the message "denied". Example: a
     * 20 KB file already at path is reported at once with no download.
     */
    public void requestRingtone(Context context, String url, String path, RingtoneCallback callback) {
        initCacheDir(context);

        this.callback = callback;
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        if (!hasPermission) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // After a prompt grant, the system DownloadManager is used. When permission
                    // was already held, FileDownloader is used instead.
                    if (FileUtils.getLength(path) > 0) {
                        if (RingtoneDownloader.this.callback != null) {
                            RingtoneDownloader.this.callback.onSuccess(path);
                        }
                    } else {
                        if (!copyToCache(url, path)) {
                            startDownload(context, url, path);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    if (RingtoneDownloader.this.callback != null) {
                        RingtoneDownloader.this.callback.onFailure("denied");
                    }
                }
            }).request();
        } else {
            if (FileUtils.getLength(path) > 0) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            } else {
                if (!copyToCache(url, path)) {
                    // FileDownloader must be set up before downloadFile creates a task.
                    FileDownloader.setup(context);
                    downloadFile(url, path);
                }
            }
        }
    }
}
