package app.launch.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import sdk.support.core.init.startup.AppInitializer;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.ServiceManager;

import listener.SplashAdListener;

import app.session.SessionManager;

import ui.layout.LayoutOptions;

import app.lifecycle.ActivityCallbackProxy;

import app.ads2.RewardVideoListener;
import app.ads2.AdEventListener;
import app.ads2.ResultCallback;
import app.ads2.AdEventForwarder;
import app.ads2.RewardVideoForwarder;

import app.crypto2.FogDecryptor;

import app.coin.menu.CoinCenterViewModel;

import popup.PopupManager;

import navigation.NavigationRequest;

import user.WithdrawInfo;

import app.ui2.ActiveStateDispatcher;

import shared.module.frame.BaseModuleActivity;

import settings.PermissionActivity;

import shared.module.frame.core.ResultDispatcher;

import app.privacy.SplashAdManager;
import app.privacy.PrivacyActivity;
import app.sdk.core.splash.ui.SplashActivity;

import app.reward.model.UserInfo;
import app.reward.model.TextContent;
import shared.module.frame.model.DataModel;
import app.reward.model.ApiResponse;

import app.nativead.feed.ModulePagerView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.launch.main.R;
import app.webad.ui.WebAdFragment;

/**
 * 所有 Main 界面 继承自 BaseMainActivity
 */
public abstract class BaseMainActivity extends BaseModuleActivity {
    /**
     * Static, so it is shared by every instance in the process. initAppOnce sets it and
     * onPopupResult checks it, so AppInitializer.init runs at most once per process even when the
     * main activity is recreated.
     */
    private static boolean hasInitialized;
    /**
     * Holds service-start runnables that startServiceOrDefer defers while the process is in the
     * background. runPendingRunnables drains them in FIFO order on ON_START.
     * registerForegroundObserver empties the list, and so does onDestroy of a task-root instance.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * 记录应用进程当前是否处于前台（ON_START 后为 true，ON_STOP 后为 false）。
     */
    public boolean started;
    /**
     * 记录 Activity 当前是否处于暂停状态。<br/>
     * onPause 后为 true，onResume 后为 false。<br/>
     */
    public boolean paused;
    /**
     * Set only in onInitialized. Until then canRunNextTask and scheduleNextTask refuse to start
     * queued tasks, so anything posted earlier waits in taskQueue.
     */
    public boolean ready;
    /**
     * 使用弱引用缓存当前 Activity 实例，避免在 Activity 被回收时因强引用导致内存泄漏。
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created in onSetup from the activity and released in onDestroy when present.
     */
    private SessionManager sessionManager;
    /**
     * Holds the process-level observer created by registerForegroundObserver. Keeping it lets a
     * second registration, or onDestroy, remove the earlier observer instead of stacking several.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Main-looper handler created in onSetup. It posts queue steps and deferred service starts, so
     * methods that use it must not run before onSetup; onDestroy removes all its pending
     * callbacks.
     */
    public Handler mainHandler;
    /**
     * Application-wide callbacks, registered in onInitialized and unregistered in onDestroy. Its
     * onActivityCreated passes every activity the app creates after that point to
     * handleActivityIntent; registerActivityCallback can attach a delegate.
     */
    private final ActivityCallbackProxy activityCallbacks;
    /**
     * True while this instance is the task root; onCreate clears it for non-root instances.
     * onDestroy tears down shared process state (tab observer, lifecycle observer, deferred
     * services) only while it is still true, then resets it.
     */
    private boolean rootTask;

