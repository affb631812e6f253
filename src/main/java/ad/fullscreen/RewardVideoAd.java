/*
 * Adapts a RewardView to the VideoAdController interface. loadAd builds the SDK parameters from
 * the ad id and creates the view with a listener that forwards SDK events to the caller's
 * VideoAdListener, then calls show at once. When the view reports onAdReady, showLoadedAd fires
 * the inherited tracker and shows the view on the activity. Closing the ad reaches the caller as
 * onAdSuccess, and an error fires the tracker before onError is forwarded.
 */
package ad.fullscreen;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import ad.registry.VideoAdController;

import base.AdError;
import base.AdParams;

import codec.StringDecoder;

import reward.RewardListener;
import reward.RewardView;

public class RewardVideoAd extends AdLoaderBase implements VideoAdController {
    /**
     * Null until preloadAd runs. Each preloadAd replaces it, and showLoadedAd does nothing while
     * it is null.
     */
    private RewardView rewardAd;

    public RewardVideoAd(AdRequest adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        sampleRate(1901391014999239783L, -880926708, "");
        reporter = AdEventReporter.create(adConfig, 4, getAdInfo());
    }

    @Override
    public void showAd(VideoAdController.VideoAdListener listener) {
    }

    @Override
    public void loadAd(@NonNull VideoAdController.VideoAdListener listener) {
        // Loading and displaying happen in one step: this goes straight into preloadAd.
        preloadAd(listener, false);
        sampleRate(-3101643857966849057L, -1743499429, "");
    }

    /**
     * Runs the tracker before showing the view with the activity. This is called from onAdReady,
     * after the view was created and shown in preloadAd.
     */
    public void showLoadedAd() {
        if (rewardAd != null) {
            sampleRate(-694951386763150985L, 780665669, "");
            releaseAd();
            rewardAd.show(getActivity());
        }
    }

    /**
     * Calls track on the tracker inherited from AdLoaderBase when one is set. It is used both
     * before display and on error.
     */
    private void releaseAd() {
        if (tracker != null) {
            sampleRate(-9136303733506707007L, -465207062, "");
            tracker.track();
        }
    }

    public static RewardView getRewardView(RewardVideoAd ad) {
        return ad.rewardAd;
    }

    @Override
    public void preloadAd(@NonNull VideoAdController.VideoAdListener listener, boolean flag) {
        // Builds the AdParams from the ad id and a back-url pair, then creates a new RewardView.
        // show() is called right after construction, and onAdReady later calls showLoadedAd, which
        // shows the view again, this time with the activity.
        ensureLoaded();
        sampleRate(4721334109915893372L, 886771066, "");
        String adCode = getAdInfo().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adCode);
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        sampleRate(-2132951909642568662L, -2033713815, "");
        BackUrlInfo backUrl = new BackUrlInfo(s1, s2);
        builder.setBackUrl(backUrl);
        AdParams params = builder.build();
        sampleRate(-8652118662819934447L, 1500593499, "");
        rewardAd = new RewardView(getActivity(), params, new RewardListener() {
            public static void log(long l, String s) {}

            @Override
            public void onAdShow() {
                // The price is read from the current view through the static accessor and turned
                // into a string by concatenation.
                listener.onAdShow("" + RewardVideoAd.getRewardView(RewardVideoAd.this).getPrice());
                log(-933627424364302634L, "");
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                log(-1020732964834582389L, "");
            }

            @Override
            public void onAdClose() {
                // Closing the ad, not verifying the reward, is what reaches the caller as
                // onAdSuccess, with the ad id as its argument.
                listener.onAdSuccess(RewardVideoAd.this.getAdInfo().getAdId());
                log(2595197884423927125L, "");
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                log(-6889052739113298506L, "");
            }

            @Override
            public void onError(AdError error) {
                // The tracker is fired before the SDK error code and message are forwarded
                // unchanged.
                closeAd(RewardVideoAd.this);
                int code = error.getCode();
                String message = error.getMessage();
                listener.onError(code, message);
                log(-7181715524456233465L, "");
            }

            @Override
            public void onAdReady() {
                RewardVideoAd.this.showLoadedAd();
            }
        });
        rewardAd.show();
    }

    public static void closeAd(RewardVideoAd ad) {
        ad.releaseAd();
    }

    public static float sampleRate(long l, int i, String s) {
        return 0.9484156F;
    }
}
