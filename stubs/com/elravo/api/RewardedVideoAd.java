// Stand-in for the Noah ad SDK's RewardedVideoAd. Nothing is fetched: a slot id fills at once with one ad (price
// 100), an empty one answers "no fill"; a shown ad reports show, video start and end, the reward and close.
// Answers come through the app's listener on the main thread.
package com.elravo.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardedVideoAd {
    private final AdListener listener;
    private boolean ready = true;

    private RewardedVideoAd(AdListener listener) {
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(404, "no fill"));
            } else {
                listener.onAdLoaded(new RewardedVideoAd(listener));
            }
        });
    }

    public double getPrice() {
        return 100;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                return;
            }
            ready = false;
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }

    public void destroy() {
        ready = false;
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }
}
