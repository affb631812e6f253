/*
 * Brings up DPSdk and reports the outcome to every queued SdkCallback. initialize queues callbacks
 * and, on the first call, asks QfqSdk for SDK info; success runs initSdk, which builds a
 * DPSdkConfig and starts DPSdk. Start results reach onInitResult, which either marks the manager
 * initialized and posts onReady to each queued callback, or schedules a delayed retry of initSdk
 * until the retry budget runs out and failPending posts onError. The initializing and initialized
 * flags, retryCount and pendingCallbacks are shared by all these paths.
 */
package solvevik;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.config.AdConfig2;

import app.util5.LogHelper;

import codec.StringDecoder;

import listener.InitListener;

import qfq.QfqSdk;

import sdk.SdkInitializer;

import callback.SdkCallback;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * desc: DPSdk 初始化管理器
 */
public class SolveVikManager implements SdkInitializer {

    private static SolveVikManager instance;

    private Handler mainHandler;

    /**
     * True from the first initialize call until failPending resets it; while set, further calls
     * only queue their callback.
     */
    private final AtomicBoolean initializing;

    /**
     * Set once DPSdk reports a successful start; afterwards initialize answers onReady at once
     * without queueing.
     */
    private final AtomicBoolean initialized;

    /**
     * Counts failed start attempts since the last success or final failure, and drives both the
     * retry delay and the MAX_RETRY_COUNT cutoff.
     */
    private int retryCount;

    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Holds callbacks waiting for the outcome; it is emptied when the outcome is dispatched,
     * because the dispatch predicates return false.
     */
    private List<SdkCallback> pendingCallbacks;

