package ad.fullscreen;

import android.app.Activity;
import android.os.CancellationSignal;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

/**
 * What every channel adapter shares: the request and the ad position it loads, the activity it shows in,
 * and the event reports it sends through its AdEventReporter.
 */
public abstract class AdLoaderBase {
    protected final AdRequest slotConfig;
    protected final boolean autoCache;
    protected AdEventReporter reporter;
    /** Cancels a load that is still running; no adapter starts one that can be cancelled yet. */
    protected CancellationSignal pending;
    protected CancellationSignal pendingAd;
    protected Tracker tracker;
    private final AdInfo adInfo;
    private final Activity activity;

    public interface Tracker {
        void track();
    }

    protected AdLoaderBase(AdRequest slotConfig, AdInfo adInfo, Activity activity, boolean autoCache) {
        this.slotConfig = slotConfig;
        this.adInfo = adInfo;
        this.activity = activity;
        this.autoCache = autoCache;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public static void ensureInitialized() {
    }

    public static void ensureLoaded() {
    }

    public static void resetState() {
    }

    /** Sends one event of this ad: where it happened, what happened and its detail. */
    public void reportEvent(AdEventReporter reporter, String className, String methodName, String paramValue) {
        if (reporter != null) {
            reporter.clone().className(className).methodName(methodName).paramValue(paramValue).report();
        }
    }

    public void reportState(AdEventReporter reporter, String className, String methodName, String paramValue) {
        reportEvent(reporter, className, methodName, paramValue);
    }

    public void reportEventWithRequest(AdEventReporter reporter, String className, String methodName, String paramValue, String requestId) {
        if (reporter != null) {
            reporter.clone().requestId(requestId).className(className).methodName(methodName).paramValue(paramValue).report();
        }
    }

    /** A show also tells how long the ad took from its request. */
    public void reportShow(AdEventReporter reporter, String className, String methodName, String paramValue, String requestId) {
        if (reporter != null) {
            int seconds = (int) ((android.os.SystemClock.uptimeMillis() - reporter.getBeginTime()) / 1000);
            reporter.clone().loadSecond(seconds).requestId(requestId).className(className).methodName(methodName).paramValue(paramValue).report();
        }
    }

    public void reportShowEvent(AdEventReporter reporter, String className, String methodName, String paramValue, String requestId) {
        reportShow(reporter, className, methodName, paramValue, requestId);
    }

    public void reportRewardShow(AdEventReporter reporter, String className, String methodName, String paramValue, String requestId) {
        reportShow(reporter, className, methodName, paramValue, requestId);
    }

    /** The key that ties a show to its click in the report store: the network and its request id. */
    public String buildRequestKey(String platform, String requestId) {
        return platform + "_" + requestId;
    }

    public String buildTraceKey(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildReportId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }

    public String buildShowId(String platform, String requestId) {
        return buildRequestKey(platform, requestId);
    }
}
