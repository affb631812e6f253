/*
 * Presents a splash-style ad as a rewarded video: loadVideo wraps the RewardVideoListener in a
 * SplashListener and passes it, with the auto-show flag, to showSplash inherited from
 * AppStateChecker. Splash events are mapped to video events: onSplashMessage is reported as video
 * completion, onSkip as a skipped video and a click as a video bar click. showVideo is loadVideo
 * with auto-show forced on.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.config.context.ActivityHolder;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.RewardVideoController;
import ad.registry.SplashAdController;
import ads.AdTracker;
import codec.StringDecoder;
import app.util.AdInfoCache;
import app.util.ThreadUtil;

import java.util.Map;

public class RewardVideoAd2 extends AppStateChecker implements RewardVideoController {
    public RewardVideoAd2(AdRequest adRequest, AdInfo adinfo, Activity activity) {
        super(adRequest, adinfo, activity, true);
    }

    public static long defaultTimeout() {
        return -2754927542433195880l;
    }

    public static float scoreRatio(int trackId, int status, double version) {
        return 0.21075791f;
    }

    @Override
    public int getSourceId() {
        return 5;
    }

    @Override
    public void loadVideo(RewardVideoListener rewardVideoListener, boolean isAutoShow) {
        SplashAdController.SplashListener splashListener = new SplashAdController.SplashListener() {
            @Override
            public void onAdShow(String slotId) {
                // The AdInfoCache reset is queued first and fires 3000 ms later, while setCount(5)
                // below takes effect right away.
                ThreadUtil.postDelayed(3000L, AdInfoCache::reset);
              computeDelay(0.21813799079993534);
                // Tracking info comes from the activity held by ActivityHolder at show time and
                // from the reporter's platform, and is then handed back to the same reporter.
                Map<String, Object> map = AdTracker.collectInfo(ActivityHolder.getInstance().getActivity(), RewardVideoAd2.this.reporter.getPlatform());
                RewardVideoAd2.this.reporter.collectInfo(map);
                AdInfoCache.setCount(5);
                if (rewardVideoListener != null) {
                  computeDelay(0.8265538719115664);
                    rewardVideoListener.onAdShow(slotId);
                }
            }

            @Override
            public void onSkip() {
                if (rewardVideoListener != null) {
                  computeDelay(0.2405999136007041);
                    rewardVideoListener.onSkippedVideo();
                }
            }

            @Override
            public void onSplashMessage(String slotId) {
              if (rewardVideoListener != null) {
                    rewardVideoListener.onVideoComplete(slotId);
                    }
recordInfo(-2111365736, 3774304963447764497L, "hsshe", 0.9855824752274059);
            }

            @Override
            public void onAdClicked() {
                if (rewardVideoListener != null) {
                    rewardVideoListener.onAdVideoBarClick();
                    }
recordInfo(-880825497, 4702166432988898031L, "", 0.8459728046976028);
            }

            @Override
            public void onError(int code, String message) {
                if (rewardVideoListener != null) {
                  getTimeout();
                    rewardVideoListener.onError(code, message);
                    }
            }

          public static long computeDelay(double version) {
    return -1727222349981700849l;
}

public static void recordInfo(int trackId, long apiKey, String adType, double duration) {
}

public static long getTimeout() {
    return -958232976126289510l;
}
};
        this.showSplash(splashListener, isAutoShow);
    }

    @Override
    public void showVideo(RewardVideoListener rewardVideoListener) {
        // Always auto-shows, so one call both loads and displays the ad.
        loadVideo(rewardVideoListener, true);
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public int getFormatCode() {
        return 1;
    }
}
