// Stand-in for the Noah ad SDK's NativeAd: a loaded native ad with its assets (the stand-in loads no native ads).
package com.elravo.api;

import android.app.Activity;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.List;

public interface NativeAd {
    NativeAssets getAdAssets();

    void fetchDownloadApkInfo(DownloadApkInfoCallback callback);

    View getView(Activity activity);

    void registerViewForInteraction(View adView, View... clickViews);

    void setInteractionListener(IAdInteractionListener listener);

    void setVideoLifeCallBack(IVideoLifeCallback callback);

    void destroy();

    interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    interface NativeAssets {
        String getDescription();

        Image getIcon();

        String getSource();

        Image getCover();

        List<Image> getCovers();

        int getCreateType();

        boolean isAppAd();
    }
}
