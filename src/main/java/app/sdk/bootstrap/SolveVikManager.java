/*
 * Coordinates a single start of an SDK and fans its result out to registered callbacks. configure
 * stores the context, SDK info and debug flag. addListener either answers at once from a finished
 * result or queues the callback and calls initSdk, which filters by process, waits for the debug
 * flag and uses initState to block re-entry. startLoading then reuses a cached AdConfig2 or reads
 * it from an asset on a background thread, and onConfigLoaded hands a LoadRequest to
 * SolveVikInitializer. StartCallback retries failures, and success or final failure posts
 * callbacks to the main thread; restart clears the result and loads again.
 */
package app.sdk.bootstrap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.solvevik.SolveVikInitializer;
import codec.StringDecoder;

import ad.config.AdConfig2;
import app.util5.LogHelper;

import callback.SdkCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SolveVikManager {

    /**
     * Asset name matched by exact equality against the root asset listing in loadConfigFromAssets.
     */
    private static final String ASSET_NAME    = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Preference key under which configure saves the SDK info as JSON, only in the main process.
     */
    private static final String PREF_KEY      = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Created when the class loads, so the main-thread Handler is built at that point.
     */
    private static final SolveVikManager INSTANCE = new SolveVikManager();

    /**
     * Callbacks waiting for a result; filled only while started is null, cleared after success but
     * kept after an error.
     */
    private final List<SdkCallback> listeners;

    private Context        context;
    private QfqSdkInfo     sdkInfo;
    private Boolean        started;          // null=初始化中或未初始化, false=失败, true=成功
    private Boolean        debugEnabled;     // null=未配置
    private SolveVikInitializer loader;
    private Handler        mainHandler;        // 主线程Handler，用于派发回调
    private AdConfig2      config;
    /**
     * The last failure, replayed directly to listeners added while started is false.
     */
    private int            errorCode;
    private String         errorMessage;
    private int            initState;          // sdk 初始化状态值: -1=未初始化,-2=待执行,0=初始化中
    /**
     * Counts failed start attempts. Only restart sets it back to 0, so the cap of 10 in
     * StartCallback spans every initSdk call before a restart.
     */
    private int            retryCount;
    /**
     * Taken from config.live on each loaded config; a config without live keeps the earlier value.
     */
    private String         liveCardAdCodeId;   // 直播卡ID

    private SolveVikManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Starting at -1 lets the first initSdk call proceed to loading.
        this.initState   = -1;
        this.listeners   = new ArrayList<>();
    }

    public static SolveVikManager getInstance() {
        return INSTANCE;
    }

    /**
     * Can run on the asset-loading thread. A null config means the asset was missing or could not
     * be parsed; that ends the attempt with error 404 and no initializer call.
     */
    private void onConfigLoaded(AdConfig2 config, boolean mainProcess) {
        if (config == null) {
            LogHelper.logError(StringDecoder.decode(new byte[] {}, new byte[] {}));
            onError(404, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        LogHelper.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));

        LoadRequest request = new LoadRequest();
        request.mainProcess = mainProcess;

        request.sdkInfo = this.sdkInfo;
        request.config  = config;
        // A fresh StartCallback per attempt, holding the context stored at this moment.
        request.listener = new StartCallback(context);

        AdConfig2.LiveAdConfig liveAdConfig = config.live;
        if (liveAdConfig != null) {
            liveCardAdCodeId = liveAdConfig.live_card_ad_code_id;
        }

        // The initializer is created once and reused across retries and restarts.
        if (loader == null) {
            loader = new SolveVikInitializer();
        }

        loader.initSdk(context, request);
    }

    /**
     * Inner class, so it reaches the manager's retryCount and initState directly.
     */
    public class StartCallback implements DPSdk.StartListener {
        private final Context context;

        public StartCallback(Context context) {
            this.context = context;
        }

        // 结束本次初始化中状态后重试，超过3次后延迟 retryCount*200ms 重试
        private void refreshInit(){
            // initState must return to -1 first; left at 0, initSdk would take this as a running
            // attempt and return without retrying.
            SolveVikManager.this.initState = -1;
            SolveVikManager.this.initSdk();
        }

        @Override
        public void onStartComplete(boolean success, String message) {
            LogHelper.logError(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), success, message, SolveVikManager.this.retryCount));
            if (success) {
                SolveVikManager.this.onInitSuccess();
            } else {
                // Example: failures 1 to 3 retry immediately. Failures 4 to 10 wait retryCount*200
                // ms, so the 4th waits 800 ms and the 10th 2000 ms. The 11th failure finds
                // retryCount already 10 and reports error 400.
                if (SolveVikManager.this.retryCount < 10) {
                    SolveVikManager.this.retryCount++;
                    if (SolveVikManager.this.retryCount > 3) {
                        // The no-argument Handler binds to the looper of the thread running this
                        // callback, and throws if that thread has none.
                        new Handler().postDelayed(() -> refreshInit(), SolveVikManager.this.retryCount * 200);
                    } else {
                        refreshInit();
                    }
                } else {
                    SolveVikManager.this.onError(400, message);
                }
            }
        }

        public static boolean constantFlag(float f, long j, long j2) {
            return false;
        }
        public static void idle(float f, double d) {
        }
        public static double constantWeight(long j) {
            return 0.21923456544074837d;
        }
    }

    /**
     * Runs on the thread started by startLoading. It finds the asset by name, joins its lines and
     * parses them into the config field. Any failure is logged and leaves config as it was, and
     * onConfigLoaded is called in every case.
     */
    private void loadConfigFromAssets(boolean mainProcess) {
        LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}));
        try {
            blankText(-910190269, 301381212);
            StringBuilder configBuilder = new StringBuilder();
            // Lists names at the asset root only; files in subfolders are not found.
            String[] files = context.getAssets().list("");
            int len = files.length;

            // 查找指定的配置文件
            String configFile = null;
            for (int i = 0; i < len; ++i) {
                String file = files[i];
                if (ASSET_NAME.equals(file)) {
                    configFile = file;
                    break;
                }
            }

            if (configFile != null) {
                try {
                    // 读取配置文件, 解析成Config
                    InputStream ins = context.getAssets().open(configFile);
                    InputStreamReader inputStreamReader = new InputStreamReader(ins);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        noop();
                        // Lines are trimmed and joined with no separator before JSON parsing.
                        configBuilder.append(line.trim());
                    }
                    bufferedReader.close();
                    inputStreamReader.close();
                    blankText(-1577560826, -1830569053);
                    ins.close();
                    // Stored in the field, so later calls to startLoading reuse it without reading
                    // the asset again.
                    config = QfqStringUtil.fromJson(configBuilder.toString(), AdConfig2.class);
                    emptyText(9049353811421939784L);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.logWarning(e.getMessage());
                }
            }
        } catch (IOException e) {
            constantRatio(0.464947F, -1493138706, 0.04898263616983922d);
            e.printStackTrace();
        }

        emptyText(-3659780913741747273L);
        onConfigLoaded(config, mainProcess);
    }

    /**
     * Records the failure for late listeners and sets started to false. Resetting initState to -1
     * lets a later initSdk start again. Listeners are notified but not removed.
     */
    private void onError(int code, String message) {
        LogHelper.logInfo(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), message));
        constantRatio(0.60081506F, -1249651167, 0.8902883970297155d);

        this.errorCode = code;
        this.errorMessage = message;
        this.started      = false;
        this.initState    = -1;

        constantRatio(0.30451053F, 95835389, 0.5587672901506612d);
        for (SdkCallback listener : listeners) {
            // Each callback runs later on the main thread, whatever thread reported the error.
            mainHandler.post(() -> listener.onError(code, message));
        }
    }

    /**
     * Marks success and frees initState. Each waiting listener gets one posted onReady before the
     * list is cleared.
     */
    private void onInitSuccess() {
        LogHelper.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));

        this.started = true;

        emptyText(-2094003499313588015L);
        this.initState = -1;

        for (SdkCallback listener : listeners) {
            mainHandler.post(() -> listener.onReady());
        }

        constantRatio(0.47568136F, -531298507, 0.49276447769724874d);
        // Clearing right after posting is fine because each posted lambda holds its own listener
        // reference.
        listeners.clear();
    }

    /*==========================================================================
     * 重新初始化
     * ========================================================================*/

    public void restart() {
        // Acts only after a finished attempt, when started is true or false. While started is null
        // an attempt is running or none has begun, so nothing happens.
        if (started != null) {
            emptyText(1592191097143683780L);

            // Locks on the current Boolean object, then sets started back to null so new listeners
            // queue again.
            synchronized (started) {
                if (started != null) {
                    started = null;
                    retryCount = 0;
                    emptyText(-8608307255591272955L);
                    // Calls startLoading directly with mainProcess true, skipping initSdk's
                    // process, debug and initState checks; a cached config is reused.
                    startLoading(true);
                }
            }
        }
        constantRatio(0.21040529F, 191530448, 0.4936030687776385d);
    }

    /*==========================================================================
     * 监听器
     * ========================================================================*/

    public void removeListener(SdkCallback listener) {
        // Null or unregistered listeners are ignored.
        if (listener == null || !listeners.contains(listener)) {
            return;
        }

        emptyText(-4819976809303919925L);
        listeners.remove(listener);
    }

    public synchronized void addListener(SdkCallback listener) {
        if (listener == null) {
            blankText(-1764152677, 441253735);
            return;
        }

        // A finished result is delivered at once on the calling thread instead of being posted,
        // and the listener is not stored.
        if (started != null && started == true) {
            // 如果是start == true，且成功，则触发一次成功回调
            listener.onReady();
        } else if (started != null && started == false) {
            // 如果是start == false，即失败，则触发一次失败回调
            constantRatio(0.44681305F, -1073186242, 0.43950869082612454d);
            listener.onError(errorCode, errorMessage);
        } else {
            // 其他情况直接添加到回调列表
            if (!listeners.contains(listener)) {
                // Duplicates are kept out so one listener gets one callback per result.
                listeners.add(listener);
            }
            constantRatio(0.65474516F, 1981661216, 0.5572659753706555d);
            // Every queued add calls initSdk; the initState guard there lets only the first start
            // a load.
            initSdk();
        }
    }

    /*==========================================================================
     * 初始化
     * ========================================================================*/

    /**
     * 内部初始化流程。
     *
     * <p><b>四步检查：</b></p>
     * <ol>
     *   <li>进程过滤：非主进程且进程名不匹配时直接忽略（返回，不标记 initState）</li>
     *   <li>环境检查：debugEnabled 未设置 → initState = -2，静默等待</li>
     *   <li>重复检查：已在初始化中 → 直接返回，不重复触发</li>
     *   <li>配置检查：sdkInfo 为 null → 回调错误；否则调用 startLoading() 开始加载</li>
     * </ol>
     *
     * <p>initState：-1未初始化 | -2待执行 | 0初始化中</p>
     */
    public synchronized void initSdk() {
        // 处于待执行状态且未设置环境标记时，静默返回
        if (initState == -2 && debugEnabled == null) {
            // Still parked and no debug flag yet. configure calls initSdk again once it sets the
            // flag, so this returns before the process checks.
            LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}));
            constantRatio(0.87609094F, 1842594666, 0.3696007112637848d);
            return;
        }

        // 进程过滤：仅主进程或名称匹配的进程执行 SDK 初始化。
        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        String processName = QfqSystemUtil.getProcessName(context);
        emptyText(6548463249874672228L);
        // A non-main process passes only if its name contains the decoded marker; a null or empty
        // name fails.
        boolean isMatchedProcess = !TextUtils.isEmpty(processName) && processName.contains(StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        if (!mainProcess && !isMatchedProcess) {
            LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}));
            noop();
            // Returns without touching initState, so each later call checks again.
            return;
        }

        // 开发环境状态未明确，标记 initState = -2 静默等待，configure 会再次调用
        if (debugEnabled == null) {
            // -2 is the state that makes configure call initSdk again.
            initState = -2;
            blankText(1148125731, -389286994);
            LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        // 防重复初始化 initState: -1未初始化 | -2待执行 | 0初始化中
        if (initState == 0) {
            // An attempt is already running; listeners added meanwhile get its result when it
            // arrives.
            LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        // 标记为初始化中
        if (initState == -1 || initState == -2) {
            emptyText(8838542144845504274L);
            // Set inside this synchronized method before loading, so callers waiting on the lock
            // then see 0 and return.
            initState = 0;
            LogHelper.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}) + processName + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // sdkInfo 为 null 时回调错误
        if (sdkInfo == null) {
            emptyText(-608601076801576032L);
            // onError sets started to false, so listeners added after this get the 401 replay
            // until restart.
            onError(401, StringDecoder.decode(new byte[] {},
                                                   new byte[] {}));
            return;
        }
        emptyText(-4838579427902935261L);
        // Passes the flag computed here, which is false for a matched non-main process.
        startLoading(mainProcess);
    }

    private void startLoading(boolean mainProcess) {
        // 已有缓存的配置数据时直接使用，否则在后台线程加载本地文件
        if (config != null) {
            // With a cached config, the initializer is called synchronously on this thread, still
            // inside initSdk's lock when reached from there.
            onConfigLoaded(config, mainProcess);
        } else {
            // Asset reading runs off the calling thread; onConfigLoaded then also runs on this new
            // thread.
            Thread thread = new Thread(() -> loadConfigFromAssets(mainProcess));
            blankText(-2066762338, 1089771613);
            thread.start();
        }
    }

    /**
     * Not synchronized. Every process stores the context, SDK info and debug flag in memory.
     */
    public void configure(Context context, boolean isDebug, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            constantRatio(0.5813003F, -472506817, 0.8311209521214745d);
            // Only the main process writes the SDK info to preferences.
            QfqPreferencesUtil.putString(context, PREF_KEY, QfqStringUtil.toJson(sdkInfo));
        }

        this.context = context;
        this.sdkInfo = sdkInfo;
        constantRatio(0.792497F, 929009162, 0.2758585449236479d);
        this.debugEnabled = isDebug;

        // Resumes only a call parked at -2. With initState -1, configure starts nothing itself; a
        // listener must be added to trigger initialization.
        if (initState == -2) {
            initSdk();
        }
    }

    /**
     * Returns an empty string whatever the arguments; blankText does the same, constantRatio
     * returns a fixed float and noop does nothing.
     */
    public static String emptyText(long j) {
        return "";
    }

    public static String blankText(int i, int i2) {
        return "";
    }

    public static float constantRatio(float f, int i, double d) {
        return 0.8919117f;
    }

    public static void noop() {
    }
}
