/*
 * Two-method query reporting whether a download is paused or cancelled.
 */
package app.download.listener;

public interface DownloadStateQuery {
    boolean isPaused();

    boolean isCancelled();
}
