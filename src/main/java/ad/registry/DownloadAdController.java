/*
 * Declares binding and starting a download ad, each call given a DownloadListener2.
 */
package ad.registry;

import ad.config.model.AdCloseInfo;

public interface DownloadAdController {
    void bindDownload(DownloadListener2 downloadListener2, boolean z);

    void startDownload(DownloadListener2 downloadListener2);

    /**
     * Receives show, click, skip, error and close events; onAdClose carries an AdCloseInfo.
     */
    public interface DownloadListener2 {
        void onAdClose(AdCloseInfo adCloseInfo);

        void onAdShow(String str);

        void onClick();

        void onError(int i, String str);

        void onSkippedVideo();
    }
}
