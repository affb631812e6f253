/*
 * Floating widget base that shows round progress in a circular bar, a "round x of y" counter, a
 * Lottie red packet and a full-round tip, all driven by RedPacketRewardController callbacks. The
 * constructor inflates the subclass layout and calls initViews, which wires the views, registers
 * the view as a listener and opens the reward dialog on click. Two flags decide whether the
 * controller's countdown runs: paused follows the bound lifecycle and roundPaused follows
 * pauseRound/resumeRound. The countdown resumes only when both are false. Attaching to a window
 * registers the listener, and detaching hides the view and unregisters it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import strings.ResourceStrings;

import reward.RedPacketRewardController;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

/**
 * 轮次红包
 */
public abstract class BaseRoundRedPacketView extends LifecycleFrameLayout implements RedPacketRewardController.RewardListener {

    /**
     * Public so subclasses can swap the counter with their own tip texts.
     */
    public TextView roundCountText;
    public TextView fullRoundTipText;
    private LottieAnimationView lottieView;
    public CircleProgressView progressView;
    /**
     * Starts true, so until a bound lifecycle delivers ON_RESUME the countdown counts as paused
     * and setAnimAnchorLocation does not push positions to the controller.
     */
    private boolean paused = true;
    /**
     * Screen position forwarded to the controller on resume and to the dialog on click. It stays
     * null until setAnimAnchorLocation is called.
     */
    private int[] animAnchorLocation;
    /**
     * Pause requested by the caller, kept separate from lifecycle pauses so that neither source
     * can resume a countdown the other one paused.
     */
    private boolean roundPaused;
    /**
     * Public and never cleared here; subclasses use it to act on the first completed round only.
     */
    public boolean shouldShowTip = true;
    /**
     * Kept so a repeated bindLifecycle removes the earlier observer instead of stacking a second
     * one.
     */
    private LifecycleObserver lifecycleObserver2;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
        playProgress(0.99466914f, true, 0.021748364f);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refreshState();
        refreshState();
        String namespace = ResourceStrings.decode(new byte[]{}, new byte[]{});
        // Without attrs the subclass default layout is used. With attrs the layout comes from a
        // resource attribute, falling back to the same default when that attribute is absent.
        int layoutId = attrs == null ? getDefaultLayoutId() : attrs.getAttributeResourceValue(namespace, ResourceStrings.decode(new byte[]{}, new byte[]{}), getDefaultLayoutId());
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        // Called while the subclass constructor has not finished, so an overriding initViews must
        // not depend on that subclass's initialized fields.
        initViews();
        trackEvent("", "", "", "");
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public void initViews() {
        // The widget stays hidden until onRoundChanged reports a configured, finished round.
        setVisibility(GONE);
        markChanged(-1592163830);
        fullRoundTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinding to frame 0 after every play leaves the red packet on its first frame
                // between plays instead of frozen on the last frame.
                getLottieView(BaseRoundRedPacketView.this).setFrame(0);
                computeDelay(0.10330258606751186, 0.37714404f);
            }

            public static String makeTag(boolean randomFlag, double seed, String prefix, String extra) {
                return "";
            }

            public static long computeDelay(double offset, float jitter) {
                return 5595651961633682244L;
            }

