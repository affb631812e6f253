/*
 * Implements every DownloadListener2 method with an empty body, so a subclass can override only
 * the events it needs. onPrepare and onComplete drop the throws clause, so subclasses overriding
 * those two cannot throw StopRequestException. onStart and onVerify keep the clause.
 */
package app.download.listener;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import verify.VerifyResult;

/**
 * No-op implementation of DownloadListener2.
 */
public class NoOpDownloadListener implements DownloadListener2 {

    @Override
    public void onPrepare(DownloadInfo downloadInfo) {

    }

    @Override
    public void onPaused(DownloadInfo downloadInfo, int stopReason) {

    }

    @Override
    public void onStart(DownloadInfo downloadInfo) throws StopRequestException {

    }

    @Override
    public void onFailed(DownloadInfo downloadInfo, int stopReason) {

    }

    @Override
    public void onProgress(DownloadInfo downloadInfo, long downloaded, long total, long speed) {

    }

    @Override
    public void onComplete(DownloadInfo downloadInfo) {

    }

    @Override
    public void onDeleted(long[] ids) {

    }

    @Override
    public void onResumed(long[] ids) {

    }

    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, int newStatus) {

    }

    @Override
    public void onVerify(DownloadInfo downloadInfo, VerifyResult result) throws StopRequestException {

    }

    /**
     * Overrides the deprecated interface method, so compilers may warn where subclasses override
     * or call it.
     */
    @Override
    public void onSpeedChanged(DownloadInfo downloadInfo, long speed) {

    }

    @Override
    public void onCancelled(DownloadInfo downloadInfo, int reason) {

    }
}
