// Stand-in for the AnyThink (TopOn) SDK's ATInterstitial. Nothing is fetched: a placement id fills at once, an
// empty one answers "no fill"; a shown ad reports show, video start and end and close. Answers come on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onInterstitialAdLoadFail(AdError.noFill());
                return;
            }
            loaded = new ATAdInfo(placementId);
            listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATAdInfo info = loaded;
            if (info == null || listener == null) {
                return;
            }
            loaded = null;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
