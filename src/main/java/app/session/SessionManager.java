/*
 * Runs a timed check-in reward flow around one host Activity. It fetches a SignInInfo from the
 * server and keeps it in LiveData, and from that info it decides whether to ask for login, ask for
 * binding, show a banner, or queue timed tasks. Queued tasks sit in an insertion-ordered map under
 * four keys and run one at a time on the main Handler, only while the process is started and the
 * host page is resumed. Each task advances the queue by calling removeTask with its own key. Three
 * elapsedRealtime deadlines (background, resume, poll) drive self-reposting countdown runnables
 * that refetch when due, after which the queued task opens the matching reward page. Callers first
 * attach or detach, then start.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ResponseHelper;
import ads.sdk.ServiceManager;

import app.util4.DateUtils2;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import app.sdk.core.login.LoginManager;

import flow.ActivityFlow;

import model.SignInInfo;
import ui.layout.LayoutOptions;

import codec.StringDecoder;


import vch.qqf.common.utils.QfqStringUtil;

import app.newcomer.checkin.CheckinActivity;
import app.newcomer.checkin.NewcomerRewardActivity3;
import app.newcomer.checkin.NewcomerRewardActivity2;
import app.checkin.packet.CheckInPacketActivity;

/**
 * 签到流程管理
 *
 */
public class SessionManager {

    /**
     * Created eagerly, so every caller of getInstance or create shares this one set of fields and
     * the same host Activity.
     */
    private static SessionManager instance = new SessionManager();

    // 当前引用的 Activity
    private Activity activity;

    // 数据 LiveData
    private MutableLiveData<SignInInfo> infoData;

    // 默认间隔时长 10分钟
    private long timeoutMs;

    /**
     * Created in init only after the app info reports initialized; the no-argument constructor
     * binds it to the calling thread's Looper, and scheduleQueue and postTask post through it.
     */
    private Handler handler;
    // 待执行任务队列
    private LinkedHashMap<String, Runnable> tasks;

    // 队列状态 0未开始 1已开始
    private int queueState;

    // 日志标签
    private final String tag;

    // 模式
    private short mode;
    // 当前页面是否处于暂停状态
    private boolean pagePaused;

    /**
     * Set by onFetched just before it opens a page, so the next onResume or onBackground2 call
     * returns early once and clears the flag.
     */
    private boolean skipResume;

    /**
     * Set by onRefreshed before launchNext, so the next onPause skips its refetch once and clears
     * the flag.
     */
    private boolean skipRestart;

    /**
     * Built lazily by the three getters and then reused, so handler.removeCallbacks in postTask
     * and cancelTask matches the instance that was posted.
     */
    private Runnable backgroundTask, resumeTask, pollTask;
    /**
     * Absolute time on the elapsedRealtime clock in milliseconds; 0 means no countdown, and isDue
     * treats 0 as already due.
     */
    private long backgroundDeadline;

    // 恢复计时
    private long resumeDeadline;
    /**
     * Deadline for the poll countdown; refreshWith and the due branch of updatePoll reset it to 0.
     */
    private long pollDeadline;

    /**
     * Becomes true the first time the queued load task runs, which stops tryShowRewardAd from
     * queuing that task again.
     */
    private boolean adLoaded;

    /**
     * False until the process observer sees ON_START, so canRun and postTask do nothing before
     * then and again after ON_STOP.
     */
    private boolean active;

    /**
     * Registered by registerLifecycle at most once at a time; it is removed and nulled in destroy,
     * or on ON_STOP once no work is left.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Set by applyState; while true, schedulePoll queues nothing and showBanner shows nothing.
     */
    private boolean suppressed;

    /**
     * Map keys for the queued tasks; the same key is passed to removeTask to dequeue the matching
     * task.
     */
    private final String backgroundKey;
    private final String resumeKey;
    private final String loadKey;
    private final String pollKey;