    /**
     * taskQueue is assigned here because its declaration further down has no initializer. The
     * callback proxy is built here so it exists before onInitialized registers it.
     */
    public BaseMainActivity() {
        taskQueue = new ArrayList<Runnable>();
        rootTask = true;

        activityCallbacks = new ActivityCallbackProxy() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs the proxy's own onActivityCreated first, then checks the new activity's
                // intent.
                super.onActivityCreated(activity, savedInstanceState);
                BaseMainActivity.this.handleActivityIntent(activity);
            }
        };
    }

    @Override
    public boolean isMainActivity() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onSetup(@Nullable Bundle savedInstanceState) {
        // Created first so that every later step posting to mainHandler finds it set.
        mainHandler = new Handler(getMainLooper());

        // activityRef is assigned before super.onSetup and before SessionManager.create, which
        // reads it.
        activityRef = new WeakReference<>(this);
        super.onSetup(savedInstanceState);

        sessionManager = SessionManager.create(activityRef.get());
        // Privacy consent gates this first statistics event. The same flag is handed to the
        // ResultCallback, which therefore sees the consent state as it was at setup time.
        boolean privacyAgreed = PrivacyActivity.isPrivacyAgreed(getApplicationContext());
        if (privacyAgreed) {
            sendStatistics(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        initStatusBar(false);

        ResultDispatcher.getInstance().addResultCallback(
                new ResultCallback(this, privacyAgreed));
    }

    @Override
    public void onInitialized(int wakeReason) {
        // ready is set before super.onInitialized and onStartupComplete, because scheduleNextTask
        // checks it; tasks posted during startup can then be scheduled at once.
        ready = true;
        super.onInitialized(wakeReason);
        sendStatistics(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onStartupComplete();
        // Passes PermissionActivity the four labels built by buildTabs.
        PermissionActivity.setPermissionItems(buildTabs());
        // Registered only after startup, so handleActivityIntent sees only activities created from
        // this point on.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        // Each ApiResponse delivered while this activity's lifecycle is active goes to
        // onUserDataReady; onDestroy removes these observers.
        CoinCenterViewModel.getInstance().observeResult(this, result -> onUserDataReady(result));
        // The launch intent is handled last, after tabs, callbacks and observers are in place.
        handleIntent(getIntent());
    }

    /**
     * Builds a new list on every call: four entries, each a decrypted label with an empty second
     * value.
     */
    public List<TextContent> buildTabs() {
        List<TextContent> tabs = new ArrayList<TextContent>();
        tabs.add(new TextContent(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TextContent(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TextContent(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TextContent(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        return tabs;
    }

    @Override
    public void onActivated() {
        super.onActivated();
        // After this statistics event, checkUpgradeInfo fetches config only when isUserReady
        // returns true.
        sendStatistics(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkUpgradeInfo();
    }

    /**
     * 处理跳转参数：设置启动界面的 Tab，并通过反射调用处理跳转信息。
     */
    private void handleIntent(Intent intent) {
        // Two gates come before anything is read from the intent. A manifest meta-data value from
        // QfqSystemUtil must be non-empty, and the androidx.startup InitializationProvider's
        // meta-data must contain a given key. If either fails, the whole method returns without
        // effect.
        if (intent != null && !TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                FogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            boolean hasKey;
            try {
                // Looks up this package's InitializationProvider with GET_META_DATA. Any
                // exception, such as NameNotFoundException when no such provider is declared,
                // counts as the key being absent.
                ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                Bundle metaData = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                hasKey = metaData != null && metaData.containsKey(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
                hasKey = false;
            }
            if (!hasKey) {
                return;
            }

            // The tab extra is Base64 text of a JSON object; new String(bytes) decodes it with the
            // platform default charset.
            String tabData = intent.getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(tabData)) {
                tabData = new String(Base64.decode(tabData, Base64.DEFAULT));
                try {
                    // One JSON field is compared with a fixed decrypted value; only on a match is
                    // a second field's value stored in BottomTabManager. Malformed JSON is printed
                    // and ignored, and the method carries on.
                    JSONObject json = new JSONObject(tabData);
                    if (FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                            .equals(json.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                        String index = json.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        BottomTabManager.getInstance().putValue(index);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            FogDecryptor.decrypt(new byte[]{}, new byte[]{});
            String authKey = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + tabData;
            try {
                // This second extra drives the reflective part; when it is empty or missing,
                // nothing below it runs.
                String flag = intent.getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                String flagLog = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + flag;
                if (!TextUtils.isEmpty(flag)) {
                    // The class and its factory method are resolved at runtime from decrypted
                    // names. The factory is invoked with a null receiver, so it must be static.
                    Class<?> customClazz = Class.forName(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object auth = customClazz.getDeclaredMethod(FogDecryptor.decrypt(new byte[]{}, new byte[]{})).invoke(null);
                    // mainTaskId comes from the intent passed in, but resultId is read from
                    // getIntent(). After onNewIntent these two intents can differ.
                    String mainTaskId = intent.getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    String resultId = getIntent().getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // With no resultId, one is derived. mainTaskId, an identifier the reflected
                    // object returns for this context, and a UUID with a pattern stripped are
                    // joined and digested. BigInteger(1, digest).toString(16) gives positive hex
                    // without leading zeros; digest bytes 0x00 0x0f give "f".
                    if (TextUtils.isEmpty(resultId)) {
                        String identifier = (String) customClazz.getMethod(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class)
                                .invoke(auth, getApplicationContext());
                        String random = UUID.randomUUID().toString()
                                .replaceAll(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                        String src = mainTaskId + identifier + random;
                        byte[] digest = MessageDigest.getInstance(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .digest(src.getBytes(StandardCharsets.UTF_8));
                        resultId = new BigInteger(1, digest).toString(16);
                    } else {
                        // When the current intent already carries a resultId, a statistics event
                        // with that id is sent instead of generating a new one.
                        QfqStatistics.create(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(FogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), resultId).send();
                    }
                    FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String log = String.format(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), mainTaskId, flag, resultId);
                    if (flag != null) {
                        // The flag must parse as an int. A non-numeric flag throws
                        // NumberFormatException, which the catch below handles like any reflection
                        // failure.
                        int flagValue = Integer.parseInt(flag);
                        // Calls the reflected method with the context, task id, result id and
                        // parsed flag; the boolean it returns only feeds a local string.
                        boolean paramom = (Boolean) customClazz.getDeclaredMethod(FogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        Context.class, String.class, String.class, int.class)
                                .invoke(auth, getApplicationContext(), mainTaskId, resultId, flagValue);
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String tag = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + paramom;
                    }
                }
            } catch (Exception e) {
                // Every exception in the reflective section ends in this fixed error log; the
                // exception object itself is not logged.
                Log.e(FogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public boolean handleAction(String tag) {
        // The base class gets the tag first; only non-empty tags it leaves unhandled are examined
        // here.
        boolean ret = super.handleAction(tag);
        if (!ret && !TextUtils.isEmpty(tag)) {
            // One specific tag asks the ad service to navigate to its base package plus a suffix,
            // keeping this activity open, and reports the tag as handled.
            if (FogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
                ServiceManager.getAdService()
                        .loadAd(activityRef.get(), new NavigationRequest()
                                .setTarget(ServiceManager.getAdService().getBasePackage()
                                        + FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setFinishCurrent(false));
                return true;
            }
            // Every other tag goes to ActiveStateDispatcher, and its return value becomes the
            // result.
            return ActiveStateDispatcher.getInstance().postPendingTask(tag);
        }
        return ret;
    }

    /**
     * 统计相关代码
     */
    public void sendStatistics(String event) {
        // Every event is sent under the same statistics name and parameter key, with the event
        // text as the value.
        QfqStatistics statistics = QfqStatistics.create(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        statistics.params(key, event).send();
    }

    /**
     * 重写该方法兼容系统字体设置的更改
     */
    @Override
    public Resources getResources() {
        // When a subclass opts in and the system font scale is not 1.0, resources come from a
        // context built from a default Configuration. For example, fontScale 1.3 falls back to
        // default sizes. Each such call creates a new configuration context.
        if (usesCustomFontScale() && super.getResources().getConfiguration().fontScale != 1.0F) {
            return this.createConfigurationContext(getDefaultConfig()).getResources();
        }
        return super.getResources();
    }

    private Configuration getDefaultConfig() {
        Configuration config = new Configuration();
        config.setToDefaults();
        return config;
    }

    /**
     * Subclasses return true to make getResources ignore the user's font scale.
     */
    public boolean usesCustomFontScale() {
        return false;
    }


    /**
     * Any exception thrown by startService is swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }

    }

    public void startServiceOrDefer(Intent intent, boolean isService) {
        // On API 26 through 30, a service intent goes straight to startForegroundService whatever
        // the foreground state. Otherwise the intent starts at once if started is true, or is
        // deferred. started stays false until the lifecycle observer reports ON_START, so earlier
        // non-service intents are queued.
        if (isService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                this.startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (started) {
            try {
                this.startService(intent);
            } catch (Exception e) {
            }
        } else {
            // 应用不在前台时，等回到前台再启动服务
            Runnable runnable = () -> {
                startServiceSafely(intent);
            };
            pendingTasks.add(runnable);
        }
    }

    /**
     * Removes each runnable before posting it, so each runs once, later, on the main handler. The
     * loop stops when the process leaves the foreground or the activity is finishing or destroyed,
     * and the remaining entries stay queued.
     */
    public void runPendingRunnables() {
        while (started && !isActivityGone() && pendingTasks.size() > 0) {
            FogDecryptor.decrypt(new byte[]{}, new byte[]{});
            FogDecryptor.decrypt(new byte[]{}, new byte[]{});
            Runnable runnable = pendingTasks.get(0);
            pendingTasks.remove(0);
            mainHandler.post(() -> {
                runnable.run();
            });
        }
    }


    /**
     * 队列中当前插入位置
     */
    private int queueCount;
    /**
     * 0：空闲，1：有任务正在执行
     */
    private int queueState;
    /**
     * The head entry is the running task. Only finishCurrentTask removes it, so it stays at index
     * 0 until the task signals completion through scheduleCurrentTask.
     */
    private List<Runnable> taskQueue;

    /**
     * Besides answering, it resets queueState to 0 whenever it returns false. A run that was
     * posted but finds the activity paused, not ready or the queue empty leaves the queue idle for
     * the next scheduleNextTask.
     */
    private boolean canRunNextTask() {
        if (!isPaused() && ready && taskQueue.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    /**
     * Runs the head without removing it. The task must end with scheduleCurrentTask, directly or
     * via requestRefresh, onAdFailed or an ad listener; otherwise queueState stays 1 and
     * scheduleNextTask schedules nothing more.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            // 取出首个元素执行
            taskQueue.get(0).run();
        }
    }

    public void scheduleCurrentTask() {
        // Completion takes effect 100 ms later, on the main handler.
        mainHandler.postDelayed(this::finishCurrentTask, 100L);
    }

    /**
     * The queueState check makes extra calls harmless while nothing runs. Example: queue [A, B]
     * with A running becomes [B], state 0, and B is run about 200 ms later.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            queueCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            scheduleNextTask();
        }
    }

    /**
     * queueState becomes 1 when the run is posted, not when it runs, so calls during the 200 ms
     * delay cannot post a second run.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            // 空闲、已就绪且未暂停时才调度下一个任务
            if (queueState == 0 && ready && !isPaused()) {
                queueState = 1;
                mainHandler.postDelayed(() -> {
                    runNextTask();
                }, 200L);
            }
        } else {
            // 无可用任务，重置状态
            queueState = 0;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Inserts at index 0 when idle, or at index 1 while a task runs, because finishCurrentTask
     * removes index 0. queueCount is clamped to at least 0, then incremented.
     */
    public synchronized void addTaskFirst(Runnable task) {
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        if (queueCount < 0) {
            queueCount = 0;
        }
        queueCount++;
        scheduleNextTask();
    }

    /**
     * Inserts at queueCount clamped to 0..size, so repeated calls keep their order behind earlier
     * inserts. Example: queueCount 2 with 5 tasks inserts at index 2 and raises queueCount to 3.
     * While a task runs with queueCount at most 0, the new task goes right behind the running
     * head.
     */
    public synchronized void addTaskAtPosition(Runnable task) {
        if (queueState != 0 && queueCount <= 0) {
            taskQueue.add(1, task);
        } else {
            int targetPosition;
            if (queueCount < 0) {
                targetPosition = 0;
            } else if (queueCount > taskQueue.size()) {
                targetPosition = taskQueue.size();
            } else {
                targetPosition = queueCount;
            }
            taskQueue.add(targetPosition, task);
        }
        if (queueCount < 0) {
            queueCount = 0;
        }
        queueCount++;
        scheduleNextTask();
    }

    /**
     * Appends the task and tries to schedule it now.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        scheduleNextTask();
    }

    /**
     * Appends without scheduling; the task waits for the next scheduleNextTask, for example from
     * onResume or a later postTask.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * APP启动完成后的处理
     */
    public void onStartupComplete() {
        // The login check and popup may queue tasks first, then the subclass hook runs. queueCount
        // is set to the queue size before the next task is appended, so later addTaskAtPosition
        // calls insert ahead of the task from createNextTask.
        checkLoginStatus();
        showPopupIfNeeded();

        onPostStartup();

        final Runnable task = createNextTask();
        queueCount = taskQueue.size();
        if (task != null) {
            postTask(task);
        }
        onAfterStartup();
    }

    public void onStartupFlags(boolean sendEvent, boolean enableLifecycle) {
        applyStartupFlags(sendEvent, enableLifecycle);
    }

    private void applyStartupFlags(boolean sendEvent, boolean enableLifecycle) {
        // Only enableLifecycle triggers the foreground observer, content preparation and tab
        // observation; sendEvent only adds a statistics event.
        if (enableLifecycle) {
            if (sendEvent) {
                sendStatistics(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            registerForegroundObserver();
            onPrepareContent();
            BottomTabManager tabManager = BottomTabManager.getInstance();
            // BottomTabManager values, including those stored by handleIntent, are routed to
            // handleAction; empty values are dropped.
            tabManager.observer(this::dispatchTabValue);
        }
    }

    private void dispatchTabValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            handleAction(value);
        }
    }

    public void registerActivityCallback(ActivityCallbackProxy activityCallbackProxy) {
        activityCallbacks.setDelegate(activityCallbackProxy);
    }

    public boolean isSessionValid() {
        // Returns true only when ServiceManager.getAppInfo().isDebug() is true;
        // handleActivityIntent depends on it.
        if (ServiceManager.getAppInfo().isDebug()) {
            return true;
        }
        return false;
    }


    public abstract Runnable createNextTask();

    public abstract void onPostStartup();

    public abstract void onAfterStartup();

    public abstract void onPrepareContent();

    public void requestRefresh(boolean force) {
        onRefreshRequested(force);
    }

    private void onRefreshRequested(boolean force) {
        scheduleCurrentTask();
    }

    public void onAdFailed(boolean show, String reason) {
        handleAdFailed(show, reason);
    }

    private void handleAdFailed(boolean show, String reason) {
        scheduleCurrentTask();
    }

    public boolean isUserReady() {
        // The same isDebug check gates both the login check and the upgrade check.
        return ServiceManager.getAppInfo().isDebug();
    }

    public void checkLoginStatus() {
        boolean ok = isUserReady();
        if (ok) {
            // The login request runs as a queued task. onLoginStatusReceived then either shows an
            // ad whose listener receives this activity, or calls scheduleCurrentTask to release
            // the queue.
            Runnable task = () -> {
                requestLoginStatus();
            };
            postTask(task);
        }
    }

    public void checkUpgradeInfo() {
        boolean ok = isUserReady();
        boolean hasRefreshRequested = ok;
        if (hasRefreshRequested) {
            ServiceManager.getConfigService()
                    .fetchConfig(this::onUpgradeInfoReceived);
        }
    }

    private void requestLoginStatus() {
        ServiceManager.getConfigService().fetchConfig(object -> {
            onLoginStatusReceived(object);
        });
    }

    public void showPopupIfNeeded() {
        // The popup appears only when no guide is showing, isDebug is true and review mode is off;
        // its result goes to onPopupResult.
        if (!isGuideShowing() && ServiceManager.getAppInfo().isDebug()
                && !ServiceManager.getInstance().getConfig().isReviewMode()) {
            PopupManager.getInstance().show(activityRef.get(),
                    FogDecryptor.decrypt(new byte[]{}, new byte[]{}), this::onPopupResult);
        }
    }

    private void initAppOnce() {
        if (!hasInitialized) {
            hasInitialized = true;
            AppInitializer.init(activityRef.get());
        }
        // Finishes the current queue task every time, whether or not initialization ran.
        scheduleCurrentTask();
    }

    private void onLoginStatusReceived(JSONObject object) {
        // A success flag plus a mode field choose between an express ad and a reward ad. A missing
        // or unsuccessful response releases the running queue task instead.
        if (object != null && object.optBoolean(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            final boolean instantCoin = FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(object.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (instantCoin) {
                ServiceManager.getAdLoader()
                        .loadExpressAd(new LayoutOptions(activityRef.get())
                                .setText(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setVisible(false), new AdEventListener(this));
            } else {
                ServiceManager.getAdLoader()
                        .showRewardAd(new LayoutOptions(activityRef.get())
                                .setText(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setVisible(false), new RewardVideoListener(this));
            }
        } else {
            scheduleCurrentTask();
        }
    }

    public void onUserDataUpdated(UserInfo userInfo, DataModel dataModel) {
        // 用户数据更新回调，默认为空
    }

    private void onUserDataReady(ApiResponse result) {
        // 解析 UserData
        UserInfo userInfo = (result == null) ? null : result.ext;
        if (userInfo != null) {
            // 更新用户数据
            ServiceManager.getUserService().updateUserInfo(
                    new WithdrawInfo(userInfo.getSystime(),
                            userInfo.getTs(),
                            userInfo.getToken(),
                            userInfo.getLtype(),
                            userInfo.getUid(),
                            userInfo.getSc(),
                            userInfo.getCoin(),
                            userInfo.getToday(),
                            userInfo.getCash())
            );
        }
        ivmof1Fallback:
        {
        }
        DataModel dataModel = (result == null) ? null : (DataModel) result.model;

        // 调用数据接收回调
        onUserDataUpdated(userInfo, dataModel);
    }

    private void onPopupResult(int type) {
        // Acts only for type 1 and only before initialization. The work is queued, so it runs in
        // queue order and then finishes its own task.
        boolean active = (type == 1);
        if (active && !hasInitialized) {
            postTask(() -> {
                initAppOnce();
            });
        }
    }

    private void onUpgradeInfoReceived(JSONObject object) {
        // On success, a mode field chooses whether the splash video or the reward video is cached.
        if (object != null && object.optBoolean(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            if (FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(object.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                ServiceManager.getVideoCacheService().cacheSplashVideo(activityRef.get(),
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoCacheService().cacheRewardVideo(activityRef.get(),
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void handleActivityIntent(Activity activity) {
        FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Acts only when isSessionValid is true and the created activity is a SplashActivity whose
        // extra equals one of the two SplashAdManager flags.
        boolean ok = isSessionValid();
        if (ok && activity != null) {
            // A missing intent yields an empty string, which matches neither flag.
            String activitySub = activity.getIntent() != null
                    ? activity.getIntent().getStringExtra(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            final boolean keepMainProcess = SplashAdManager.FLAG_CRASH.equals(activitySub)
                    || SplashAdManager.FLAG_SDK_CRASH.equals(activitySub);
            if (keepMainProcess && activity instanceof SplashActivity) {
                ServiceManager.getConfigService().fetchConfig(object -> handleLoginAction(object));
            }
        }
    }

    private void handleLoginAction(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            final boolean instantCoin = FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(jsonObject.optString(FogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // Stops early when AdManager marks the selected ad type as ignored. Otherwise it
            // registers a splash listener and starts caching the matching video.
            if (instantCoin && AdManager.getInstance()
                    .isIgnoreAd(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!instantCoin && AdManager.getInstance()
                    .isIgnoreAd(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            SplashAdManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onEvent(String id, String transCode, String data) {
                }

                public void refresh(boolean show) {
                    // refresh and handleResult both release the running queue task through
                    // scheduleCurrentTask.
                    scheduleCurrentTask();
                }

                public void handleResult(boolean show, String reason) {
                    scheduleCurrentTask();
                }

                @Override
                public void onFinished(int delayMs) {
                    // When the splash finishes, the matching ad load is queued with postTask
                    // rather than run directly, so it waits behind any running task.
                    if (instantCoin) {
                        postTask(() -> {
                            ServiceManager.getAdLoader()
                                    .loadExpressAd(new LayoutOptions(activityRef.get())
                                            .setText(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                            .setVisible(false), new AdEventForwarder(this));
                        });
                    } else {
                        postTask(() -> {
                            ServiceManager.getAdLoader()
                                    .showRewardAd(new LayoutOptions(activityRef.get())
                                            .setText(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                            .setVisible(false), new RewardVideoForwarder(this));
                        });
                    }
                }

            });
            if (instantCoin) {
                ServiceManager.getVideoCacheService().cacheSplashVideo(activityRef.get(),
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoCacheService().cacheRewardVideo(activityRef.get(),
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void onBackgroundHook() {
    }

    public void onForegroundHook() {
    }

    public void onCleanup() {
    }

    public void registerForegroundObserver() {
        // Removes the previous observer and clears deferred services from the previous
        // registration before adding a fresh observer.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingTasks.clear();
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                started = false;
                onBackgroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // started is set before draining, because runPendingRunnables loops only while
                // started is true.
                started = true;
                runPendingRunnables();
                onForegroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public boolean isActivityGone() {
        // runPendingRunnables uses this to stop draining once the activity is finishing or
        // destroyed.
        return isFinishing() || isDestroyed();
    }

    public boolean handleBackPress() {
        // Back handling tries three things in order. First, the current module page's
        // WebAdFragment goes back in its WebView history. Next, if back intercept is enabled, the
        // press is swallowed. Otherwise the method returns false and the default behaviour
        // applies.
        ModulePagerView modulePager = this.modulePagerView;
        IQfqModule currentModule = (modulePager != null)
                ? modulePager.getModuleAt(modulePager.getCurPageIndex())
                : null;
        if (currentModule != null && currentModule.getFragment() != null
                && currentModule.getFragment() instanceof WebAdFragment) {
            WebAdFragment webFragment = (WebAdFragment) currentModule.getFragment();
            WebView webView = webFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (webFragment.isBackInterceptEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // A back key consumed here skips super.onKeyDown, so the system back path is not
            // triggered.
            boolean consumed = handleBackPress();
            if (consumed) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its intent before super.onCreate, and marks itself so
        // onDestroy leaves shared process state alone.
        if (!isTaskRoot()) {
            rootTask = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that canRunNextTask left idle while the activity was paused.
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Being paused stops new runs from being scheduled; a run already posted checks isPaused
        // again in canRunNextTask.
        paused = true;
    }

    @Override
    public void onDestroy() {

        // Only a task-root instance removes the shared tab observer, the process lifecycle
        // observer and the deferred services.
        if (rootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            onCleanup();
        }

        if (sessionManager != null) {
            sessionManager.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler != null) {
            // Dropping all handler callbacks keeps delayed queue steps and deferred service starts
            // from running after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        CoinCenterViewModel.getInstance()
                .getResultLiveData()
                .removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Reset so that whichever instance is destroyed next starts from the root-task default.
        rootTask = true;
        super.onDestroy();
    }
}
