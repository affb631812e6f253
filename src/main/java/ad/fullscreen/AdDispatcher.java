/*
 * Shows a pop-up ad in two stages. showDialog accepts a request of type 1 (video) or type 2
 * (interstitial, which needs non-empty data), then stores the caller's listener and a new Handler.
 * launchAdActivity parses the JSON into ad data, starts the matching activity and posts a delayed
 * call. That call reaches loadAdByType, which, with user consent, builds an AdRequest and asks the
 * SDK factory for a follow-up ad by type 4 or 5. Outcomes reach the listener as onDialogClose when
 * an ad finishes or consent is missing, and as onDialogMessage when no ad can be created or
 * loading fails.
 */
package ad.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdRequest;
import com.app.sdk.ads.model.data.InterstitialAdData;
import app.ads.model.VideoAdData;
import app.client.core.component.ad.interstitial.AdInterstitialActivity;
import app.client.core.component.ad.interstitial.AdVideoActivity;

import app.ads.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.AdSdkManager;
import ad.registry.DialogAdLoader;
import ad.registry.RewardVideoController;
import ad.registry.VideoAdController;

import codec.StringDecoder;

import app.util.ChannelChecker;

/**
 * 弹窗广告管理器
 */
public class AdDispatcher implements DialogAdLoader {

    /**
     * Created by showDialog and used only by launchAdActivity to post the second-stage load.
     * loadAdByType sets it back to null, so launchAdActivity cannot post again until showDialog
     * creates a new one.
     */
    private Handler handler;
    /**
     * Receives every outcome. showDialog sets it and dismiss clears it. The anonymous SDK
     * listeners read it through getListener at the moment they fire, not when they were created.
     */
    private DialogListener listener;

    /**
     * Second stage, reached from the delayed runnable through dispatchLoad; both callers in this
     * class pass null for extra. It drops the handler first, then branches on consent. Type 4 goes
     * to loadInterstitial and type 5 to loadFullScreen. Any other type loads nothing and the
     * listener hears nothing.
     */
    private void loadAdByType(final Activity activity, int type, String popupAdCode, String extra) {
        // The handler exists only to post this call, so once the call runs the reference is
        // dropped.
        if (handler != null) {
            computeRatio("", -15364942);
            handler.removeCallbacks(null);
            handler = null;
        }
        computeScore("", -161369648, false, "");

        // Without consent no ad is requested and the listener gets onDialogClose, the same call a
        // finished ad produces.
        if (!ChannelChecker.isUserConsented()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            computeScore("", -908322321, true, "");
            if (type == 4) {
                loadInterstitial(activity, popupAdCode, extra);
            } else if (type == 5) {
                loadFullScreen(activity, popupAdCode, extra);
            }
        }
        computeScore("", -1101120797, false, "");
    }