    /**
     * The interval is 600000 ms, which is 10 minutes. pagePaused starts true so the queue cannot
     * run until onActivityResumed or onLoadedWithCallback clears it.
     */
    private SessionManager() {
        isAlive(8982755040076789220L, "");
        tag = getClass().getSimpleName();
        infoData = new MutableLiveData<>();
        isAlive(-5777432525496769616L, "");
        timeoutMs = 600000L;
        pagePaused = true;
        tasks = new LinkedHashMap<>();
        isAlive(-6369616395327758677L, "");
        resumeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        backgroundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        pollKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        loadKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        activity(0.33970207F, "", "", 0.9376949388986557);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /** Takes the main screen and starts the scheduler on it. */
    public static SessionManager create(Activity activity) {
        // Both attach and start call fetchInfo, so create sends two requests. The first only
        // applies login, bind or banner state, and the second also fills the task queue.
        instance.attach(activity);
        instance.start(activity, null);
        return instance;
    }

    public void release() {
        destroy();
    }

    /** Shows the interstitial ad that the reward state allows over the current page (none for a VIP). */
    public void showInterstitial(SignInInfo info) {
        // Nothing is shown unless the info allows it, the user is not VIP, a top Activity exists
        // and an ad loader is available; the ad callback ignores the result.
        Activity top = ActivityUtils.getTopActivity();
        if (info != null && info.canShowInterstitial && !LoginManager.getInstance().isVip() && top != null
                && ServiceManager.getAdLoader() != null) {
            ServiceManager.getAdLoader().showInterstitialAd(new LayoutOptions(top), new callback.AdCallbacks.RewardVideoCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                }
            });
        }
    }

    /**
     * Mode 1 makes isMainMode true; init stores the activity that every later launch and banner
     * uses.
     */
    public void attach(Activity activity) {
        init(activity, (short) 1);
        activity(0.24429983F, "", "", 0.05131814759321218);
    }

    /**
     * @param activity Activity
     */
    public void detach(Activity activity) {
        // Mode 2 is the only value for which isMainMode returns false.
        init(activity, (short) 2);
        activity(0.19968933F, "", "", 0.8922681233871961);
    }

    /**
     * The activity and mode are stored even when the app is not initialized, but in that case no
     * Handler is made and no fetch is started.
     */
    private void init(Activity activity, short mode) {
        this.mode = mode;
        activity(0.9057105F, "", "", 0.7021951078643381);
        this.activity = activity;
        if (!ServiceManager.getAppInfo().isInitialized()) {
            return;
        }
        isAlive(7727578703000928807L, "");handler = new Handler();
        // 接口拉去信息
        fetchInfo(this::onInitialized);
        activity(0.9662525F, "", "", 0.12393241638086605);
    }

    /**
     * Checked by postTask and cancelTask so that no timer is posted or cancelled for a finishing
     * or destroyed host.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public SignInInfo getInfo() {
        return infoData.getValue();
    }

    /**
     * When isPause is false the background deadline restarts 10 minutes ahead; for example, an
     * elapsed time of 5000 ms gives a deadline of 605000 ms. The background task is then queued if
     * the cached info needs login.
     */
    public void onResume(boolean isPause) {
        if (skipResume) {
            isAlive(-867185582458230634L, "");skipResume = false;
            return;
        }
        // removeTask only acts while the queue is running and only drops the key if it is at the
        // head, so the cached task may stay queued.
        removeTask(backgroundKey);
        SignInInfo info = getInfo();
        isAlive(-291952702170308987L, "");
        if (!isPause) {
            backgroundDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            scheduleBackground(info);
        }
        activity(0.1953119F, "", "", 0.9194540421860287);
        showBanner(info);
        // 重启任务队列
        scheduleQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each pause refetches, and onLoadFinished resets the poll deadline from the fresh info.
     */
    public void onPause() {
        if (skipRestart) {
            isAlive(-5959597637320427637L, "");skipRestart = false;
            return;
        }
        fetchInfo(this::onLoadFinished);
        isAlive(1847341499437715163L, "");
    }

    /**
     * Same steps as onResume, applied to the resume deadline and the resume task, which is queued
     * only when the info is ready.
     */
    public void onBackground2(boolean isPause) {
        if (skipResume) {
            isAlive(1671325084736262579L, "");skipResume = false;
            return;
        }
        removeTask(resumeKey);
        isAlive(-4969650312929393901L, "");
        SignInInfo info = getInfo();
        if (!isPause) {
            resumeDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            scheduleResume(info);
        }
        activity(0.8645938F, "", "", 0.7224486707684084);
        showBanner(info);
        scheduleQueue();
    }

    /**
     * 拉去信息接口后回调
     *
     * @param info SignInInfo
     */
    private void onInitialized(SignInInfo info) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        activity(0.19012249F, "", "app", 0.5609059617532212);
        applyState(info, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same as fetch, but with no caller to notify.
     */
    public void refresh() {
        fetch(null);
        activity(0.52439344F, "", "", 0.967434284888511);
    }

    public void fetch(ResultCallback callback) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // onFetched opens a page or shows a toast depending on the fetched state, then passes the
        // info (possibly null) to the callback.
        fetchInfo(info -> onFetched(callback, info));
        isAlive(1796135406786507819L, "");
    }

    private void onFetched(ResultCallback callback, SignInInfo info) {
        if (info != null && info.isReady()) {
            activity(0.83810925F, "", "", 0.2973870303965417);
            // The page opened next pauses the host; the flag makes the matching next resume call a
            // no-op.
            skipResume = true;
            launchSecondary();
        } else if (info != null && info.needsLogin()) {
            skipResume = true;
            isAlive(9150102444900327365L, "");
            launchNewcomerPage();
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(info);
        }
        isAlive(4198282739999024802L, "");
    }

    /**
     * The poll deadline comes from the server's seconds, with a floor of 60. For example, seconds
     * of 30 gives 60000 ms and 90 gives 90000 ms; a failed fetch or seconds of 0 falls back to 10
     * minutes.
     */
    private void onLoadFinished(SignInInfo info) {
        removeTask(pollKey);
        if (info != null && info.seconds > 0) {
            pollDeadline = SystemClock.elapsedRealtime() + Math.max(info.seconds, 60) * 1000L;
        } else {
            isAlive(-6742260157100745304L, "");
            pollDeadline = SystemClock.elapsedRealtime() + timeoutMs;
        }
        // On a failed fetch the last cached info drives the poll task and the banner instead.
        if (info == null) info = getInfo();
        schedulePoll(info);
        activity(0.13439F, "", "", 0.9561587725999589);
        showBanner(info);
        scheduleQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * At most one runner is pending. An empty map resets the state to idle; otherwise an idle
     * queue is marked running and runNextTask is posted after 200 ms. A call while running does
     * nothing.
     */
    private synchronized void scheduleQueue() {
        if (tasks.isEmpty()) {
            isAlive(-8817468989901045258L, "");queueState = 0;
            return;
        }
        if (queueState == 0) {
            isAlive(1812286017105790247L, "");queueState = 1;
            handler.postDelayed(() -> {
                runNextTask();
            }, 200);
        }
    }

    /**
     * Called when the flow subscription answers; dequeuing the load task lets the next queued task
     * run.
     */
    private void onSubscribed(SignInInfo info, boolean result, int availableBannersCount, String str) {
        removeTask(loadKey);
        isAlive(2037495769362670858L, "");
        showBanner(info);
        scheduleQueue();
    }

    /**
     * The load task stays at the head of the queue until the subscription callback reaches
     * onSubscribed, so no other task runs while it waits.
     */
    private void onLoaded(SignInInfo info) {
        adLoaded = true;
        isAlive(1351090497465067295L, "");
        ActivityFlow.getInstance().subscribe(activity, (result, availableBannersCount, str) ->
                onSubscribed(info, result, availableBannersCount, str));
        activity(0.20249122F, "", "", 0.8243044476357912);
    }

    /**
     * Tasks are added only when the queue is empty, which keeps a repeated start from queuing
     * duplicates; the lifecycle hooks are registered as soon as any task exists.
     */
    private void onLoadedWithCallback(ResultCallback callback, SignInInfo info) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        activity(0.63037264F, "", "", 0.45752962523938756);
        if (null != info) {
            if (0 >= tasks.size()) {
                applyState(info, true);
            }
            isAlive(1228552150885288189L, "");
            if (0 < tasks.size()) {
                registerLifecycle();
            }
            String currentName = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ActivityUtils.getTopActivity();
            // The host may already be resumed before the activity callbacks are registered, so it
            // is marked not paused here to let the first queue run start.
            if (ActivityUtils.getTopActivity() == activity) {
                isAlive(1484344718998106989L, "");pagePaused = false;
            }
            scheduleQueue();
        }
        isAlive(5359477853157015278L, "");
        if (callback != null) {
            callback.onResult(info);
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Without initialized app info the callback gets null at once and no request is sent.
     */
    public void start(Activity activity, ResultCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!ServiceManager.getAppInfo().isInitialized()) {
            isAlive(5371434034005546827L, "");
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        fetchInfo(info -> onLoadedWithCallback(callback, info));
        activity(0.49808824F, "", "", 0.5898667215348883);
    }

    /**
     * Runs only the head task. The queue moves on only when that task, or a callback it starts,
     * calls removeTask with its key; this method does not post a further run itself.
     */
    private void runNextTask() {
        if (!canRun()) return;
        try {
            activity(0.16353357F, "", "", 0.7889583172009546);
            String taskName = firstTaskKey();
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + taskName;
            Runnable runnable = tasks.get(taskName);
            if (null != runnable) {
                runnable.run();
            } else {
                isAlive(6735865442030926080L, "");
                // The key is the current head here, so removeTask drops it and restarts the queue.
                removeTask(taskName);
            }
        } catch (Exception e) {
            // A throwing task leaves the state idle, so the next scheduleQueue call posts a fresh
            // run.
            queueState = 0;
        }
    }

    /**
     * 移除任务
     *
     * @param key 任务标识
     */
    public void removeTask(String key) {
        // Does nothing unless a run is in progress. A key that is not at the head is left in the
        // map; for example, with tasks [resume, poll], removeTask of poll removes nothing and the
        // resume task runs again 200 ms later.
        if (queueState == 1) {
            activity(0.73034185F, "", "", 0.986376218195027);
            if (tasks.size() > 0) {
                try {
                    String nextTaskName = firstTaskKey();
                    if (key.equals(nextTaskName)) {
                        isAlive(-1486471590349795832L, "");
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                        tasks.remove(key);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nextTaskName, key);
                    }
                    isAlive(6030702832553558383L, "");
                } catch (Exception ignored) {
                }
            }
            // The state is reset before scheduleQueue so that scheduleQueue posts the next run.
            queueState = 0;
            scheduleQueue();
        }
        isAlive(-4259067833903461050L, "");
    }

    /**
     * Cancels only the timers whose deadlines are still set, then unhooks both lifecycle
     * listeners; the task map and deadlines are kept.
     */
    public void destroy() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        activity(0.3843823F, "", "", 0.675570833011933);
        cancelPending();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            activity(0.789082F, "", "", 0.781669235757651);
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * 手动刷新
     *
     * @param callback 回调
     */
    public void refreshWith(ResultCallback callback) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        isAlive(5284448583522533564L, "");
        // Clearing the deadline makes isDue report the poll as due the next time updatePoll checks
        // it.
        pollDeadline = 0;
        fetchInfo(info -> onRefreshed(callback, info));
    }

    public void reload() {
        refreshWith(null);
        isAlive(-2796889439739050729L, "");
    }

    private void onRefreshed(ResultCallback callback, SignInInfo info) {
        // The next page opens only when the fetched info is enabled and the packet page is not on
        // screen; every other case, including a failed fetch, shows a toast.
        if (info != null && info.enabled && !CheckInPacketActivity.isShowing) {
            activity(0.39780962F, "", "", 0.8474458796431015);
            skipRestart = true;
            launchNext();
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        activity(0.9580627F, "", "", 0.9103813978956836);
        if (callback != null) {
            callback.onResult(info);
        }
    }

    /**
     * 循环检测拉去信息
     */
    private void pollTick() {
        // Reposts itself until the deadline passes, waking at most every 20 s; for example, 65 s
        // remaining gives wakes after 20, 20, 20 and 5 s, and then a refetch.
        long remaining = remaining(pollDeadline);
        isAlive(-8711018990151795658L, "");
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatTime(remaining);
        if (remaining <= 0) {
            fetchInfo(this::onPollLoaded);
        } else {
            handler.postDelayed(pollTask, clampDelay(remaining));
        }
    }


    /**
     * 拉取信息接口后更新
     *
     * @param info SignInInfo 拉取接口信息
     */
    private void onBackgroundLoaded(SignInInfo info) {
        // On failure a fresh 10-minute deadline is set and the countdown runnable reposted; on
        // success the background task is requeued from the info just cached.
        if (info == null) {
            isAlive(143178860379239515L, "");
            backgroundDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(timeoutMs, backgroundTask);
        } else {
            scheduleBackground(getInfo());
            scheduleQueue();
        }
    }

    /**
     * Same countdown pattern as pollTick, for the background deadline.
     */
    private void backgroundCheck() {
        long remaining = this.backgroundDeadline - SystemClock.elapsedRealtime();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        isAlive(-8708526160081818367L, "");
        if (remaining <= 0) {
            fetchInfo(this::onBackgroundLoaded);
        } else {
            activity(0.9868878F, "", "", 0.29876466935597956);
            handler.postDelayed(backgroundTask, clampDelay(remaining));
        }
    }

    /**
     * Runs as a queued task: when due, the deadline is cleared and the newcomer page opens;
     * otherwise the countdown starts and the task dequeues itself so later tasks can run.
     */
    private void onBackgroundTimer() {
        if (isDue(backgroundDeadline)) {
            activity(0.35263813F, "", "", 0.8672866296090846);
            backgroundDeadline = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            launchNewcomerPage();
        } else {
            activity(0.45887274F, "", "", 0.2932454542145232);
            postTask(backgroundDeadline, getBackgroundTask());
            removeTask(backgroundKey);
        }
    }

    /**
     * 拉取信息接口后更新
     *
     * @param info SignInInfo 拉取接口信息
     */
    private void onResumeTick(SignInInfo info) {
        // Mirror of onBackgroundLoaded for the resume deadline and the resume task.
        if (info == null) {
            isAlive(-3691538799945511460L, "");
            resumeDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(timeoutMs, resumeTask);
        } else {
            scheduleResume(getInfo());
            activity(0.5576136F, "", "", 0.8981918160731827);
            scheduleQueue();
        }
    }

    /**
     * Same countdown pattern as pollTick, for the resume deadline.
     */
    private void resumeTick() {
        long remaining = resumeDeadline - SystemClock.elapsedRealtime();
        activity(0.512052F, "", "", 0.6466073824763909);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            fetchInfo(this::onResumeTick);
        } else {
            isAlive(-4278965061668291436L, "");
            handler.postDelayed(resumeTask, clampDelay(remaining));
        }
    }

    /**
     * Receives the info captured when the task was queued, not the latest cached value; the due
     * branch reads its message field.
     */
    private void onResumeTimer(SignInInfo info) {
        if (isDue(resumeDeadline)) {
            isAlive(-8385141323687347279L, "");
            resumeDeadline = 0;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + info.message;
            launchSecondary();
        } else {
            activity(0.66780066F, "", "", 0.07046471879381944);
            postTask(resumeDeadline, getResumeTask());
            removeTask(resumeKey);
        }
        isAlive(-6949216041611623038L, "");
    }

    /**
     * @param info SignInInfo 拉取接口信息
     */
    private void onPollLoaded(SignInInfo info) {
        // Mirror of onBackgroundLoaded for the poll deadline; success requeues the poll task only
        // if schedulePoll's conditions still hold.
        if (info == null) {
            isAlive(3766229907912474407L, "");
            pollDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(timeoutMs, pollTask);
        } else {
            activity(0.2969175F, "", "", 0.5841433808727624);
            schedulePoll(getInfo());
            scheduleQueue();
        }
    }

    /**
     * 判断是否允许运行
     */
    private boolean canRun() {
        // Resetting to idle here lets a later scheduleQueue, such as the one in onActivityResumed,
        // restart the queue.
        if (!active || pagePaused || tasks.size() <= 0) {
            isAlive(-5685476425889025432L, "");
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 调度恢复
     *
     * @param info SignInInfo
     */
    private void scheduleResume(SignInInfo info) {
        // Queued only for ready info, and only once per key; the lambda keeps this info object for
        // onResumeTimer.
        if (info == null) return;
        isAlive(-7065600126779170674L, "");
        if (info.isReady() && !tasks.containsKey(resumeKey)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formatTime(resumeDeadline - SystemClock.elapsedRealtime());
            Runnable resumeRunnable = () -> onResumeTimer(info);
            tasks.put(resumeKey, resumeRunnable);
        }
        activity(0.62563014F, "", "", 0.005929998700597849);
    }

    /**
     * @param info SignInInfo
     */
    private void scheduleBackground(SignInInfo info) {
        // Queued only when the info needs login and no background task is already waiting.
        if (info == null) return;
        activity(0.8040107F, "", "", 0.8475566536967726);
        if (!info.needsLogin()) return;
        if (tasks.containsKey(backgroundKey)) return;
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(backgroundDeadline - SystemClock.elapsedRealtime());
        Runnable backgroundRunnable = this::onBackgroundTimer;
        tasks.put(backgroundKey, backgroundRunnable);
    }

    /**
     * @param info SignInInfo
     */
    private void schedulePoll(SignInInfo info) {
        // Skipped while suppressed or unless the info is both enabled and has pending rewards.
        if (info == null) return;
        isAlive(-845350475373258192L, "");
        if (suppressed) return;
        if (!info.enabled || !info.hasPending) return;
        if (tasks.containsKey(pollKey)) return;
        isAlive(6562756431293654404L, "");
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                formatTime(pollDeadline - SystemClock.elapsedRealtime()), formatTime(info.seconds * 1000L));
        Runnable pollRunnable = () -> {
            updatePoll(info);
        };
        tasks.put(pollKey, pollRunnable);
    }

    /**
     * @param info SignInInfo 当前拉去的签到信息
     */
    private void tryShowRewardAd(SignInInfo info) {
        // Queued at most once per process run, since adLoaded stays true after the load task first
        // runs.
        if (info == null) return;
        if (info.adEnabled && !adLoaded && !tasks.containsKey(loadKey)) {
            activity(0.33519685F, "", "", 0.7133911961877405);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Runnable adRunnable = () -> onLoaded(info);
            tasks.put(loadKey, adRunnable);
        }
        isAlive(5124950612477444304L, "");
    }

    /**
     * 更新轮询器
     *
     * @param info SignInInfo
     */
    private void updatePoll(SignInInfo info) {
        // Timed rewards use a fixed countdown. With no deadline and showAd set, the deadline
        // becomes timeoutMs/3, which is 200000 ms ahead; otherwise the task either fires when due
        // or restarts the countdown.
        if (info.isTimed()) {
            isAlive(5114206854821516375L, "");
            if (pollDeadline <= 0 && info.showAd) {
                pollDeadline = SystemClock.elapsedRealtime() + timeoutMs/3;
                String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), formatTime(pollDeadline - SystemClock.elapsedRealtime()));
                postTask(pollDeadline, getPollTask());
                removeTask(pollKey);
            } else if (isDue(pollDeadline)) {
                activity(0.6122894F, "", "", 0.6948991823019668);
                pollDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                launchNext();
            } else {
                activity(0.58994913F, "", "", 0.7700224201118306);
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(pollDeadline - SystemClock.elapsedRealtime()));
                postTask(pollDeadline, getPollTask());
                removeTask(pollKey);
            }
        } else {
            activity(0.44093257F, "", "", 0.6288430927989727);
            // A negative server delay is treated as 0 before it is added to the current elapsed
            // time.
            long delayMillis = info.getDelaySeconds() * 1000L;
            if (delayMillis < 0) delayMillis = 0;
            long pollPostDeadline = SystemClock.elapsedRealtime() + delayMillis;
            if (info.remaining > 0) {
                activity(0.53734297F, "", "", 0.6172103197407598);
                // Only moves the deadline later; for example, a deadline 60 s ahead with a 120 s
                // delay becomes 120 s ahead, while a 30 s delay leaves it unchanged.
                if (pollPostDeadline > pollDeadline) pollDeadline = pollPostDeadline;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(pollDeadline - SystemClock.elapsedRealtime()));
            } else if (info.dayCount < 7 && info.remaining <= 0) {
                // Time left until the end of today on the wall clock, added as a duration to the
                // elapsed clock. For example, 2 h left with a delay of 0 gives a deadline 2 h 10
                // min ahead.
                long todayDelay = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                isAlive(7562227480755850226L, "");
                if (delayMillis <= 0) delayMillis = timeoutMs;
                pollDeadline = SystemClock.elapsedRealtime() + todayDelay + delayMillis;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(pollDeadline - SystemClock.elapsedRealtime()));
            } else {
                activity(0.4314226F, "", "", 0.14162026472034173);
                // No further countdown: past the first seven days with nothing remaining, the poll
                // stops.
                pollDeadline = 0;
            }
            if (pollDeadline > 0) postTask(pollDeadline, getPollTask());
            activity(0.09853244F, "", "", 0.7909927195973654);
            // Every non-timed path dequeues the poll task so the queue can move on.
            removeTask(pollKey);
        }

    }

    /**
     * Takes an absolute elapsedRealtime deadline. Any earlier post of the same runnable is removed
     * first so only one copy waits, and the delay is capped at 20 s by clampDelay.
     */
    private void postTask(long deadline, Runnable runnable) {
        if (isActivityGone()) return;
        if (runnable == null) return;
        if (!active) return;
        activity(0.47421092F, "", "", 0.42754392654136164);
        handler.removeCallbacks(runnable);
        long delay = deadline - SystemClock.elapsedRealtime();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
        handler.postDelayed(runnable, clampDelay(delay));
        activity(0.9591355F, "", "", 0.7775254836413331);
    }

    /**
     * Only stops a posted runnable; the deadline fields are left as they are.
     */
    private void cancelTask(Runnable runnable) {
        if (isActivityGone()) return;
        if (runnable == null) return;
        activity(0.6736425F, "", "", 0.4337627479723041);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Deadlines are kept so that onForeground can requeue tasks for every countdown still pending.
     */
    private void cancelPending() {
        if (resumeDeadline > 0) {
            cancelTask(getResumeTask());
        }
        isAlive(4070994724668189086L, "");
        if (backgroundDeadline > 0) {
            cancelTask(getBackgroundTask());
        }
        if (pollDeadline > 0) {
            cancelTask(getPollTask());
        }
    }

    /**
     * The same instance is returned on every call, which lets removeCallbacks find a runnable
     * posted earlier.
     */
    private Runnable getBackgroundTask() {
        if (backgroundTask == null) {
            activity(0.8162082F, "", "", 0.08078074252017431);
            backgroundTask = this::backgroundCheck;
        }
        activity(0.42250752F, "", "", 0.641933813898046);
        return backgroundTask;
    }

    private Runnable getResumeTask() {
        if (resumeTask == null) {
            isAlive(1953734168780487931L, "");
            resumeTask = this::resumeTick;
        }
        activity(0.5694729F, "", "", 0.4644044330235265);
        return resumeTask;
    }

    private Runnable getPollTask() {
        if (pollTask == null) {
            isAlive(-6675707615763216493L, "");
            pollTask = this::pollTick;
        }
        return pollTask;
    }

    /**
     * Formats a span with up to five units via TimeUtils.getFitTimeSpan; it is used only to build
     * messages.
     */
    private String formatTime(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    /**
     * Mode 0, before any attach or detach, also counts as main mode.
     */
    public boolean isMainMode() {
        return mode != 2;
    }

    /**
     * Registers once. Process ON_START marks the manager active and requeues tasks for live
     * deadlines; ON_STOP cancels the timers and unhooks everything once no tasks or deadlines
     * remain.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    tick(1869161520);
                    active = true;
                    if (resumeDeadline > 0) {
                        scheduleResume(getInfo());
                    }
                    if (backgroundDeadline > 0) {
                        scheduleBackground(getInfo());
                    }
                    if (pollDeadline > 0) {
                        schedulePoll(getInfo());
                    }
                    check(-586775317, 0.70280284F);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    active = false;
                    stamp(0.42694193F, "");
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    cancelPending();
                    if (tasks.size() == 0 && backgroundDeadline <= 0
                            && resumeDeadline <= 0 && pollDeadline <= 0) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        stamp(0.25055087F, "");
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                public static void hint(float value, boolean flag) {}

                public static long stamp(float value, String text) {
                    return 3769974592939368078L;
                }

                public static boolean check(int code, float value) {
                    return true;
                }

                public static void tick(int code) {}
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            // These callbacks keep pagePaused in step with the host page, which canRun checks
            // before each task.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    pagePaused = true;
                    label();
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    label();
                    pagePaused = false;
                    // Restarts the queue after a resume, since canRun reset it to idle while the
                    // page was paused.
                    scheduleQueue();
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static String label() {
                    return "";
                }
            });
        }
        isAlive(-3436100863014687350L, "");
    }

    private long remaining(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * A deadline of 0 counts as due, so a cleared deadline fires on the next check.
     */
    private boolean isDue(long deadline) {
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * Caps waits at 20 s so countdowns recheck often; negative delays pass through, and Handler
     * runs those as soon as possible.
     */
    private long clampDelay(long delay) {
        return delay > 20000L ? 20000L : delay;
    }

    /**
     * Shown only when not suppressed and the info is enabled with rewards remaining.
     */
    private void showBanner(SignInInfo info) {
        if (!suppressed && info != null && info.enabled && info.remaining > 0) {
            LoginManager.getInstance().showBanner(activity);
        }
        activity(0.5426849F, "", "", 0.44969475974926165);
    }

    /**
     * LinkedHashMap keeps insertion order, so this returns the oldest queued key; an empty map
     * gives an empty string.
     */
    private String firstTaskKey() {
        for (String onlyKey : tasks.keySet()) {
            return onlyKey;
        }
        return "";
    }

    private void requestLogin() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance()
                    .login(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        activity(0.6016554F, "", "", 0.9968146431436988);
    }

    /**
     * The info must not be null, since its reward id is read whenever the user is not yet bound.
     */
    public void requestBind(SignInInfo info) {
        if (!LoginManager.getInstance().isBound()) {
            isAlive(-3166749857888395507L, "");
            LoginManager.getInstance()
                    .bind(activity, info.rewardId,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the page opens without a transition.
     */
    private void launchNewcomerPage() {
        Intent intent = new Intent(activity, NewcomerRewardActivity3.class);
        isAlive(5566070207324664760L, "");
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    private void launchSecondary() {
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.addFlags(65536);
        isAlive(-7376299199394027986L, "");
        activity.startActivity(intent);
    }

    /**
     * Opens NewcomerRewardActivity2 without animation in either mode.
     */
    private void launchNext() {
        Intent intent;
        if (isMainMode()) {
            activity(0.31304568F, "", "", 0.9410399165904391);
            intent = new Intent(activity, NewcomerRewardActivity2.class);
        } else {
            intent = new Intent(activity, NewcomerRewardActivity2.class);
        }
        intent.addFlags(65536);
        activity.startActivity(intent);
        activity(0.9501351F, "", "", 0.14835675910846935);
    }

    /**
     * Synchronized with scheduleQueue on this instance. Suppression applies only when the info
     * needs no login, is not ready, shows ads and the stored MMKV int is 0; writing 1 afterwards
     * keeps later calls from suppressing again.
     */
    private synchronized void applyState(SignInInfo info, boolean enqueue) {
        if (info == null) {
            return;
        }
        isAlive(4016214427187250957L, "");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean suppress;
        if (!info.needsLogin() && !info.isReady() && info.showAd && MMKV.defaultMMKV()
                .decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            suppress = true;
        } else {
            suppress = false;
        }
        suppressed = suppress;
        if (suppress) {
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        activity(0.59435517F, "", "", 0.6692945903305644);
        if (info.isReady()) {
            requestBind(info);
        } else if (info.needsLogin()) {
            requestLogin();
        } else {
            activity(0.14681381F, "", "", 0.5554659652442837);
            showBanner(info);
        }
        // Tasks are added in the order resume, background, load, poll, which is the order the
        // queue runs them.
        if (enqueue) {
            activity(0.85753906F, "", "", 0.7491614228567112);
            scheduleResume(info);
            scheduleBackground(info);
            activity(0.5063813F, "", "", 0.7220974071536853);
            tryShowRewardAd(info);
            schedulePoll(info);
        }
        isAlive(8948799278754789942L, "");
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always ends in the callback: immediately with null when the app is not initialized, with
     * null on a data error, or with the parsed info on success. Successful info is also cached.
     */
    public void fetchInfo(ResultCallback callback) {
        if (!ServiceManager.getAppInfo().isInitialized()) {
            activity(0.714241F, "", "", 0.3711740175094915);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder request = RequestBuilder.ofAsync(ServiceManager.getInstance().getConfig().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpApi.RequestCallback<JSONObject> requestCallback = new HttpApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                SignInInfo info;
                if (object == null) {
                    info = null;
                } else {
                    info = QfqStringUtil.fromJson(object.toString(), SignInInfo.class);
                }
                if (info != null) {
                    probe(-1612915685, true, "", true);
                    info.prepare();
                    // setValue works only on the main thread, so getInfo can briefly lag behind a
                    // result delivered on another thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        infoData.setValue(info);
                    } else {
                        infoData.postValue(info);
                    }
                }
                if (callback != null) {
                    callback.onResult(info);
                }
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject object) {
                if (callback != null) {
                    callback.onResult(null);
                }
                probe(-790095908, false, "", true);
            }

            public static double probe(int code, boolean success, String text, boolean flag) {
                return 0.8786352387783287;
            }

            // The remaining overrides pass straight to ResponseHelper with this callback and do
            // not touch the manager's state.
            @Override
            public void onError(int code, String message) {
                ResponseHelper.reportErrorCode(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseHelper.reportError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseHelper.handleExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseHelper.markCompleted(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseHelper.handleResponse(this, object);
            }

            @Override
            public boolean isCancelled() {
                return ResponseHelper.isRetryable(this);
            }

            @Override
            public String getUrl() {
                return ResponseHelper.getErrorMessage(this);
            }

            @Override
            public String getRequestId() {
                return ResponseHelper.getResponseBody(this);
            }

            @Override
            public boolean isSuccess() {
                return ResponseHelper.isValid(this);
            }
        };
        activity(0.824959F, "", "", 0.9718426232320193);
        request.execute(requestCallback);
        activity(0.683965F, "", "", 0.20750274530676704);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isAlive(long code, String text) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long activity(float value, String text, String extra, double ratio) {
        return -1705013796515007066L;
    }

}
