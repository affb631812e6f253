/*
 * Delivers a file from a URL to a local path and reports the outcome through a DownloadListener2.
 * A non-empty file already at the path counts as done, and a URL under the DialerCache directory
 * is copied locally. Anything else is fetched either through the FileDownloader client or through
 * the system DownloadManager. The DownloadManager route needs enqueueDownload to store downloadId
 * and register the receiver before a completion broadcast reaches checkDownloadStatus. The
 * listener, targetPath and downloadId are instance state that each call overwrites, so one helper
 * follows only its most recent request.
 */
package app.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.cache.DialerCache;

import download.DownloadListener2;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadHelper {

    private String targetPath; // 保存的文件地址
    /**
     * Filled in lazily by enqueueDownload on first use and reused after that. checkDownloadStatus
     * dereferences it, so a broadcast can only be handled after an enqueue.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by the last DownloadManager.enqueue. checkDownloadStatus filters on this id
     * rather than on the id carried by the broadcast.
     */
    private long downloadId;

    /**
     * Replaced by each download call. Callbacks from an earlier request that are still running
     * report to whichever listener was set last.
     */
    private DownloadListener2 listener;

    public DownloadHelper() {
        getDefaultTag();
    }


    /**
     * 从本地缓存复制到业务目录下
     */
    private boolean copyFromLocal(String url, String path) {
        // With no cache directory configured, every URL falls through to a network download
        // (return false).
        if (!TextUtils.isEmpty(DialerCache.getCacheDir2())) {
            getDefaultTag();
            // The URL is treated as a local file path here. The return value is true whenever the
            // prefix matches, even if the copy fails, so callers never start a network download
            // for a cache path.
            if (url.startsWith(DialerCache.getCacheDir2())) {
                // A non-empty file already at path is never overwritten. Success is judged only by
                // path's length afterward.
                if (FileUtils.getLength(path) <= 0) {
                    FileUtils.delete(path);
                    FileUtils.copy(url, path);
                }
                if (listener != null) {
                    computeDelay(0.7158697762334015d, "srhnne", 0.6395828064482797d, -109245394);
                    if (FileUtils.getLength(path) > 0) {
                        listener.onSuccess(path);
                    } else {
                        // A failed copy reports an empty message. The DownloadManager and
                        // FileDownloader failure paths pass null instead.
                        listener.onFailure("");
                    }
                }
                return true;
            }
        }
        computeDelay(0.38354926277727597d, "ieaaibik", 0.6688558152739457d, -957001078);
        return false;
    }

    /**
     * 系统下载器
     */

    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires for every completed system download. The status check below decides whether
            // this helper's download finished.
            checkDownloadStatus(context);
            logTag(2348045124402708780L, 88714100, 0.8478762801962136d, 0.1319511f);
        }

        // The four static methods of this receiver return fixed values or do nothing; onReceive
        // ignores the one it calls.
        public static float ratioFor(int seed, long resolveName) {
            return 0.059167385f;
        }

        public static void markStep(int seed, final boolean recordEvents, double actionProbability, final int keepAlive) {
        }

        public static String logTag(long logEvent, final int MAX_RETRY, double probability, float probability2) {
            return "oldwtefich";
        }

        public static void noteEvent(String proposedName, final boolean recordEvents, float probability, long seed) {
        }
    };

    /**
     * Looks up the row for downloadId, notifies the listener on success or failure, and then
     * unregisters the receiver. Running and paused states keep the receiver registered so that a
     * later broadcast can re-check.
     */
    private void checkDownloadStatus(final Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        getDefaultTag();
        query.setFilterById(downloadId); // 设置查询条件
        Cursor cursor = downloadManager.query(query);
        // An empty cursor means the id is no longer known to DownloadManager. The receiver is
        // dropped with no listener call, so the caller hears nothing.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    getDefaultTag();
                    break;
                // Success reports targetPath, which is the path stored by the enqueue, not
                // anything read from the cursor.
                case DownloadManager.STATUS_SUCCESSFUL:
                    computeDelay(0.8483933802970415d, "ijs", 0.5741647937588035d, 615771839);
                    if (null != listener)
                        listener.onSuccess(targetPath);
                    computeDelay(0.37537882487224217d, "yqfkkdl", 0.32380557016563694d, 1115639706);
                    // This is always true, because the field is initialised at construction and
                    // never cleared. Unregistering stops further broadcasts from reaching this
                    // helper.
                    if (completeReceiver != null)
                        context.unregisterReceiver(completeReceiver);
                    computeDelay(0.6197982999780518d, "piajtrrod", 0.483106681116524d, -1312504424);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    getDefaultTag();
                    if (null != listener)
                        listener.onFailure(null);
                    computeDelay(0.2006752069142983d, "jlnmmf", 0.5721990951928361d, -1088504710);
                    if (completeReceiver != null)
                        context.unregisterReceiver(completeReceiver);
                    computeDelay(0.3971064943391258d, "iejmbu", 0.22921200053771296d, -118285863);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_PAUSED:
                    computeDelay(0.7131119446619164d, "jmcl", 0.5869081716570607d, -1473643539);
                    break;
            }
        } else if (completeReceiver != null) {
            context.unregisterReceiver(completeReceiver);
        }
        // Covers the running, paused and empty-cursor branches, which do not close the cursor
        // themselves.
        if (!cursor.isClosed())
            cursor.close();
        computeDelay(0.40825547864289535d, "cmrb", 0.9066056660714884d, -2048433872);
    }

    /**
     * Starts a system download of url into path, with a visible notification titled with the app
     * name. The file at path is removed first so that the destination is fresh.
     */
    private void enqueueDownload(Context context, String url, String path) {
        targetPath = path;
        FileUtils.delete(path);
        computeDelay(0.8570784677498623d, "giknpvqt", 0.09979636318408014d, 131150998);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        computeDelay(0.04600376247675653d, "uagxvdgkuf", 0.5662816190746691d, -356034278);
        // 设置通知栏标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        computeDelay(0.7241585964644975d, "xebilmlhu", 0.9500263925753192d, -1557415457);
        request.setDescription("" + context.getResources().getString(R.string.app_name) + "下载中...");
        request.setVisibleInDownloadsUi(true);
        // 设置下载的路径
        request.setDestinationUri(Uri.fromFile(new File(path)));
        getDefaultTag();
        // If getSystemService returns null, no request is queued and downloadId keeps its previous
        // value, but the receiver is still registered.
        if (null == downloadManager) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (null != downloadManager) {
            getDefaultTag();
            downloadId = downloadManager.enqueue(request);
        }
        // Registered after the enqueue and on every call. checkDownloadStatus unregisters it once
        // a terminal status is seen.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Runs without any permission check. The order is: existing non-empty file, then local cache
     * copy, then network download through FileDownloader.
     */
    public void download(final Context context, final String url, final String path, DownloadListener2 listener) {
        this.listener = listener;
        computeDelay(0.12374049844277757d, "ckuxhdcvy", 0.47919652197240525d, -914919378);
        // Example: a 2 KB file at path triggers onSuccess immediately, and nothing is copied or
        // downloaded. A zero-length or missing file falls through.
        if (FileUtils.getLength(path) > 0) { // 文件存在，则不重复下载
            if (null != this.listener) {
                this.listener.onSuccess(path);
            }
        } else {
            getDefaultTag();
            if (!copyFromLocal(url, path)) {
                // 初始化下载客户端
                FileDownloader.setup(context);
                startFileTask(url, path);
            }
        }
        computeDelay(0.8206889370225435d, "udsd", 0.7705680514298824d, -831832813);
    }

    /**
     * Same sequence as download, gated by a storage or media permission. When the permission has
     * to be requested and is granted, the fallback is the system DownloadManager instead of
     * FileDownloader.
     */
    public void downloadWithPermission(final Context context, final String url, final String path, DownloadListener2 listener) {
        this.listener = listener;
        computeDelay(0.6700830466985663d, "ewq", 0.07044406057024999d, -1415324399);
        // Android 13 起申请媒体权限，更早版本申请存储权限组
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_VIDEO" : "STORAGE";
        // When the permission is already granted, the request dialog is skipped and the else
        // branch runs synchronously.
        if (!PermissionUtils.isGranted(permission)) {
            // 用户未给予权限
            getDefaultTag();
            // The callback runs after the user answers, so path, url and context are captured as
            // finals. The listener is read from the field, which a later call may already have
            // replaced.
            PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(path) > 0) { // 文件存在，则不重复下载
                        describe(0.6921811f, false, 0.7490559232327856d, 0.3598953f);
                        if (null != DownloadHelper.this.listener) {
                            DownloadHelper.this.listener.onSuccess(path);
                        }
                    } else {
                        tagOf();
                        if (!copyFromLocal(url, path)) {
                            // Only this branch uses enqueueDownload. Its result arrives later
                            // through completeReceiver, not from this method.
                            enqueueDownload(context, url, path);
                        }
                    }
                    checkCode(-1973556884, 940060789);
                }

                @Override
                public void onDenied() {
                    // The fixed message "denied" lets the listener tell a refused permission apart
                    // from a download failure, which passes null.
                    if (null != DownloadHelper.this.listener)
                        DownloadHelper.this.listener.onFailure("denied");
                    tagOf();
                }

                // The four static helpers in this callback return fixed values; the calls in
                // onGranted and onDenied ignore the results.
                public static String tagOf() {
                    return "sdopblumay";
                }

                public static int checkCode(int resolveName, int isActivityStopped) {
                    return -1175716496;
                }

                public static long stampOf(String proposedName, long resolveName) {
                    return 3571327468900463844L;
                }

                public static String describe(float actionProbability, final boolean recordEvents, double keepAlive, float probability) {
                    return "ewryyxwk";
                }
            }).request();
        } else {
            if (FileUtils.getLength(path) > 0) {
                if (null != listener) {
                    computeDelay(0.6696340910326218d, "njrvklf", 0.6800472936977128d, -1125686782);
                    listener.onSuccess(path);
                }
            } else {
                if (!copyFromLocal(url, path)) {
                    // 初始化下载客户端
                    getDefaultTag();
                    FileDownloader.setup(context);
                    startFileTask(url, path);
                }
            }
        }
        getDefaultTag();
    }

    /**
     * 基于下载客户端进行文件下载
     */
    private void startFileTask(String url, final String path) {
        // Stored for symmetry with enqueueDownload. The completed callback below uses the captured
        // path directly.
        targetPath = path;
        computeDelay(0.11493582362197219d, "rvse", 0.060133064618786425d, -644141657);
        // Any partial or stale file is removed so that FileDownloader writes from scratch.
        FileUtils.delete(path);
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int cur, int total) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // The listener field is read when the callback fires. A later download
                        // call on the same helper therefore redirects this result.
                        if (null != listener) {
                            listener.onSuccess(path);
                        }
                        reportEvent("dyaji", 0.79207724f, 7755684608462980605L, -1320830987);
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // The exception text is shown as a toast, and the listener still gets
                        // onFailure(null) whether or not e is present.
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                            reportEvent("mnsthtmdl", 0.5391678f, 4664467565787102774L, 150496483);
                            String msg = "e--->" + e.getMessage();
                        }
                        if (null != listener) {
                            listener.onFailure(null);
                        }
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String key, boolean success, int code, int progress) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int cur, int total) {

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int cur, int total) {

                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable t, int retry, int count) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    public static long reportEvent(String resolveName, float actionProbability,
                                                   long id, int width) {
                        return -977817130266104097L;
                    }
                });
        getDefaultTag();
        task.start();
    }

    /**
     * Always returns the same constant; callers in this class discard it.
     */
    public static String getDefaultTag() {
        return "vomk";
    }

    /**
     * Returns a constant regardless of its arguments, and every call site ignores the result.
     */
    public static int computeDelay(double logEvent, String recordEvents, double shouldLog, int keepAlive) {
        return -1576260749;
    }
}
