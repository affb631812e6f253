/*
 * Decides which of two ad codes to show for one fullscreen request. bindDownload sends a lone
 * non-blank code straight to its loader; otherwise requestAdSources gets each code's eCPM, loading
 * a template or reward-video config first when the local value is not a success. Each answer fills
 * firstResult or secondResult and calls chooseByEcpm, which waits for both, stops the timeout,
 * sends a tracking event and hands off to loadRewardAd (first code), loadInterstitialAd (second
 * code) or loadFallbackAd. Each loader relays show, click, skip, error and close events to the
 * caller's DownloadListener2, while errorLog gathers failure text from every step for the final
 * error.
 */
package ad.fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.model.AdCloseInfo;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.config.model.EcpmResult;

import ad.registry.AdSdkManager;
import ad.registry.DownloadAdController;
import ad.registry.RewardVideoController;
import ad.registry.AdLoadApi;
import ad.registry.VideoAdController;

import ads.AdFactory;

import app.analytics.AccountHelper;
import app.analytics.SensorsTracker;
import app.callback.ResultCallback;
import codec.StringDecoder;
import app.util.AdInfoCache;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 并发竞价加载器。
 *
 * <p>同时查询两个广告位的 eCPM，
 * 选 eCPM 较高者展示，一方失败则加载另一方。
 *
 * <p>决策规则：
 * <ul>
 *   <li>双方失败 → 用缓存的广告配置兜底加载，失败则以 onError(-1, errorLog) 回调</li>
 *   <li>仅一方失败 → 加载另一方广告</li>
 *   <li>双方成功 → 比 eCPM：高者展示，另一方记为缓存广告；相同则随机选择</li>
 * </ul>
 */
public class AdWaterfallLoader implements DownloadAdController {

    /**
     * The first code is always queried with type 4 and shown through loadRewardAd; the second uses
     * type 5 and loadInterstitialAd. Either may be blank, which bindDownload handles before any
     * request.
     */
    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;

    /**
     * Null means that source has not answered yet, while a failed load stores a non-null failed
     * result, so chooseByEcpm can tell pending from failed. Nothing here resets them, so one
     * instance serves one bid round.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Created in the constructor, started by startTimeout and stopped either by chooseByEcpm once
     * both results exist or by the delayed post 10 s later.
     */
    private final ResultCallback.TimeoutController timeoutController;