    public SolveVikManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        pendingCallbacks = new ArrayList<>();
        initializing = new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
    }

    /**
     * Creates the shared instance on first use, re-checking under the class lock before
     * constructing it.
     */
    public static SolveVikManager getInstance() {
        if (instance == null) {
            synchronized (SolveVikManager.class) {
                if (instance == null) {
                    instance = new SolveVikManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null callback is ignored. If DPSdk is already up, onReady runs on the caller's thread;
     * otherwise the callback joins the queue and, unless a request is already in flight, an SDK
     * info request starts the init chain.
     */
    @Override
    public void initialize(final Application application, SdkCallback callback) {
        if (callback == null) {
            return;
        }

        if (initialized.get()) {
            callback.onReady();
            return;
        }

        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }

        if (initializing.get()) {
            return;
        }

        initializing.set(true);

        InitListener initListener = new InitListener() {
            @Override
            public void onSuccess(QfqSdkInfo qfqSdkInfo, final AdConfig2 adConfig) {
                initSdk(application, qfqSdkInfo, adConfig);
            }

            @Override
            public void onError(int code, String message) {
                failPending(code, message);
            }
        };

        // The listener's success hands the fetched info to initSdk; an error fails every queued
        // callback through failPending.
        QfqSdk.getInstance().requestSdkInfo(application, initListener);
    }


    /**
     * Also re-entered by retryInit after a failed start, so the config is rebuilt from the same
     * inputs on each attempt. customConfig may be null, in which case every flag read from it is
     * false and no privacy object is found.
     */
    private void initSdk(Application application, QfqSdkInfo sdkInfo, final AdConfig2 adConfig) {
        final JSONObject customConfig = sdkInfo.getCustomConfig();
        SharedPreferences sp = application.getSharedPreferences(
                StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        // A stored true preference switches article detail text to the extra-large font; otherwise
        // the normal font is used.
        boolean largeTextMode = sp.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        DPSdkConfig.Builder configBuilder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(createLiveConfig(adConfig))
                .newUser(optFlag(customConfig, StringDecoder.decode(new byte[]{}, new byte[]{})))
                .fontStyle(largeTextMode ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        configBuilder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        // A nested privacy object in the custom config, when present, supplies the full privacy
        // controller; otherwise only teenager mode is overridden after the build.
        JSONObject privacyJson = customConfig != null ? customConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (privacyJson != null) {
            configBuilder.privacyController(createPrivacyController(privacyJson));
        }
        DPSdkConfig config = configBuilder.build();

        final boolean teenagerMode = optFlag(customConfig, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + teenagerMode);
        if (privacyJson == null) {
            config.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return teenagerMode;
                }
            });
        }

        try {
            // Throws if QfqSdk has no instance; the catch below turns that, like any init
            // exception, into a failed attempt that goes through the retry logic.
            Objects.requireNonNull(QfqSdk.getInstance());
            DPSdk.init(application, StringDecoder.decode(new byte[]{}, new byte[]{}), config);
            DPSdk.start((success, message) -> onSdkStarted(application, sdkInfo, adConfig, success, message));
        } catch (Exception e) {
            onInitResult(application, sdkInfo, adConfig, false, e.getMessage());
            return;
        }
        updateState(false, true, 0.6232304F);
    }

    /**
     * Answers DPSdk's privacy queries from the given JSON: the three identifier getters return the
     * stored string or null, Android ID and phone-state access default to true, and every other
     * switch falls back to the interface's own default when its key is missing.
     */
    private IDPPrivacyController createPrivacyController(JSONObject json) {
        return new IDPPrivacyController() {
            @Override
            public String getAndroidId() {
                return optConfigString(json, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public String getImei() {
                return optConfigString(json, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public String getImsi() {
                return optConfigString(json, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isCanUsePhoneState() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isCanUseICCID() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseICCID());
            }

            @Override
            public boolean isCanUseMac() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseMac());
            }

            @Override
            public boolean isCanUseOAID() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
            }

            @Override
            public boolean isCanUseGAID() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isCanUseGAID());
            }

            @Override
            public boolean isTeenagerMode() {
                return optBooleanConfig(json, StringDecoder.decode(new byte[]{}, new byte[]{}), super.isTeenagerMode());
            }
        };
    }

    private void onSdkStarted(Application application, QfqSdkInfo sdkInfo, AdConfig2 adConfig, boolean success, String message) {
        onInitResult(application, sdkInfo, adConfig, success, message);
        updateState(true, false, 0.65940326F);
    }

    /**
     * Single sink for both start results and init exceptions; success resets retryCount so a later
     * failure starts with a fresh retry budget.
     */
    private void onInitResult(Application application, QfqSdkInfo sdkInfo, AdConfig2 adConfig, boolean success, String message) {
        if (success) {
            updateState(false, true, 0.87334F);
            initialized.set(true);
            retryCount = 0;
            // CollectionUtils.filter keeps only elements whose predicate returns true;
            // dispatchReady posts the callback and returns false, so the list is emptied as it is
            // notified.
            CollectionUtils.filter(pendingCallbacks, callback -> dispatchReady(callback));
        } else {
            // 失败后延迟重试，超过次数则通知所有回调失败
            retryCount = retryCount + 1;
            // Example: the first failure waits 200 ms, the second 400 ms and the third 600 ms; the
            // fourth exceeds MAX_RETRY_COUNT of 3 and fails every callback with code 400.
            if (retryCount <= MAX_RETRY_COUNT) {
                mainHandler.postDelayed(() -> retryInit(application, sdkInfo, adConfig), retryCount * 200);
            } else {
                failPending(400, message);
            }
        }
        LogHelper.logError(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), success, message));
    }

    /**
     * Posts onReady through the main-looper handler, so callbacks run on the main thread
     * regardless of the calling thread.
     */
    private boolean dispatchReady(SdkCallback callback) {
        mainHandler.post(() -> callback.onReady());
        return false;
    }

    private void retryInit(Application application, QfqSdkInfo sdkInfo, AdConfig2 adConfig) {
        initSdk(application, sdkInfo, adConfig);
    }

    public static boolean updateState(boolean initializingState, boolean initializedState, float magnitude) {
        return true;
    }

    public static float scaleFor(boolean flag) {
        return 0.8559046F;
    }

    public static boolean checkValues(double ratio, float weight, long seed, float factor) {
        return true;
    }

    /**
     * Drops a queued callback so it is not notified; it has no effect once the outcome has been
     * dispatched and the queue emptied.
     */
    public void removeListener(SdkCallback callback) {
        pendingCallbacks.remove(callback);
    }

    /**
     * Final failure path, reached from an SDK info error or from exhausted retries. Clearing
     * initializing lets a later initialize call start a new attempt, and each queued callback gets
     * onError posted to the main thread before being removed.
     */
    private void failPending(int code, String message) {
        initializing.set(false);
        updateState(true, true, 0.78453773F);
        retryCount = 0;
        CollectionUtils.filter(pendingCallbacks, callback -> dispatchError(code, message, callback));
    }

    private boolean dispatchError(int code, String message, SdkCallback callback) {
        mainHandler.post(() -> callback.onError(code, message));
        return false;
    }

    /**
     * Dereferences adConfig.init, so both must be non-null; its app_id becomes the live config's
     * general app id.
     */
    private DPSdkConfig.LiveConfig createLiveConfig(AdConfig2 adConfig) {
        LogHelper.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(adConfig.init.app_id);
    }

    /**
     * Falls back to defVal when the JSON object is null or lacks the key.
     */
    private boolean optBooleanConfig(JSONObject json, String key, boolean defVal) {
        return json != null ? json.optBoolean(key, defVal) : defVal;
    }

    private boolean optFlag(JSONObject json, String key) {
        return optBooleanConfig(json, key, false);
    }

    private String optConfigString(JSONObject json, String key, String defVal) {
        return json != null ? json.optString(key, defVal) : defVal;
    }
}
