/*
 * Runs a repeating red-packet countdown shared by several screens through one controller instance.
 * A 0–100 progress animator counts each round, and every natural end of the animation advances
 * currentRound. Before the last round, each end asks the server for a reward, or in drama mode
 * reports success at once, and then restarts the countdown. Once currentRound reaches totalRounds,
 * listeners are told the reward is ready and the reward dialog activity is scheduled.
 * RewardListener.isPaused decides whether the animator runs and whether the dialog opens now or
 * waits in pendingDialog for resume(). fetchRoundInfo supplies round counts to updateRounds, and
 * delayed work goes through one Handler.
 */
package reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import util.CountUtil;

import strings.ResourceStrings;

import app.util4.ToastUtil;
import app.util4.RequestBuilder;
import app.util4.LazyValue;

import model.RewardInfo;
import model.RewardResult;

public class RedPacketRewardController {

    /**
     * create() builds the instance that getInstance returns through holder.getValue(); the
     * constructor is private, so this is the only place one is made.
     */
    private static final LazyValue<RedPacketRewardController> holder = new LazyValue<RedPacketRewardController>() {
        @Override
        public RedPacketRewardController create() {
            return new RedPacketRewardController();
        }
    };

    /**
     * MMKV key whose true value records that the first-time tip has been handled; notifyResult and
     * markTipShown both write it.
     */
    private final String firstShownKey = ResourceStrings.decode(new byte[]{}, new byte[]{});
    /**
     * A single reused task, so that removeCallbacks in scheduleShow and cancelPendingShow can drop
     * a show posted earlier.
     */
    private Runnable pollRunnable;

    public int totalRounds;
    /**
     * -1 means no round cycle is active (see isRoundActive); rounds count up from here until
     * currentRound >= totalRounds.
     */
    private int currentRound = -1;
    private Handler handler;

    private ValueAnimator progressAnimator;
    /**
     * The last value from the animator, 0 to 100, replayed to each listener that addListener
     * registers.
     */
    private int progress;

    private boolean dramaMode;

    /**
     * Set when a dialog was due while every listener was paused; resume() consumes it.
     */
    private boolean pendingDialog;
    /**
     * Starts true only when CountUtil.getCount() <= 0 and the stored flag is unset; it makes
     * updateRounds start on the last round and is passed to the dialog.
     */
    private boolean firstTime;

    private int[] percentages;
    /**
     * Failure counters: retryCount for fetchRoundInfo, attemptCount for requestReward.
     */
    private int retryCount;

    private int attemptCount;
    private List<RewardListener> listeners = new ArrayList<>();