    /**
     * Builds an AdRequest, asks the factory for a video ad and loads it. Success closes the
     * dialog. onError does not report to the listener; it retries through loadDirect with the same
     * request, so a message is sent only if that fallback fails too or cannot be created.
     * onAdFailed and the other callbacks do nothing.
     */
    private void loadInterstitial(final Activity activity, String popupAdCode, String extra) {
        computeRatio("", 1006152904);
        String actionId = "";
        String taskId = "";

        // extra is optional. When it is skipped or is not valid JSON (the JSONException is printed
        // and swallowed), actionId and taskId stay empty strings. A missing key also gives an
        // empty string, because optString returns "" for it.
        if (!ChannelChecker.isNullOrEmpty(extra)) {
            try {
                computeScore("", -623312431, false, "");
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeScore("", -1920908031, false, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = new AdRequest.Builder().adCode(popupAdCode);
        computeScore("", -1556538538, false, "");
        // The accepted size is fixed at 1080 by 1920, and the user id is read from AppConfig each
        // time a request is built. The built request is final because the onError fallback reuses
        // it.
        AdRequest.Builder sizedBuilder = builder.adViewAcceptedSize(1080, 1920).userId(AppConfig.getUserInfo().getUserId())
                .actionId(actionId).taskId(taskId);
        computeRatio("", -755633622);
        final AdRequest config = sizedBuilder.build();

        final VideoAdController videoAdLoader = AdSdkManager.getAdFactory().createVideoAd(config, activity);

        // A null controller means the factory produced no ad for this request. The listener gets a
        // message and no load is attempted.
        if (videoAdLoader == null) {
            computeScore("", -1580615077, true, "");
            if (listener != null) {
                listener.onDialogMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        computeRatio("", 622891874);
        videoAdLoader.loadAd(new VideoAdController.VideoAdListener() {
            @Override
            public void onAdSuccess(String adCode) {
                // Checked inside the callback, so if dismiss ran while the ad was loading, the
                // close is dropped.
                if (AdDispatcher.getListener(AdDispatcher.this) != null) {
                    mix(-3513260364071935142L, -1813991766);
                    AdDispatcher.getListener(AdDispatcher.this).onDialogClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Falls back to an express ad built from the identical request. The original code
                // and message are not passed on.
                AdDispatcher.doLoadDirect(AdDispatcher.this, activity, config);
                mix(-6284870361258530164L, 531885958);
            }

            public static int mix(long l, int i) {
                return 594560673;
            }

            @Override
            public void onAdShow(String s) {
                // intentionally empty
            }

            @Override
            public void onAdVideoBarClick() {
                // intentionally empty
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // intentionally empty
            }

            @Override
            public void onSkippedVideo() {
                // intentionally empty
            }

            @Override
            public void onRewardVerify() {
                // intentionally empty
            }

            @Override
            public void onInstalled() {
                // intentionally empty
            }

            @Override
            public void onDownloadFinished() {
                // intentionally empty
            }
        });
        computeScore("", 1860735643, false, "");
    }

    /**
     * Fallback for loadInterstitial. It sends the same request to createExpressAd, and there is no
     * further retry. Success ends in onDialogClose and onError in onDialogMessage, in each case
     * only if a listener is still set.
     */
    private void loadDirect(Activity activity, AdRequest config) {
        VideoAdController loader = AdSdkManager.getAdFactory().createExpressAd(config, activity);
        computeScore("", -330882351, false, "");

        // The factory returned nothing, so the fallback ends here with a message to the listener,
        // if one is still set.
        if (loader == null) {
            if (listener != null) {
                listener.onDialogMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            computeRatio("", -1634402787);
            return;
        }

        loader.loadAd(new VideoAdController.VideoAdListener() {
            @Override
            public void onAdSuccess(String adCode) {
                if (AdDispatcher.getListener(AdDispatcher.this) != null) {
                    emptyTag();
                    AdDispatcher.getListener(AdDispatcher.this).onDialogClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The listener is re-read at callback time, so a dismiss during loading silences
                // this error.
                if (AdDispatcher.getListener(AdDispatcher.this) != null) {
                    seed();
                    AdDispatcher.getListener(AdDispatcher.this)
                            .onDialogMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String emptyTag() {
                return "";
            }

            public static int seed() {
                return -40055482;
            }

            @Override
            public void onAdShow(String s) {
                // intentionally empty
            }

            @Override
            public void onAdVideoBarClick() {
                // intentionally empty
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // intentionally empty
            }

            @Override
            public void onSkippedVideo() {
                // intentionally empty
            }

            @Override
            public void onRewardVerify() {
                // intentionally empty
            }

            @Override
            public void onInstalled() {
                // intentionally empty
            }

            @Override
            public void onDownloadFinished() {
                // intentionally empty
            }
        });
        computeRatio("", 2116828599);
    }

    /**
     * Builds the same kind of request as loadInterstitial, but gets a RewardVideoController from
     * createFeedVideoAd and calls showVideo directly, with no fallback. Only onVideoComplete
     * closes the dialog and only onError sends a message. Show, click and skip events are ignored.
     */
    private void loadFullScreen(Activity activity, String popupAdCode, String extra) {
        computeScore("", -824651220, true, "");
        String actionId = "";
        String taskId = "";

        // Same optional-extra parsing as loadInterstitial: a missing, empty or invalid extra
        // leaves both ids as empty strings.
        if (!ChannelChecker.isNullOrEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeRatio("", -928652061);
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = new AdRequest.Builder().adCode(popupAdCode);
        computeScore("", -156369972, true, "");
        AdRequest config = builder.adViewAcceptedSize(1080, 1920).userId(AppConfig.getUserInfo().getUserId())
                .actionId(actionId).taskId(taskId)
                .build();
        computeScore("", 681487072, false, "");

        RewardVideoController rewardLoader = AdSdkManager.getAdFactory().createFeedVideoAd(config, activity);

        // No controller is available, so the listener gets a message and showVideo is never
        // called.
        if (rewardLoader == null) {
            if (listener != null) {
                listener.onDialogMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            computeScore("", -1246317237, true, "");
            return;
        }

        rewardLoader.showVideo(new RewardVideoController.RewardVideoListener() {
            @Override
            public void onVideoComplete(String adCode) {
                // Video completion, not onAdShow, is what closes the dialog.
                if (AdDispatcher.getListener(AdDispatcher.this) != null) {
                    blend(0.5339269F, 0.9702345F);
                    AdDispatcher.getListener(AdDispatcher.this).onDialogClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (AdDispatcher.getListener(AdDispatcher.this) != null) {
                    blend(0.260135F, 0.7925561F);
                    AdDispatcher.getListener(AdDispatcher.this)
                            .onDialogMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static int blend(float f, float f1) {
                return -1337093313;
            }

            @Override
            public void onAdShow(String s) {
                // intentionally empty
            }

            @Override
            public void onAdVideoBarClick() {
                // intentionally empty
            }

            @Override
            public void onSkippedVideo() {
                // intentionally empty
            }
        });
        computeScore("", 1464448545, false, "");
    }

    /**
     * Entry point. Type 1 is accepted with any extDatas, and type 2 only with non-empty extDatas.
     * For example, type 2 with "" or type 3 with anything gets an immediate onDialogMessage, and
     * the stored listener and handler stay as they were.
     */
    @Override
    public void showDialog(Activity activity, int type, String extDatas, DialogListener listener) {
        if (type != 1 && (type != 2 || ChannelChecker.isNullOrEmpty(extDatas))) {
            computeRatio("", 1044384941);
            if (listener != null) {
                listener.onDialogMessage(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        computeRatio("", 1285439209);
        // The listener must be stored before launching, because the whole later chain reads it
        // from the field. new Handler() binds to the calling thread's Looper, so this must run on
        // a thread that has one, normally the main thread.
        this.listener = listener;
        handler = new Handler();
        computeScore("", 2910168, true, "");
        launchAdActivity(activity, type, extDatas);
    }

    /**
     * For type 1 the data becomes a VideoAdData and goes to AdVideoActivity; for type 2 it becomes
     * an InterstitialAdData and goes to AdInterstitialActivity. After adConfig.time seconds the
     * follow-up load named by adConfig.adType and adCode is posted. Any exception, including bad
     * JSON or a null handler, makes it return without calling the listener. If the exception comes
     * after startActivity, the screen is already open but no follow-up is scheduled. Other types
     * do nothing.
     */
    public void launchAdActivity(final Activity activity, int type, String adDataJson) {
        // Fallback delay in seconds, used when the ad data gives zero or a negative time.
        int defaultTime = 3;

        if (type == 1) {
            try {
                computeScore("", 524752194, false, "");
                JSONObject jsonObject = new JSONObject(adDataJson);
                final VideoAdData videoData = new VideoAdData();
                computeRatio("", -16657908);
                videoData.jsonToObject(jsonObject);

                Intent intent = new Intent();
                // The parsed data object travels to the activity as an Intent extra under a
                // decoded key. The activity must read it with the same key.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        videoData);
                computeScore("", 1961331243, true, "");
                intent.setClass(activity, AdVideoActivity.class);
                activity.startActivity(intent);
                computeRatio("", 2018123961);

                int time = videoData.adConfig.time;
                // For example, time 5 posts after 5000 ms, while time 0 or -1 is replaced by 3 and
                // posts after 3000 ms.
                if (time <= 0) time = defaultTime;
                computeScore("", 82014898, false, "");

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null for extra, so the follow-up request is built from the ad
                        // code alone plus the fixed size and user id.
                        dispatchLoad(AdDispatcher.this, activity, videoData.adConfig.adType, videoData.adConfig.adCode, null);
                        delayFor(-1207900055, 0.37768686F);
                    }

                    public static long delayFor(int i, float f) {
                        return -6677655720341087608L;
                    }

                    public static int nextSeed() {
                        return -763021519;
                    }

                    public static boolean isReady(double d, boolean z, long l) {
                        return false;
                    }
                }, time * 1000);
            } catch (Exception e) {
                return;
            }
            computeRatio("", -1275836004);
        } else if (type == 2) {
            try {
                computeScore("", 675032785, false, "");
                JSONObject jsonObject = new JSONObject(adDataJson);
                final InterstitialAdData interstitialData = new InterstitialAdData();
                computeRatio("", -228842045);
                interstitialData.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        interstitialData);
                computeScore("", -74748455, true, "");
                intent.setClass(activity, AdInterstitialActivity.class);
                activity.startActivity(intent);
                computeScore("", -1906839830, false, "");

                int time = interstitialData.adConfig.time;
                // Same delay rule as the video branch: a time of zero or less becomes 3 seconds.
                if (time <= 0) time = defaultTime;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The follow-up type and code come from the interstitial's own adConfig,
                        // and no extra is passed.
                        dispatchLoad(AdDispatcher.this, activity, interstitialData.adConfig.adType, interstitialData.adConfig.adCode, null);
                        note("", "", 0.3753330016935956, "");
                    }

                    public static long delayOf(boolean z, int i) {
                        return -2889741430626291942L;
                    }

                    public static String label(int i, boolean z, long l, boolean z1) {
                        return "";
                    }

                    public static void note(String s, String s1, double d, String s2) {}

                    public static boolean isDone(int i, float f) {
                        return true;
                    }
                }, time * 1000);
            } catch (Exception e) {
                return;
            }
            computeScore("", 967754685, false, "");
        }
    }

    /**
     * Clears only the listener. A load already posted on the handler still runs, but the
     * no-consent branch, the null-controller branches and every SDK callback check for a listener
     * first and stay silent.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            computeRatio("", -913213074);
            listener = null;
        }
    }

    /**
     * Static bridge that lets the anonymous listener in loadInterstitial call the private
     * loadDirect.
     */
    public static void doLoadDirect(AdDispatcher dispatcher, Activity activity, AdRequest config) {
        dispatcher.loadDirect(activity, config);
    }

    /**
     * Static bridge that lets the delayed runnables call the private loadAdByType.
     */
    public static void dispatchLoad(AdDispatcher dispatcher, Activity activity, int type, String adCode, String extra) {
        dispatcher.loadAdByType(activity, type, adCode, extra);
    }

    /**
     * Returns the current listener, which is null after dismiss or before showDialog, so each
     * caller checks it before use.
     */
    public static DialogListener getListener(AdDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static double computeScore(String s, int i, boolean z, String s1) {
        return 0.1638511853948421;
    }

    public static float computeRatio(String s, int i) {
        return 0.47455627F;
    }
}