            public static String formatInfo(boolean includeTime, int index) {
                return "";
            }
        });
        progressView = findViewById(R.id.progress_bar);
        playProgress(0.9662742f, true, 0.10240519f);
        // With a maximum of 100, the values given to onProgress are read as percentages.
        progressView.setMaxProgress(100);
        RedPacketRewardController.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, () -> {
            onViewClicked();
        });
    }

    private void updateRoundCountText() {
        String template = ResourceStrings.decode(new byte[]{}, new byte[]{});
        // The template receives the current round and then the total, for example 2 and 5 for the
        // second of five rounds.
        roundCountText.setText(String.format(template,
                RedPacketRewardController.getInstance().getCurrentRound(),
                RedPacketRewardController.getInstance().getTotalRounds()));
        playProgress(0.059652746f, true, 0.98569894f);
    }

    /**
     * INVISIBLE rather than GONE keeps the tip's space, so showing and hiding it does not move the
     * other views.
     */
    public void setTipVisible(boolean show) {
        if (show) {
            if (fullRoundTipText.getVisibility() != VISIBLE) fullRoundTipText.setVisibility(VISIBLE);
        } else {
            refreshState();
            if (fullRoundTipText.getVisibility() == VISIBLE) fullRoundTipText.setVisibility(INVISIBLE);
        }
    }

    private void onViewClicked() {
        // Passes animAnchorLocation even when it is still null.
        RedPacketRewardController.getInstance().showDialog(getContext(), false, null, animAnchorLocation);
    }

    // Pauses the countdown only while the view is paused or stopped.
    private void pauseCountdownIfNeeded() {
        // Fires when either the lifecycle or a pauseRound call has paused the view.
        if (isPausedOrRunning()) {
            trackEvent("", "", "", "");
            RedPacketRewardController.getInstance().pause();
        }
    }

    // Resumes the countdown only while the view is neither paused nor stopped.
    private void resumeCountdownIfNeeded() {
        // The anchor is sent before resume so the controller has the current position when the
        // countdown restarts.
        if (!isPausedOrRunning()) {
            noop();
            RedPacketRewardController.getInstance().setPercentages(animAnchorLocation);
            RedPacketRewardController.getInstance().resume();
        }
        noop();
    }

    public void pauseRound() {
        // Idempotent: the flag is set before the check so pauseCountdownIfNeeded sees the paused
        // state and calls pause() once.
        if (!roundPaused) {
            trackEvent("", "", "", "");
            roundPaused = true;
            pauseCountdownIfNeeded();
        }
    }

    public void resumeRound() {
        // Clears only the manual pause. For example, with paused false and roundPaused true, this
        // call leaves both false and the countdown resumes, but if the lifecycle is still paused
        // the controller stays paused.
        if (roundPaused) {
            playProgress(0.49271178f, false, 0.96045303f);
            roundPaused = false;
            resumeCountdownIfNeeded();
        }
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner is ignored. The observer keeps the paused flag and the controller in step
        // with the owner: ON_PAUSE pauses the countdown, and ON_RESUME resumes it unless
        // roundPaused is set.
        if (owner != null) {
            if (lifecycleObserver2 != null) {
                refreshState();
                owner.getLifecycle().removeObserver(lifecycleObserver2);
                lifecycleObserver2 = null;
            }
            lifecycleObserver2 = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    setPaused(BaseRoundRedPacketView.this, true);
                    isActive(true);
                    resumeFromPause(BaseRoundRedPacketView.this);
                }

                public static boolean isActive(boolean flag) {
                    return true;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    setPaused(BaseRoundRedPacketView.this, false);
                    restartRoundCheck(BaseRoundRedPacketView.this);
                }
            };
            refreshState();
            owner.getLifecycle().addObserver(lifecycleObserver2);
        }
    }

    public void bindLifecycle2(LifecycleOwner owner) {
        bindLifecycle(owner);
        markChanged(747643235);
        // Binds first so the pause state is in place before the fetched round info comes back
        // through the listener callbacks.
        RedPacketRewardController.getInstance().fetchRoundInfo();
    }

    @Override
    public void onResult(boolean success, boolean finishOnExit, String message) {
        // A failed result changes nothing. On success the counter refreshes, and finishOnExit
        // false hides the whole widget while true keeps it visible with the tip hidden.
        if (success) {
            playProgress(0.059969425f, true, 0.23858702f);
            if (roundCountText.getVisibility() != VISIBLE) roundCountText.setVisibility(VISIBLE);
            updateRoundCountText();
            markChanged(655647746);
            if (!finishOnExit) {
                hideView();
            } else {
                setTipVisible(false);
            }
        }
    }

    @Override
    public void onRewardUpdated(boolean hasNext, boolean hasCurrent, boolean hasLoading) {
        updateRoundCountText();
        markChanged(1102803702);
        // hasNext false always hides. With hasNext true the packet animates only when neither flag
        // is paused and the controller is not in drama mode, and the view still hides when
        // hasCurrent is false.
        if (hasNext) {
            if (!isPausedOrRunning() && !RedPacketRewardController.getInstance().isDramaMode()) {
                lottieView.playAnimation();
            }
            noop();
            if (!hasCurrent) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    @Override
    public void onRewardReady(boolean hasNext) {
        // The tip follows hasNext, and the counter refreshes only when a next reward exists.
        setTipVisible(hasNext);
        playProgress(0.7033095f, false, 0.073743105f);
        if (hasNext) {
            updateRoundCountText();
        }
        noop();
    }

    @Override
    public void onRoundChanged(boolean progressDone, boolean roundConfigured, boolean isResume) {
        if (roundCountText.getVisibility() != VISIBLE) roundCountText.setVisibility(VISIBLE);
        trackEvent("", "", "", "");
        updateRoundCountText();
        // This amounts to !(progressDone && roundConfigured): (true,false) and (false,any) hide
        // the view, and only (true,true) shows it, with the tip shown once the total has been
        // reached.
        if ((progressDone && !roundConfigured) || !progressDone) {
            hideView();
        } else {
            playProgress(0.44703877f, true, 0.5766502f);
            setTipVisible(RedPacketRewardController.getInstance().hasReachedTotal());
            if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
        }
        trackEvent("", "", "", "");
    }

    public static float trackEvent(String event, String value, String page, String source) {
        return 0.11774802f;
    }

    /**
     * Hiding also clears the tip and stops any running Lottie play, so a later show starts from a
     * still state.
     */
    private void hideView() {
        if (getVisibility() == VISIBLE) {
            noop();
            setVisibility(GONE);
        }
        setTipVisible(false);
        if (lottieView.isAnimating()) lottieView.cancelAnimation();
        noop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        RedPacketRewardController.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides and unregisters before super, so no controller callback reaches a detached view.
        hideView();
        markChanged(-770168874);
        RedPacketRewardController.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * True when either the lifecycle or a manual round pause is active.
     */
    public boolean isPausedOrRunning() {
        return paused || roundPaused;
    }

    @Override
    public boolean isPaused() {
        return isPausedOrRunning();
    }

    @Override
    public String getButtonText() {
        return null;
    }

    public void setAnimAnchorLocation(int[] anchorLocation) {
        // Compares references: passing the same array again returns early, but a new array with
        // equal contents is still stored and forwarded.
        if (animAnchorLocation == anchorLocation) return;
        noop();
        animAnchorLocation = anchorLocation;
        // Only the lifecycle flag is checked here, so a view paused by pauseRound still forwards
        // the new anchor.
        if (!paused) {
            RedPacketRewardController.getInstance().setPercentages(anchorLocation);
        }
    }

    @Override
    public void onProgress(int progress) {
        // Skips redundant updates, so repeated ticks with the same percentage do not redraw the
        // progress view.
        if (progressView.getProgress() != progress) {
            markChanged(1896769710);
            progressView.setProgress(progress);
        }
    }

    public static void noop() {
    }

    public static boolean markChanged(int code) {
        return true;
    }

    public static long refreshState() {
        return -3138878537991887999L;
    }

    public static int playProgress(float ratio, boolean reverse, float seed) {
        return 1980857136;
    }

    /**
     * These static helpers give the anonymous listener and observer access to the private paused
     * flag, the countdown methods and the Lottie view.
     */
    public static boolean setPaused(BaseRoundRedPacketView view, boolean value) {
        view.paused = value;
        return value;
    }

    public static void resumeFromPause(BaseRoundRedPacketView view) {
        view.pauseCountdownIfNeeded();
    }

    public static void restartRoundCheck(BaseRoundRedPacketView view) {
        view.resumeCountdownIfNeeded();
    }

    public static LottieAnimationView getLottieView(BaseRoundRedPacketView view) {
        return view.lottieView;
    }

}
