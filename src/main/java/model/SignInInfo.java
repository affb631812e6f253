package model;

import android.os.SystemClock;

import java.util.List;

/**
 * The check-in and newcomer-reward state that the server sends to SessionManager (parsed by Gson under these
 * field names), read by the newcomer, check-in and red-packet pages. The countdowns are counted from the moment
 * the answer arrived (prepare()).
 */
public class SignInInfo {

    // newcomer reward
    public int amount;
    public boolean available;
    public boolean requiresLogin;
    public boolean hasTimer;
    public int countdown;
    public boolean hasCloseButton;
    public boolean hasCountdownAd;
    public boolean videoOnly;
    public int adType;
    public boolean canShowInterstitial;
    public int adIndex;
    public boolean signed;
    public boolean pending;
    public String rewardId;

    // 7-day check-in
    public boolean ready;
    public boolean valid;
    public boolean closable;
    public boolean retry;
    public List<Integer> days;
    public int dayNumber;
    public int currentDay;
    public int dayCount;
    public boolean doubled;
    public boolean hasVideo;
    public boolean needCountdown;
    public int adPositionId;
    public int remainingCount;
    public int remainingSeconds;
    public int videoType;
    public String campaignId;
    public String taskId;
    public boolean firstTime;
    public boolean adEnabled;

    // the scheduler's banner and timers
    public boolean enabled;
    public boolean showAd;
    public boolean hasPending;
    public boolean timed;
    public int remaining;
    public int seconds;
    public int delaySeconds;
    public String message;

    private transient long receivedAt;

    /** Marks the moment the answer arrived; the countdowns run from here. */
    public void prepare() {
        receivedAt = SystemClock.elapsedRealtime();
    }

    private int elapsedSeconds() {
        return receivedAt == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - receivedAt) / 1000);
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean needsLogin() {
        return requiresLogin;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean canClose() {
        return closable;
    }

    public boolean shouldRetry() {
        return retry;
    }

    public boolean isDouble() {
        return doubled;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }

    public boolean isTimed() {
        return timed;
    }

    public int getAdType() {
        return adType;
    }

    public int getCountdown() {
        return countdown;
    }

    /** Seconds left before the next check-in may be made up. */
    public int getRemainingSeconds() {
        return Math.max(remainingSeconds - elapsedSeconds(), 0);
    }

    /** Seconds left before the scheduler asks again. */
    public int getDelaySeconds() {
        return delaySeconds - elapsedSeconds();
    }
}
