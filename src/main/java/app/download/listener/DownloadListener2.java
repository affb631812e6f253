/*
 * Listener contract for one download's lifecycle, covering prepare, start, progress, verification
 * and completion, plus pause, failure, cancel, delete and resume. onPrepare, onStart, onComplete
 * and onVerify are the only methods that may throw StopRequestException. onSpeedChanged is
 * deprecated.
 */
package app.download.listener;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import verify.VerifyResult;

public interface DownloadListener2 {
    void onPrepare(DownloadInfo downloadInfo) throws StopRequestException;

    void onPaused(DownloadInfo downloadInfo, int stopReason);

    void onStart(DownloadInfo downloadInfo) throws StopRequestException;

    void onFailed(DownloadInfo downloadInfo, int stopReason);

    /**
     * Gives bytes downloaded, total size and current speed in one call.
     */
    void onProgress(DownloadInfo downloadInfo, long downloaded, long total, long speed);

    void onComplete(DownloadInfo downloadInfo) throws StopRequestException;

    /**
     * Delete and resume events carry only an array of ids, not DownloadInfo objects.
     */
    void onDeleted(long[] ids);

    void onResumed(long[] ids);

    void onStatusChanged(DownloadInfo downloadInfo, int newStatus);

    void onVerify(DownloadInfo downloadInfo, VerifyResult result) throws StopRequestException;

    @Deprecated
    void onSpeedChanged(DownloadInfo downloadInfo, long speed);

    void onCancelled(DownloadInfo downloadInfo, int reason);
}
