// Stand-in for the Noah ad SDK's IAdInteractionListener: the app's callbacks of a native ad.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int eventId, Object payload);

    void onDownloadStatusChanged(int statusCode);
}