    /**
     * Also returns true for an empty list, so with no listeners the countdown starts paused and
     * any due dialog is held as pending.
     */
    private boolean areAllListenersPaused() {
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs 200 ms after resume() and checks the pause state again, because listeners may pause
     * again during the delay.
     */
    private void tryShowDialog() {
        if (areAllListenersPaused()) {
            // 所有Listener都是暂停状态，则设置pendingDialog为true
            pendingDialog = true;
        } else {
            // 有一个显示着，直接弹红包
            showDialog(ActivityUtils.getTopActivity(), true, null, percentages);
        }
    }

    /**
     * Always restarts from 0. The reset cancels any run, and the cancel sets skipEnd so the
     * cancelled run does not advance the round. The animator only starts when a cycle is active
     * with a positive total. When every listener is paused, it starts and pauses at once, so it
     * waits at 0 until resume().
     */
    private void startProgressAnimation() {
        initAnimator();
        resetAnimator();

        if (!isRoundActive() || totalRounds <= 0) {
            return;
        }

        boolean allPaused = areAllListenersPaused();
        progressAnimator.start();
        if (allPaused) {
            progressAnimator.pause();
        }
    }

    /**
     * Built once; later calls do nothing, so the listeners below are attached only once. The
     * duration stays 5000 ms until applyDurationConfig replaces it with the config value.
     */
    private void initAnimator() {
        if (progressAnimator == null) {

            progress = 0;

            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);
            ServiceManager.getConfigService().fetchConfig((object) -> applyDurationConfig(object));
            progressAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // Set on cancel so that the end callback Android fires after a cancel is ignored;
                // onAnimationStart clears it for the next run.
                private boolean skipEnd;

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    skipEnd = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (skipEnd) {
                        return;
                    }

                    // Each natural end completes one round. Example: with totalRounds 3 starting
                    // at 0, the first two ends move currentRound to 1 and 2 and each requests a
                    // reward; the third end reaches 3 and takes the ready branch.
                    currentRound++;
                    if (hasReachedTotal()) {
                        for (RewardListener listener : listeners) {
                            // 轮次完成
                            listener.onRewardReady(true);
                        }

                        final Activity topActivity = ActivityUtils.getTopActivity();
                        // Outside drama mode the dialog is scheduled after 10 s; in drama mode it
                        // is scheduled after 5 s, and only if the remote status config enables it.
                        if (!isDramaMode()) {
                            scheduleShow(10000);
                        } else {
                            fetchRewardStatus();
                        }

                        // A config flag chooses between pausing and caching feed video for the top
                        // activity captured above; a null config caches.
                        ServiceManager.getConfigService().fetchConfig((object) -> {

                            if (object != null) {

                                String dramaKey = ResourceStrings.decode(new byte[]{}, new byte[]{});
                                boolean isDramaModeEnabled = object.optBoolean(dramaKey);

                                if (isDramaModeEnabled) {
                                    ServiceManager.getVideoCacheService().pauseCache(topActivity, ResourceStrings.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    ServiceManager.getVideoCacheService().cacheFeedVideo(topActivity, ResourceStrings.decode(new byte[]{}, new byte[]{}));
                                }

                            } else {
                                ServiceManager.getVideoCacheService().cacheFeedVideo(topActivity, ResourceStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        });

                    } else {
                        // Not at the total yet: requestReward restarts the countdown once the
                        // server answers, or at once in drama mode.
                        requestReward();
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    skipEnd = false;
                }
            });
        }
    }

    /**
     * Passes every frame's value to all listeners, so their progress views stay in step.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        for (RewardListener adapter : listeners) {
            adapter.onProgress(progress);
        }
    }

    /**
     * Cancels only a running or paused animator. progress goes back to 0, but listeners only see
     * this on the next frame.
     */
    private void resetAnimator() {
        if (progressAnimator != null && (progressAnimator.isRunning() || progressAnimator.isPaused())) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * The config value is in seconds; a null config, or a value that is missing, zero or negative,
     * falls back to 5. Example: 8 gives 8000 ms.
     */
    private void applyDurationConfig(JSONObject object) {

        int duration;
        duration = 5;
        if (object != null) {
            duration = object.optInt(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (duration <= 0) {
            duration = 5;
        }
        progressAnimator.setDuration(duration * 1000);
    }

    /**
     * Removing before posting keeps at most one scheduled show, and the latest delay wins.
     */
    private void scheduleShow(long delay) {
        if (pollRunnable == null) {
            pollRunnable = () -> showDialogIfReady();
        }

        getHandler().removeCallbacks(pollRunnable);
        getHandler().postDelayed(pollRunnable, delay);
    }

    /**
     * Drops both the held dialog flag and any scheduled show, so a dialog opened by another path
     * is not shown twice.
     */
    private void cancelPendingShow() {
        if (pendingDialog) {
            pendingDialog = false;
        }
        if (pollRunnable != null) {
            getHandler().removeCallbacks(pollRunnable);
        }
    }

    private void showDialogIfReady() {
        boolean allPaused = areAllListenersPaused();
        if (allPaused) {
            // listeners 都是暂停状态，则设置pendingDialog为true
            pendingDialog = true;
        } else {
            // 有一个显示着，直接弹红包
            showDialog(ActivityUtils.getTopActivity(), true, null, percentages);
        }

    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    /**
     * Ends the cycle without touching the animator; callers that must also stop progress call
     * resetAnimator as well.
     */
    private void resetState() {
        currentRound = -1;
        totalRounds = 0;
    }

    public static RedPacketRewardController getInstance() {
        return holder.getValue();
    }

    /**
     * Ignores null and duplicate listeners. The first listener causes the animator to be built,
     * and the current progress is replayed so a new view starts correct.
     */
    public void addListener(RewardListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
        initAnimator();

        listener.onProgress(progress);
    }

    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    /**
     * When the last listener leaves, every Handler callback is dropped: scheduled shows, fetch
     * retries and delayed dialogs. The animator itself keeps its state.
     */
    public void removeListener(RewardListener listener) {
        if (listener == null) {
            return;
        }

        listeners.remove(listener);
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pauses only when every listener reports paused, so one visible listener keeps the countdown
     * running; isPaused is read at call time.
     */
    public void pause() {
        if (!areAllListenersPaused()) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    /**
     * Needs at least one unpaused listener and an active cycle. A held dialog is cleared and
     * checked again 200 ms later through tryShowDialog.
     */
    public void resume() {
        if (areAllListenersPaused()) {
            return;
        }

        if (!isRoundActive() || totalRounds <= 0) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }

        if (pendingDialog) {
            cancelPendingShow();
            getHandler().postDelayed(() -> tryShowDialog(), 200);
        }
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * With no cycle (-1 and 0) this is false, since -1 < 0.
     */
    public boolean hasReachedTotal() {
        return currentRound >= totalRounds;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    /**
     * Resetting retryCount also makes any queued fetchRoundInfo retry skip itself. The cycle
     * restarts only when the total changes or no cycle is active, so the same total during a cycle
     * keeps progress. Example: firstTime with count 0 and total 5 sets currentRound to 4, leaving
     * one run before the reward; otherwise it starts at 0. If rounds are disabled or the total is
     * not positive, state and animator are cleared.
     */
    public void updateRounds(boolean enabled, int total) {
        retryCount = 0;

        boolean roundStarted = false;

        if (enabled && total > 0) {
            if (totalRounds != total || !isRoundActive()) {
                totalRounds = total;
                boolean startFromFirstRound = CountUtil.getCount() > 0 || !firstTime;

                if (startFromFirstRound) {
                    currentRound = 0;
                    firstTime = false;
                } else {
                    currentRound = totalRounds - 1;
                }

                startProgressAnimation();

                roundStarted = true;
            }

        } else {
            resetState();
            resetAnimator();
        }

        for (RewardListener listener : listeners) {
            listener.onRoundChanged(true, enabled, roundStarted);
        }
    }

    /**
     * true：轮次成功，false：轮次失败
     */
    public void notifyResult(boolean result, boolean finishOnExit, String code) {
        // Success clears any held or scheduled dialog and restarts from round 0. On the first
        // success in firstTime it stores the flag and clears firstTime. Listeners get onResult
        // whether it succeeded or failed.
        if (result) {
            cancelPendingShow();

            currentRound = 0;
            if (firstTime) {
                if (!MMKV.defaultMMKV().decodeBool(firstShownKey)) {
                    MMKV.defaultMMKV().encode(firstShownKey, true);
                    firstTime = false;
                }
            }

            startProgressAnimation();
        }

        for (RewardListener listener : listeners) {
            listener.onResult(result, finishOnExit, code);
        }
    }

    /**
     * Asynchronous request. A null body disables rounds; a success also clears attemptCount.
     */
    public void fetchRoundInfo() {
        String path = ResourceStrings.decode(new byte[]{}, new byte[]{});
        RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), path)
                .execute(new HttpApi.RequestCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onSuccess(RewardInfo data) {
                        if (attemptCount > 0) {
                            attemptCount = 0;
                        }

                        if (data == null) {
                            updateRounds(false, 0);
                        } else {
                            updateRounds(data.isValid(), data.roundpercount);
                        }
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        // The checks use the count before incrementing. Failures with retryCount 0
                        // to 3 retry after 0, 500, 1000 and 1500 ms. The fifth failure clears
                        // state and tells listeners that rounds are off.
                        if (retryCount > 3) {
                            resetState();
                            resetAnimator();
                            for (RewardListener listener : listeners) {
                                listener.onRoundChanged(false, false, false);
                            }
                        } else {
                            getHandler().postDelayed(() -> {
                                // a successful update resets the counter, so no retry is needed then
                                if (retryCount != 0) {
                                    fetchRoundInfo();
                                }
                            }, 500 * retryCount);
                        }
                        retryCount++;
                    }
                });
    }

    /**
     * Drama mode skips the server: it reports success and restarts the countdown. Otherwise a
     * synchronous request is sent, and onFinish restarts the countdown whatever the outcome.
     */
    private void requestReward() {
        if (dramaMode) {
            for (RewardListener listener : listeners) {
                listener.onRewardUpdated(true, true, false);
            }
            startProgressAnimation();
        } else {

            String path = ResourceStrings.decode(new byte[]{}, new byte[]{});

            RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), path)
                    .addParam(ResourceStrings.decode(new byte[]{}, new byte[]{}), 2)
                    .execute(new HttpApi.RequestCallback<RewardResult>() {
                        @Override
                        public Class<RewardResult> getClazz() {
                            return RewardResult.class;
                        }

                        @Override
                        public void onFinish(boolean result) {
                            startProgressAnimation();
                        }

                        @Override
                        public void onErrorWithData(int code, String msg, JSONObject data) {
                            // A message that contains the configured marker gets a fixed toast;
                            // any other message is shown as it is.
                            boolean isDailyLimited = !TextUtils.isEmpty(msg) && msg.contains(ResourceStrings.decode(new byte[]{}, new byte[]{}));
                            if (isDailyLimited) {
                                ToastUtil.showToast(ResourceStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                ToastUtil.showToast(msg);
                            }

                            // The first three consecutive failures step currentRound back so the
                            // same round runs again. The fourth clears state, fetches round info
                            // again after 1 s, and passes forceShow true to listeners.
                            int i = ++attemptCount;
                            boolean forceShow = i > 3;

                            if (forceShow) {
                                resetState();
                                getHandler().postDelayed(() -> {
                                    fetchRoundInfo();
                                }, 1000);
                            } else {
                                currentRound--;
                            }

                            for (RewardListener listener : listeners) {
                                listener.onRewardUpdated(false, true, forceShow);
                            }
                        }

                        @Override
                        public void onSuccess(RewardResult data) {
                            // Any success ends the failure streak. A non-null result that fails
                            // isValid ends the cycle and is reported as not complete.
                            attemptCount = 0;
                            boolean isRewardingComplete = true;
                            if (data == null || data.isValid()) {
                            } else {
                                isRewardingComplete = false;
                            }

                            if (!isRewardingComplete) {
                                resetState();
                            }

                            for (RewardListener listener : listeners) {
                                listener.onRewardUpdated(true, isRewardingComplete, false);
                            }
                        }
                    });
        }
    }

    /**
     * Created on first use with the no-argument constructor, so it is bound to the Looper of the
     * thread that makes that first call.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    private RedPacketRewardController() {
        super();
        // firstTime needs a zero count and no stored flag under this key.
        firstTime = CountUtil.getCount() <= 0 && !MMKV.defaultMMKV().decodeBool(ResourceStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty url cancels any pending or scheduled show first. Before the total is reached, with
     * no url and no forceStart, only a toast built from totalRounds appears. Otherwise
     * RoundRedPacketRewardDialog starts with the percentages (when non-null), forceStart,
     * firstTime and url as extras.
     */
    public void showDialog(Context context, boolean forceStart, String url, int[] percentages) {
        if (TextUtils.isEmpty(url)) {
            cancelPendingShow();
        }

        if (!hasReachedTotal() && TextUtils.isEmpty(url) && !forceStart) {
            String template = ResourceStrings.decode(new byte[]{}, new byte[]{});
            final String format = String.format(template, totalRounds);
            ToastUtil.showToast(format);
            return;
        }

        Intent intent = null;

        if (dramaMode) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        }

        if (percentages != null) {
            String percentagesKey = ResourceStrings.decode(new byte[]{}, new byte[]{});
            intent.putExtra(percentagesKey, percentages);
        }
        intent.putExtra(ResourceStrings.decode(new byte[]{}, new byte[]{}), forceStart).putExtra(ResourceStrings.decode(new byte[]{}, new byte[]{}), firstTime);
        String urlKey = ResourceStrings.decode(new byte[]{}, new byte[]{});
        context.startActivity(intent.putExtra(urlKey, url));
    }

    /** The tip that all rounds are done has been shown: it is not shown again. */
    public void markTipShown() {
        MMKV.defaultMMKV().encode(firstShownKey, true);
        firstTime = false;
    }

    public void showDialog(Context context, boolean forceStart, String url) {
        showDialog(context, forceStart, url, null);
    }

    public void setPercentages(int[] percentages) {
        // The comparison is by reference, so an array with the same contents still replaces the
        // field.
        if (this.percentages != percentages) {
            this.percentages = percentages;
        }
    }

    /**
     * Builds eight random characters: five from A to Z, then three digits. Example: Math.random()
     * 0.5 gives (int)13 + 'A', which is 'N'.
     */
    public String generateCode() {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            char letter = (char) ((int) (Math.random() * 26) + 'A');
            sb.append(letter);
        }

        for (int i = 0; i < 3; i++) {
            char letter = (char) ((int) (Math.random() * 10) + '0');
            sb.append(letter);
        }

        return sb.toString();
    }

    public void fetchRewardStatus() {
        // The result arrives in handleStatus, which schedules the dialog only when the remote
        // status enables it.
        ServiceManager.getConfigService().fetchConfig((object) -> handleStatus(object));
    }

    private void handleStatus(JSONObject object) {

        // A null config, a missing status object or a false flag all leave enabled false, and
        // nothing is scheduled.
        JSONObject status = object == null ? null : object.optJSONObject(ResourceStrings.decode(new byte[]{}, new byte[]{}));
        boolean enabled = status != null && status.optBoolean(ResourceStrings.decode(new byte[]{}, new byte[]{}));

        if (enabled) {
            scheduleShow(5000);
        }
    }

    /**
     * Callbacks this controller sends to each registered view; isPaused is the input that decides
     * whether the countdown runs and when the dialog may open.
     */
    public interface RewardListener {


        void onRewardUpdated(boolean result, boolean success, boolean show);

        void onProgress(int progress);

        void onRewardReady(boolean complete);

        void onRoundChanged(boolean enabled, boolean hasMoreRounds, boolean isNewAd);

        void onResult(boolean success, boolean finishOnExit, String code);

        boolean isPaused();

        String getButtonText();
    }
}