    /**
     * Collects failure text from both sources and from the fallback, so the final onError carries
     * every step that failed, not just the last.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread whatever thread
     * started the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only stores the codes and builds the timeout controller; no request starts until
     * bindDownload or startDownload is called.
     */
    public AdWaterfallLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.timeoutController = ResultCallback.getInstance().createTimeoutController(activity);
    }

    @Override
    public void bindDownload(DownloadListener2 listener, boolean portraitFullscreen) {
        // With both codes blank nothing can be requested, so -1 is returned at once and the
        // timeout is never started.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // With one code blank there is no bidding: the non-blank code loads with preload false, so
        // its close event names no cache ad.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadInterstitialAd(false, listener, portraitFullscreen);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadRewardAd(false, listener, portraitFullscreen);
        } else {
            requestAdSources(listener, portraitFullscreen);
        }
    }

    @Override
    public void startDownload(DownloadListener2 listener) {
        // Same as bindDownload with portraitFullscreen false.
        bindDownload(listener, false);
    }

    /** 启动超时监听，同时请求两个广告源的 eCPM */
    private void requestAdSources(DownloadListener2 listener, boolean portraitFullscreen) {
        // Started before either request so the 10 s window covers both loads.
        startTimeout();

        final AdLoadApi loadApi = AdSdkManager.getAdFactory().getConfigManager(activity);

        // A locally successful eCPM skips the network load. chooseByEcpm is still called and just
        // returns while the second result is pending.
        EcpmResult localFirst = loadApi.getEcpm(4, firstAdCode );
        if (localFirst.isSuccess()) {
            firstResult = localFirst;
            chooseByEcpm(listener, portraitFullscreen);
        } else {
            // onSuccess reads the eCPM again after the template load; if that read is not a
            // success, chooseByEcpm treats this source as failed.
            loadApi.loadTemplate(firstAdCode, new AdLoadApi.LoadListener() {
                @Override
                public void onSuccess() {
                    firstResult = loadApi.getEcpm(4, firstAdCode);
                    chooseByEcpm(listener, portraitFullscreen);
                }

                @Override
                public void onError(int code, String message) {
                    // Records this source's code, error code and message as one line; it only
                    // reaches the caller if the fallback path later fails.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message)
                            .append("\n");
                    // Storing a failed result instead of leaving null lets chooseByEcpm proceed
                    // once the other source answers.
                    firstResult = new EcpmResult(false, null);
                    chooseByEcpm(listener, portraitFullscreen);
                }
            });
        }

        EcpmResult localSecond = loadApi.getEcpm(5, secondAdCode );
        if (localSecond.isSuccess()) {
            secondResult = localSecond;
            chooseByEcpm(listener, portraitFullscreen);
        } else {
            loadApi.loadRewardVideo(secondAdCode, new AdLoadApi.LoadListener() {
                @Override
                public void onSuccess() {
                    secondResult = loadApi.getEcpm(5, secondAdCode);
                    chooseByEcpm(listener, portraitFullscreen);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message)
                            .append("\n");
                    secondResult = new EcpmResult(false, null);
                    chooseByEcpm(listener, portraitFullscreen);
                }
            });
        }
    }

    /** 比 eCPM，决定展示哪个广告 */
    private void chooseByEcpm(DownloadListener2 listener, boolean portraitFullscreen) {
        // Runs the decision only once both results exist. Example: the first source answers at 2 s
        // and the second at 5 s; the 2 s call returns here and the 5 s call goes on.
        if (firstResult == null || secondResult == null) return;

        // Stopped here because a decision is made; the ad load that follows is not covered by this
        // timeout.
        stopTimeout();

        // Holds two success flags and two eCPM values for the tracking event; a failed side is
        // reported as eCPM 0.
        JSONObject jsonObject = new JSONObject();

        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            // 两个都失败：走兜底广告
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) { e.printStackTrace(); }
            // loadFallbackAd reports through the listener itself, including when no cached ad info
            // exists.
            loadFallbackAd(listener);
        } else if (!firstResult.isSuccess()) {
            // 第一个失败，加载第二个
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) { e.printStackTrace(); }
            // Preload is false because the failed first code cannot be offered as a cache ad.
            loadInterstitialAd(false, listener, portraitFullscreen);
        } else if (!secondResult.isSuccess()) {
            // 第二个失败，加载第一个
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) { e.printStackTrace(); }
            // The first code loads alone; preload false again since the second has nothing to
            // cache.
            loadRewardAd(false, listener, portraitFullscreen);
        } else {
            // 两个都成功，比较 eCPM
            double ecpmFirst = firstResult.getEcpm();
            double ecpmSecond = secondResult.getEcpm();

            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmFirst);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmSecond);
            } catch (JSONException e) { e.printStackTrace(); }

            // Example: 3.5 against 2.0 gives 1, so the first code is shown through loadRewardAd
            // with the second recorded as cache; 2.0 against 3.5 gives -1 and the roles swap.
            int compare = Double.compare(ecpmFirst, ecpmSecond);
            if (compare == 1) {
                // 第一个 eCPM 高
                loadRewardAd(true, listener, portraitFullscreen);
            } else if (compare == -1) {
                // 第二个 eCPM 高
                loadInterstitialAd(true, listener, portraitFullscreen);
            } else {
                // eCPM 相等，随机选择
                Random random = new Random();
                // Equal bids are settled by a coin flip; both branches pass preload true so the
                // other code still becomes the cache ad.
                boolean isNext = random.nextBoolean();
                if (isNext) {
                    loadRewardAd(true, listener, portraitFullscreen);
                } else {
                    loadInterstitialAd(true, listener, portraitFullscreen);
                }
            }
        }

        // Sent on every branch, including the fallback, right after the chosen loader has been
        // started, so it records the bid outcome rather than the load result.
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /** 两个广告源都失败时，用缓存的广告配置加载第一个广告位 */
    private void loadFallbackAd(DownloadListener2 listener) {
        // Built for the first code, because the fallback reuses the type 4 cached config.
        AdRequest config = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AccountHelper.getUserId())
                .build();

        // The type 4 cached ad info is the only fallback source; without it the caller gets -1
        // with the whole error log.
        AdInfo adInfo = AdInfoCache.getAdInfo(4);
        if (adInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The cached info's source is overwritten before the factory builds an ad from it.
        adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The ad is built from the cached channel info instead of the SDK manager; null means no
        // ad could be made for that channel.
        VideoAdController fallbackAd = AdFactory.createAdByChannel(adInfo, config, null, activity);

        if (fallbackAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // Uses loadAd rather than preloadAd and takes no portraitFullscreen flag. onAdFailed and
        // onRewardVerify are ignored.
        fallbackAd.loadAd(new VideoAdController.VideoAdListener() {
            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the other two loaders, the SDK's code is only logged; the caller always
                // receives -1 with the full log.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdSuccess(String adCode) {
                // Close is reported as type 4 with no cache code.
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(4);
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        });
    }

    /**
     * Loads the first code through createVideoAd and preloadAd. preload is true only when both
     * sources bid successfully, and then the close event names the second code as cache.
     */
    private void loadRewardAd(boolean preload, DownloadListener2 listener, boolean portraitFullscreen) {
        AdRequest config = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AccountHelper.getUserId())
                .build();

        VideoAdController rewardAd = AdSdkManager.getAdFactory().createVideoAd(
                config, activity);

        if (rewardAd == null) {
            // A null ad gives -1 with a fixed decoded message; errorLog is not used on this path.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardAd.preloadAd(new VideoAdController.VideoAdListener() {
            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's error code and message pass through unchanged.
                listener.onError(code, message);
            }

            @Override
            public void onAdSuccess(String adCode) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(4);
                // Only when both bids succeeded is the losing second code, with type 5, handed to
                // the caller as the cache ad.
                if (preload){
                    adCloseInfo.setCacheAdCode(secondAdCode);
                    adCloseInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        }, portraitFullscreen);
    }

    /**
     * Loads the second code through createFeedVideoAd and loadVideo; close comes from
     * onVideoComplete, is typed 5, and names the first code as cache when preload is true.
     */
    private void loadInterstitialAd(boolean preload, DownloadListener2 listener, boolean portraitFullscreen) {
        AdRequest config = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AccountHelper.getUserId())
                .build();

        RewardVideoController interstitialAd = AdSdkManager.getAdFactory().createFeedVideoAd(
                config, activity);

        if (interstitialAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        interstitialAd.loadVideo(new RewardVideoController.RewardVideoListener() {
            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onVideoComplete(String adCode) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(5);
                if (preload){
                    adCloseInfo.setCacheAdCode(firstAdCode);
                    adCloseInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        }, portraitFullscreen);
    }

    /** 启动超时控制，10s 后停止 */
    private void startTimeout() {
        timeoutController.start();
        // This runnable is never removed, so it calls stopTimeout 10 s later even if chooseByEcpm
        // already did. It neither decides nor notifies the listener, so a late source answer still
        // reaches chooseByEcpm.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimeout();
            }
        }, 10000L);
    }

    private void stopTimeout() {
        // Delegates to the controller; it is called both by chooseByEcpm and by the delayed
        // runnable.
        timeoutController.stop();
    }
}
