/*
 * Shows one full-screen ad for an ad code and, once it loads, opens a given activity, reporting
 * the outcome through a Listener. showAd starts a timeout and a first load through loadAd; if that
 * fails, showInterstitial tries a second factory path, and either success goes to launchActivity,
 * which cancels the timeout, calls onFinish and starts the activity. If the timeout fires first,
 * dismissAd marks the manager closed, calls onDismiss, clears the listener so later callbacks do
 * nothing, and sends an analytics report. setListener and setActivityClass must be called before
 * showAd for results to arrive and the activity to start.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdRequest;
import ad.config.model.AdInfo;

import org.json.JSONObject;

import app.util.AdInfoCache;

import ad.registry.AdSdkManager;
import ad.registry.FullScreenAdController;
import ad.registry.BaseAd;


import ad.fullscreen.CustomAdapter;
import ad.fullscreen.SplashAdController;

import app.ads.AppConfig;
import app.analytics.SensorsTracker;

import codec.StringDecoder;

public class InterstitialManager {
    /**
     * Created with the manager, so the timeout is posted to the Looper of the constructing thread,
     * which must have one.
     */
    private final Handler handler = new Handler();
    /**
     * Collects error details from both load attempts and is passed to onReport when the second
     * attempt also fails.
     */
    private final StringBuilder log;
    private boolean loading;
    /**
     * Set only when the second load path is tried; sendReport includes it so the report shows
     * whether that path was reached.
     */
    private boolean showing;
    /**
     * Set by dismissAd; after that, an error from the first load attempt no longer starts the
     * second.
     */
    private boolean closed;
    private Listener listener;
    private Class<? extends Activity> activityClass;
    private String adCode;
    // Gives up on the ad once the delay passed to showAd has run out
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissAd();
        }
    };

    public interface Listener {
        void onFinish(boolean hasAd);

        void onReport(String log);

        void onDismiss();
    }

    public InterstitialManager() {
        logTiming(0.1800633f);
        log = new StringBuilder();
        recordState(true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        logStep(false, 3414114557597948387L, "");
    }

    /**
     * Clearing the listener after onDismiss stops a late load success from calling onFinish or
     * starting the activity, since launchActivity returns when listener is null; the second path's
     * error handler likewise skips onReport.
     */
    private void dismissAd() {
        closed = true;
        logEvent("", 108875601, true, "");
        if (listener != null) {
            listener.onDismiss();
        }
        listener = null;
        logStep(false, 7176223918983487123L, "");
        sendReport();
    }

    /**
     * fallback is true when the ad came through the second load path; onFinish receives it, and it
     * also goes into the intent beside the ad code. Without an activity class, onFinish still
     * fires but nothing is started.
     */
    private void launchActivity(Activity activity, String adCode, boolean fallback) {
        handler.removeCallbacks(timeoutTask);
        if (listener == null) {
            return;
        }
        listener.onFinish(fallback);
        if (activityClass == null) {
            return;
        }
        recordState(true);
        Intent intent = new Intent(activity, activityClass);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the activity opens without a transition.
        intent.addFlags(65536);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        recordState(false);
        activity.startActivity(intent);
    }

    /**
     * Fields come from the cached AdInfo for the current ad code; with none cached, an empty
     * object is still tracked. If a put throws, the partly filled object is tracked at once and
     * the method returns, so one event is sent either way.
     */
    private void sendReport() {
        JSONObject json = new JSONObject();
        try {
            recordState(true);

            AdInfo adInfo = AdInfoCache.getAdInfo(adCode, 1);
            if (adInfo != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());

                lookupKey(1496511227);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                logStep(true, 6752710696085138947L, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showing);
            }
        } catch (Throwable e) {
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return;
        }
        logTiming(0.7803753f);
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Sends its event only when the app mode equals one of two fixed values; any other mode, null
     * included, returns before the lookup.
     */
    private void trackAdInfo(String adCode, boolean flag) {
        String mode = AppConfig.getInstance().getMode();
        lookupKey(1320298518);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode)) {
            return;
        }
        logStep(true, -3519740332735597498L, "");
        JSONObject json = new JSONObject();
        try {
            AdInfo adInfo = AdInfoCache.getAdInfo(adCode, 1);
            if (adInfo != null) {
                logEvent("", -1961349856, false, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                lookupKey(-883638374);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // JSONObject.put with a null value removes the key, so when flag is false this
                // field is absent rather than null.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return;
        }
        lookupKey(550328583);
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * A null activity, or a call while loading is set, returns without effect; loading is set here
     * and nothing in this class clears it, so one manager runs one show attempt. A timeoutDelay of
     * zero or less posts no timeout.
     */
    public void showAd(Activity activity, String adCode, long timeoutDelay) {
        if (activity == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        lookupKey(1238713546);
        this.adCode = adCode;
        if (timeoutDelay > 0) {
            handler.postDelayed(timeoutTask, timeoutDelay);
        }
        logTiming(0.35930663f);
        loadAd(activity, adCode, false, new ad.listener.Listener() {
            @Override
            public void onError(int code, String msg) {
                // Once the timeout has dismissed the ad, the second load is not started.
                if (closed) {
                    return;
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mixValues(0.94313085f, 619448999, 0.6662682698672514);
                // Retry through the second load path
                showInterstitial(activity);
                checkRange(0.43967665547536117, 0.5596275693170077, true);
            }

            @Override
            public void onSuccess() {
                launchActivity(activity, adCode, false);
                checkRange(0.7234917798515392, 0.5345832811726402, false);
            }

            public static int mixValues(float f, int i, double d) {
                return -855866058;
            }

            public static boolean checkRange(double d, double d1, boolean z) {
                return true;
            }
        });
        recordState(false);
    }

    /**
     * Second and last attempt: on error it cancels the timeout and hands the collected log to
     * onReport but calls neither onFinish nor onDismiss, so the caller learns of the failure only
     * through onReport.
     */
    private void showInterstitial(Activity activity) {
        showing = true;
        logStep(true, -6167077408815697770L, "");

        loadAd(activity, adCode, true, new ad.listener.Listener() {
            @Override
            public void onError(int code, String msg) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkState(0.3891997293009978, false, -352308303003148779L);
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    checkState(0.5556945703977092, true, -8499726858970107706L);
                    listener.onReport(log.toString());
                }
            }

            @Override
            public void onSuccess() {
                launchActivity(activity, adCode, true);
                checkState(0.20667175009868433, false, 8046518016903659708L);
            }

            public static boolean checkState(double d, boolean z, long l) {
                return true;
            }
        });
        logEvent("", 1758130076, false, "");
    }

    /**
     * byId picks between the two factory methods. A null ad reports error code -1 to the callback
     * straight away, on the calling thread. Only BaseAd instances get a listener; for any other
     * type this method never calls either callback method.
     */
    private void loadAd(Activity activity, String adCode, boolean byId, ad.listener.Listener callback) {
        AdRequest adReq = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        lookupKey(-1133865847);
        FullScreenAdController ad;
        if (byId) {
            ad = AdSdkManager.getAdFactory().createFullScreenAdById(adReq, null, activity);
        } else {
            ad = AdSdkManager.getAdFactory().createFullScreenAd(adReq, activity);
        }
        if (ad == null) {
            if (callback != null) {
                logEvent("", -204517629, true, "");
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        logTiming(0.07199693f);
        if (ad instanceof BaseAd) {
            ((BaseAd) ad).setListener(new ad.listener.Listener() {
                @Override
                public void onError(int code, String message) {
                    // The ad object learns of the error first, through onError2 on the two known
                    // controller types, before the caller's callback decides whether to retry.
                    if (ad instanceof SplashAdController) {
                        stateId();
                        ((SplashAdController) ad).onError2(code, message, null);
                    } else if (ad instanceof CustomAdapter) {
                        ((CustomAdapter) ad).onError2(code, message, null);
                    }
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    scaleValue(0.13402855f, "", -933895592, "");
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        scaleValue(0.2741238f, "", 2057828487, "");
                        callback.onSuccess();
                    }
                }

                public static long stateId() {
                    return 7864926489703226330L;
                }

                public static float scaleValue(float f, String s, int i, String s1) {
                    return 0.9935009f;
                }

                public static int stateCode() {
                    return -86047708;
                }
            });
        }
    }

    public static long recordState(boolean z) {
        return -5559865384849910833L;
    }

    public static int logEvent(String s, int i, boolean z, String s1) {
        return -36907462;
    }

    public static int logStep(boolean z, long l, String s) {
        return 338574154;
    }

    public static int logTiming(float f) {
        return -1936553964;
    }

    public static String lookupKey(int i) {
        return "";
    }

}
