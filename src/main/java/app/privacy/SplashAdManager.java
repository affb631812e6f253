/*
 * Runs one splash-ad flow through a single process-wide instance. init loads the configuration,
 * launchSplash starts the configured splash activity, and inside that activity loadSplashAd gets a
 * full-screen controller from the ad factory and shows it in a container. Ad shows reach the
 * registered SplashListener objects through onEvent. Every ending goes through finishWithResult,
 * which hands each listener an integer result and then drops it. A main-looper handler holds the
 * load timeout, and the loading and showing flags and the background time are shared by the ad
 * callbacks, the lifecycle observers and the static accessors.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.config.model.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ad.registry.AdSdkManager;
import ad.registry.FullScreenAdController;

import hooks.DataCache;
import hooks.SdkInitCallback;
import hooks.SplashListener;

import app.util3.ActivityLauncher;
import app.util3.DeviceInfo;
import app.util3.FeatureFlags;

import codec.StringDecoder;

import app.analytics.AccountHelper;

import app.sdk.core.login.LoginManager;
import app.sdk.core.splash.ui.SplashActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {
    public static final String PLACEHOLDER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ALT_PLACEHOLDER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Message code of the delayed load-timeout message; the handler turns it into result 4, and
     * cancelLoadTimeout checks for it before clearing the queue.
     */
    private static final int LOAD_TIMEOUT_WHAT = 46;
    /** The splash's sub-flag when it was opened again after the app or the ad SDK crashed. */
    public static final String FLAG_CRASH = "crash";
    public static final String FLAG_SDK_CRASH = "sdk_crash";
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    private static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    /**
     * Listeners are one-shot: finishWithResult removes each one after calling onFinished, while
     * notifyListeners leaves them registered.
     */
    private final List<SplashListener> listeners = new ArrayList<>();
    private final Handler handler;
    private SplashConfig config;
    private String currentSplashCode;
    private DataCache adChecker;
    /**
     * Set true only after a controller exists and showAd is called; cleared by finishWithResult or
     * when the splash activity is destroyed.
     */
    private boolean loading = false;
    private boolean showing = false;
    /**
     * Starts at 1 and is only stored and returned here.
     */
    private int state = 1;
    /**
     * Holds System.nanoTime() from the last ON_STOP; 0 means no background time is recorded, and
     * isTimeoutExceeded relies on that.
     */
    private long backgroundTime = 0;
    private LifecycleObserver foregroundObserver;

    private SplashAdManager() {
        // Bound to the main looper, so the timeout's finishWithResult runs on the main thread, as
        // the lifecycle callbacks do.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // the splash ad did not load in time
                if (msg.what == LOAD_TIMEOUT_WHAT) {
                    finishWithResult(4);
                }
            }
        };
    }

    public static boolean isLoading(SplashAdManager manager) {
        return manager.loading;
    }

    private void cancelLoadTimeout() {
        // Clears only when a timeout is queued, but removeCallbacksAndMessages(null) then drops
        // every message and runnable pending on this handler.
        if (handler.hasMessages(LOAD_TIMEOUT_WHAT)) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Like the other static setters, returns the stored value so it can be used inline.
     */
    public static boolean setShowing(SplashAdManager manager, boolean showing) {
        manager.showing = showing;
        return showing;
    }

    public static void dispatchListeners(SplashAdManager manager, String code, String message, String data) {
        manager.notifyListeners(code, message, data);
    }

    private void observeAppLifecycle(Application app, boolean shouldManageSplash) {
        // Registers at most once, because a non-null foregroundObserver blocks a second call, and
        // only when both the argument and the feature flag are on.
        if (shouldManageSplash && FeatureFlags.isOtherFeatureEnabled() && foregroundObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Relaunches only for a logged-in user whose time in the background passed the
                    // limit, with no load running and no splash activity alive; the code
                    // alternates through resolveSplashCode.
                    if (LoginManager.getInstance().isLoggedIn() && isTimeoutExceeded() && !isLoading(SplashAdManager.this) && !SplashActivity.alive) {
                        showing = true;
                        launchSplash(app, resolveSplashCode());
                    }
                    // Reset on every return, so a later ON_START without a new ON_STOP does not
                    // count the old background time again.
                    backgroundTime = 0;
                }
            });
        }
    }

    public static void showSplash(Context context) {
        launchSplash(context, null);
    }

    public static String setSplashCode(SplashAdManager manager, String code) {
        manager.currentSplashCode = code;
        return code;
    }

    public static void loadSplashAdFor(SplashAdManager manager, Activity activity, ViewGroup container, String primaryId, String fallbackId, boolean isNonAdPolicy) {
        manager.loadSplashAd(activity, container, primaryId, fallbackId, isNonAdPolicy);
    }

    private void notifyListeners(String code, String message, String data) {
        // An ad event that arrives in time cancels the pending timeout, so result 4 is not
        // delivered after the ad has shown.
        cancelLoadTimeout();
        for (SplashListener listener : listeners) {
            listener.onEvent(code, message, data);
        }
    }

    private void loadConfig(Context context, SplashConfig fallbackConfig) {
        // Falls back from the stored JSON to the argument and then to a default SplashConfig, so
        // config is non-null after this method.
        String json = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig cached = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (cached == null) {
            cached = fallbackConfig;
        }

        if (cached == null) {
            cached = new SplashConfig();
        }

        this.config = cached;
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static long setBackgroundTime(SplashAdManager manager, long time) {
        manager.backgroundTime = time;
        return time;
    }

    public static void launchSplash(Context context, String code) {
        String ad_code = code;
        // Only for the two placeholder codes, a root activity whose class is in the white list
        // stops the launch; this return calls no finishWithResult, so listeners stay waiting.
        if (PLACEHOLDER_ID.equals(ad_code) || ALT_PLACEHOLDER_ID.equals(ad_code)) {
            ComponentName component = ActivityLauncher.getRootComponent(context);
            if (component != null) {
                String className = component.getClassName();
                for (String whiteListed : IQfqModule.splashWhiteList) {
                    if (whiteListed.equals(className)) {
                        return;
                    }
                }
            }
        }

        DataCache checker = getInstance().getAdChecker();
        // The checker is optional; when it is set and refuses the code, listeners get result 3 and
        // no activity starts.
        if (checker != null && !checker.isAllowed(ad_code)) {
            getInstance().finishWithResult(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(ad_code)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ad_code);
            getInstance().finishWithResult(3);
            return;
        }

        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ad_code);
        // Dereferences the config, so init must have run in the main process before any launch.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(extras);
        ActivityLauncher.startActivity(context, intent);

        // Together with FLAG_ACTIVITY_NO_ANIMATION, this removes the transition when the caller is
        // an Activity.
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(0, 0);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static boolean setLoading(SplashAdManager manager, boolean loading) {
        manager.loading = loading;
        return loading;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(final Activity activity, final ViewGroup container, final String adCode, final String fallbackCode, final boolean isOtherSplashToggled) {
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, fallbackCode);
            finishWithResult(0);
            return;
        }

        // Height offered to the ad: for example a 2000 px screen plus a 60 px status bar minus 200
        // px bottom padding gives 1860.
        final int bottom_height = (QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AccountHelper.getStatusBarHeight(activity) - container.getPaddingBottom());
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, fallbackCode, bottom_height);

        AdRequest adSlot = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), bottom_height).isOtherSplash(isOtherSplashToggled).build();

        FullScreenAdController controller;
        // An empty fallback marks a first attempt, which schedules the timeout and uses the
        // default factory method; a retry with a fallback code loads by id and schedules no new
        // timeout.
        if (TextUtils.isEmpty(fallbackCode)) {
            // a load is already pending
            if (handler.hasMessages(LOAD_TIMEOUT_WHAT)) {
                return;
            }

            handler.sendEmptyMessageDelayed(LOAD_TIMEOUT_WHAT, getLoadTimeout());
            controller = AdSdkManager.getAdFactory().createFullScreenAd(adSlot, activity);
        } else {
            controller = AdSdkManager.getAdFactory().createFullScreenAdById(adSlot, fallbackCode, activity);
        }

        // finishWithResult(2) also cancels the timeout just scheduled, since only result 4 skips
        // cancelling.
        if (controller == null) {
            finishWithResult(2);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        // With no config, caching is off.
        boolean shouldCache = this.config != null && this.config.isShouldCache();
        loading = true;
        controller.showAd(container, new FullScreenAdController.FullScreenListener() {
            @Override
            public void onAdShow(String adId, String extra) {
                // Once the ad shows, showing is cleared and adCode is stored only when it matches
                // one of two fixed codes, for resolveSplashCode to read.
                setShowing(SplashAdManager.this, false);
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setSplashCode(SplashAdManager.this, adCode);
                }
                dispatchListeners(SplashAdManager.this, adCode, adId, extra);
            }

            @Override
            public void onTimeout() {
                finishWithResult(1);
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // retry once with a fallback code
                if (TextUtils.isEmpty(fallbackCode)) {
                    loadSplashAdFor(SplashAdManager.this, activity, container, adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplashToggled);
                } else {
                    finishWithResult(2);
                }
            }

            @Override
            public void onAdClicked() {
            }

            // A skip ends with result 0, while a close or an SDK timeout ends with 1.
            @Override
            public void onSkip() {
                finishWithResult(0);
            }

            @Override
            public void onAdClose() {
                finishWithResult(1);
            }
        }, shouldCache);

        // Ties the controller to the activity: on destroy the observer removes itself, destroys
        // the controller and clears loading, but tells no listener.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        controller.destroy();
                        if (loading) {
                            setLoading(SplashAdManager.this, false);
                        }
                    }
                }
            });
        }
    }

    public void loadSplash(Activity activity, ViewGroup container, String splashId) {
        loadSplashWith(activity, container, splashId, true);
    }

    /**
     * Ignores null and duplicate listeners; index must lie between 0 and the list size, or
     * List.add throws IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, SplashListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(index, listener);
    }

    public void loadSplashWith(Activity activity, ViewGroup container, String splashId, boolean isOtherSplashToggled) {
        loadSplashAd(activity, container, splashId, null, isOtherSplashToggled);
    }

    public void init(Application application) {
        init(application, null);
    }

    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0)
                return false;  // no background time recorded
            // Converts nanoseconds to milliseconds: 45,000,000,000 ns in the background gives
            // 45000 ms, which exceeds a 30000 ms maximum.
            return (System.nanoTime() - backgroundTime) / 1000000 > config.getMaxTimeout();
        }

        return false;
    }

    public boolean isShowing() {
        return showing;
    }

    public String resolveSplashCode() {
        // Alternates codes: null or any other value gives PLACEHOLDER_ID, and PLACEHOLDER_ID gives
        // ALT_PLACEHOLDER_ID.
        if (currentSplashCode == null) return PLACEHOLDER_ID;

        return currentSplashCode.equals(PLACEHOLDER_ID) ? ALT_PLACEHOLDER_ID : PLACEHOLDER_ID;
    }

    public int getState() {
        return state;
    }

    public void finishWithResult(int result) {
        loading = false;
        showing = false;
        // Result 4 comes from the timeout message itself, which is already handled, so the queue
        // is left alone then.
        if (result != 4) cancelLoadTimeout();
        Iterator<SplashListener> it = listeners.iterator();
        while (it.hasNext()) {
            SplashListener item = it.next();
            item.onFinished(result);
            // Removing each listener after its call makes every registration fire at most once.
            it.remove();
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void addListener(SplashListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public DataCache getAdChecker() {
        return adChecker;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setAdChecker(DataCache adChecker) {
        this.adChecker = adChecker;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void init(Application app, SplashConfig splashConfig) {
        // Other processes keep a null config.
        if (!DeviceInfo.isMainProcess(app)) return;
        loadConfig(app, splashConfig);
        // Further setup is left to SdkInitCallback, registered with the login manager and given
        // this instance and the app.
        LoginManager.getInstance().addResultCallback(new SdkInitCallback(this, app));
    }

    public void loadSplashOptional(Activity activity, ViewGroup container, String splashId, boolean isNonAdPolicy, boolean forceSplash) {
        // With forceSplash the fixed fallback code goes straight in, so the first-attempt branch
        // is skipped: no timeout is scheduled and an error ends with result 2 instead of retrying.
        loadSplashAd(activity, container, splashId, (forceSplash ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null), isNonAdPolicy);
    }

    public long getLoadTimeout() {
        // A null config or a value of 0 or less gives 15000 ms.
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L;
    }

    public void enableForegroundSplash(Application application, boolean shouldManageSplash) {
        observeAppLifecycle(application, shouldManageSplash);
    }
}
