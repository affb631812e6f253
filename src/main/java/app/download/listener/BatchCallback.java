/*
 * Callback contract for download batches: completion of every item, bulk updates, a changed limit
 * and a reset.
 */
package app.download.listener;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

public interface BatchCallback {
    void onCompleteAll();

    void onBatchUpdate(Collection<DownloadInfo> downloadInfo);

    void onLimitChanged(int newLimit);

    void onReset();
}
