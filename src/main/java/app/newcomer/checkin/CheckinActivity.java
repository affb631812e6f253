/*
 * Drives a daily check-in dialog. showResult binds the action button and calls initCountdown,
 * which, when the sign-in info is valid, may post a self-rescheduling one-second tick starting
 * from 3. When that tick runs out, or a tap or onResume asks for it, throttleSignIn passes
 * doSignIn to a 3-second throttle. doSignIn either loads a reward ad through LoginManager or signs
 * in silently; the ad callbacks lead to requestSignIn or exitPage, and onSignInResult opens a
 * result screen and finishes. updateDay renders one day cell, and the current day's live timer
 * re-enters initCountdown when it ends, sharing the inherited pendingRunnable, dayIndex, paused
 * and isFeedShown state.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.sdk.core.login.LoginManager;

import codec.StringDecoder;

import callback.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.newcomer.R;
import ad.reward.pages.CheckInActivity;

public class CheckinActivity extends CheckInActivity {

    private String getAdPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shows dayIndex, decrements it and reposts itself after 1000 ms while dayIndex is positive
     * and no ad is shown. Starting from 3 it shows 3, 2, 1 about a second apart, then the next run
     * shows 0 and calls throttleSignIn(true). A negative index is clamped so 0 is shown.
     */
    private void tickCountdown(TextView countdownView) {
        if (dayIndex > 0 && !isAdShown) {
            countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayIndex));
            traceStep("", -900938526);
            dayIndex--;
            // Reposting the same pendingRunnable is what lets initCountdown and throttleSignIn
            // stop the loop with removeCallbacks.
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            traceFlag(true);
            countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayIndex < 0 ? 0 : dayIndex));
            throttleSignIn(true);
        }
    }

    private String getAdRequestId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both ad callback objects route here. A true result asks the base class to sign in, passing
     * the retry flag from signInInfo and the callback message; false leaves the page.
     */
    private void handleAdResult(boolean show, String msg) {
        if (show) {
            requestSignIn(false, signInInfo.shouldRetry(), msg);
        } else {
            traceStep("", 1009707172);
            exitPage();
        }
    }

    /**
     * Loads a reward ad for the current activity with the values from the getters below. The
     * completion lambda runs onAdFinished, while the two callback objects forward results to
     * handleAdResult and call LoginManager.release for the activity when the video or ad shows.
     */
    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        traceCheck(0.09827185132403193, 454903123);
        LoginManager manager = LoginManager.getInstance();
        Activity activity = activityRef.get();
        int adPositionId = getAdPositionId();
        String placement = getAdPlacement();
        String requestId = getAdRequestId();
        traceFlag(true);
        manager.loadRewardAd(activity, adPositionId, placement, requestId, getAdExtra(), () -> onAdFinished(), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean flag, String msg) {
                handleAdResult(flag, msg);
                traceLabel(0.9337019933713089, "");
            }

            @Override
            public void onVideoShow(String msg) {
                LoginManager.getInstance().release(activityRef.get());
                traceState(true, false, false, -3966270670204570797L);
            }

            public void traceProgress(double start, float ratio, double end, boolean flag) {
            }

            public String traceLabel(double sample, String content) {
                return "";
            }

            public float traceRatio(float ratio, boolean flag, String first, String second) {
                return 0.3414744F;
            }

            public long traceSeed(String content) {
                return -7470506462383617526L;
            }

            public int traceState(boolean first, boolean second, boolean third, long seed) {
                return -520331152;
            }
        }, new AdCallbacks.AdEventCallback() {
            @Override
            public void onAdShow() {
                LoginManager.getInstance().release(activityRef.get());
                trackAdShow("", false, 775587106);
            }

            @Override
            public void onAdClose(boolean condition) {
                // The close flag is handled like a show result: true signs in with a null message,
                // false exits the page.
                handleAdResult(condition, null);
                trackAdResult(false, "");
            }

            public boolean trackAdShow(String content, boolean flag, int code) {
                return false;
            }

            public boolean trackAdResult(boolean flag, String content) {
                return false;
            }
        });
        traceFlag(true);
    }

    /**
     * Reached from the throttle in throttleSignIn. Invalid sign-in info logs an event and exits.
     * Otherwise an event is logged whose name depends on withAd, with one variant Base64-decoded.
     * A day with a video then shows the reward ad, and any other day signs in silently.
     */
    private void doSignIn(boolean withAd) {
        if (signInInfo.isValid()) {
            if (signInInfo.hasVideo) {
                trackEvent(0, withAd ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceSync();
                showRewardAd();
            } else {
                trackEvent(0, withAd ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                signInSilently();
            }
        } else {
            traceStep("", -1956559875);
            trackEvent(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
        traceSync();
    }

    /**
     * Runs when LoginManager invokes the completion lambda passed in showRewardAd. It requests
     * sign-in with retry off and an empty message.
     */
    private void onAdFinished() {
        LoginManager.getInstance().release(activityRef.get());
        traceSync();
        requestSignIn(false, false, "");
    }

    /**
     * Also re-entered from the day timer's onFinish, so it first removes any queued tick before
     * possibly posting a new one. Without that removal, two loops could decrement dayIndex
     * together.
     */
    private void initCountdown() {
        TextView countdownView = findViewById(R.id.tv_countdown);

        if (signInInfo.isValid()) {
            traceStep("", 1276497190);
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }

            if (signInInfo.hasVideo) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            traceSync();

            if (signInInfo.needCountdown) {
                // Gives three one-second ticks before the automatic sign-in; see tickCountdown.
                dayIndex = 3;
                // countdownView is captured so every tick writes to the same view.
                pendingRunnable = () -> tickCountdown(countdownView);
                handler.post(pendingRunnable);
            } else {
                traceSync();
                countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String getAdExtra() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 while LoginManager reports a bypass, and otherwise the configured position.
     * refreshUi and showRewardAd both call it, so the preload and the load use the same id.
     */
    private int getAdPositionId() {
        return LoginManager.getInstance().isBypassed() ? -1 : signInInfo.adPositionId;
    }

    /**
     * A tap passes withAd false through the same throttle as the automatic path.
     */
    private void onActionClick() {
        throttleSignIn(false);
    }

    /**
     * Replays a sign-in that throttleSignIn deferred while paused. isFeedShown is set there only
     * for withAd requests, and it is cleared once a request goes through.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && isFeedShown) {
            traceStep("", 1424558077);
            throttleSignIn(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * When the day has a video, this preloads the reward ad with the same arguments that
     * showRewardAd later uses. Otherwise it cancels LoginManager work for this activity.
     */
    @Override
    public void refreshUi() {
        if (signInInfo.hasVideo) {
            traceCheck(0.6031267196326671, -669553470);
            LoginManager.getInstance().preload(activityRef.get(), getAdPositionId(), getAdPlacement(), getAdRequestId(), getAdExtra());
        } else {
            LoginManager.getInstance().cancel(activityRef.get());
        }
        traceSync();
    }

    /**
     * On success, the coin count and unit are read from an optional nested object, defaulting to 0
     * and an empty string when that object is absent, and the check-in result screen opens. On
     * failure, the red-packet screen gets the error code as text. The dialog finishes in both
     * cases.
     */
    @Override
    public void onSignInResult(boolean success, JSONObject data) {
        // optInt yields 0 when the key is missing, so a missing code is passed on as 0.
        int error = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceFlag(false);
        if (success) {
            int coinNum = 0;
            JSONObject wealthInfo = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (wealthInfo != null) {
                coinNum = wealthInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceSync();
            String unit = wealthInfo != null ? wealthInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            CheckinResultActivity.start(activityRef.get(), error, coinNum, unit);
        } else {
            traceCheck(0.59547823653407, 1061112539);
            RedPacketResultActivity.launch(activityRef.get(), String.valueOf(error));
        }
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so a day below 1 or past the array length
     * throws. There are three cases: the current day, past days dimmed to 30% alpha with a check
     * mark, and future days. The switch below then sets the icon and the description.
     */
    @Override
    public void updateDay(int day, int amount) {
        View dayView = dayViews[day - 1];
        traceStep("", 280184024);
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView dayDesc = dayView.findViewById(R.id.tv_day_desc);
        if (day == signInInfo.currentDay) {
            // With no remaining count left, the current day is drawn as already done.
            if (signInInfo.remainingCount <= 0) {
                traceCheck(0.25499939318775233, 1333819706);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                dayTitle.setText(signInInfo.getRemainingSeconds() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                traceSync();
                if (signInInfo.getRemainingSeconds() > 0) {
                    // Cancelling the earlier timer keeps repeated updateDay calls from leaving two
                    // timers writing the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms aligns whole seconds. For 5 remaining seconds the timer
                    // runs 5300 ms, and ticks see about 5300, 4300 … 1300, which show 5, 4, 3, 2,
                    // 1. The last 300 ms is shorter than the interval, so onFinish follows without
                    // a 0 tick.
                    countDownTimer = new CountDownTimer(signInInfo.getRemainingSeconds() * 1000L + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            traceTick(267576883);
                        }

                        @Override
                        public void onFinish() {
                            signInInfo.remainingSeconds = 0;
                            traceFinish(true, 5296058662611523473L, 0.48127037F);
                            dayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
                            // After remainingSeconds is zeroed, the title shows remainingCount and
                            // the sign-in countdown restarts for the now-open day.
                            initCountdown();
                        }

                        public boolean traceTick(int code) {
                            return true;
                        }

                        public double traceFinish(boolean flag, long seed, float ratio) {
                            return 0.08349146115047612;
                        }
                    };
                    traceCheck(0.154812785033963, 942847265);
                    countDownTimer.start();
                } else {
                    dayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
                }
                traceFlag(false);
                // Days 3 and 7 get no shine. Other days get a 2-second linear rotation about the
                // centre that repeats forever, and it starts only when no animation is attached,
                // so repeated calls don't restart it.
                if (day != 3 && day != 7) {
                    ImageView shine = dayView.findViewById(R.id.iv_day_state_shine);
                    shine.setVisibility(View.VISIBLE);
                    if (shine.getAnimation() == null) {
                        traceCheck(0.6312571714606061, -627440309);
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2 * 1000);
                        animation.setRepeatCount(Animation.INFINITE);
                        traceCheck(0.4903698576663843, -37028547);
                        shine.startAnimation(animation);
                    }
                }
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            traceFlag(false);
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < signInInfo.currentDay) {
            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            traceStep("", -2058945086);
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            traceStep("", -477671666);
            dayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);

        }

        ImageView dayStateIcon = dayView.findViewById(R.id.iv_day_state);
        traceFlag(false);
        // default shares this branch with 1, 2, 4, 5 and 6, so any other day number also gets the
        // day1 icon and the amount text.
        switch (day) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            default:
                dayStateIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), amount));
                break;
            case 3:
                dayStateIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceFlag(true);
                break;
            case 7:
                dayStateIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep("", 1369676626);
                break;
        }
        traceCheck(0.40593993786828564, 2026427524);
    }

    /**
     * Binds the action button first, then starts the countdown.
     */
    @Override
    public void showResult() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        traceFlag(true);
        initCountdown();
    }

    /**
     * Removes any queued tick first, so a tap also stops the automatic countdown. While paused, a
     * withAd request is remembered in isFeedShown for onResume and nothing else happens. Otherwise
     * the flag is cleared and doSignIn goes to QfqFunctionUtil.throttle under a fixed key with a
     * 3000 ms window.
     */
    public synchronized void throttleSignIn(final boolean withAd) {
        // onResume() 时触发
        // 倒计时修改状态时触发
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (paused) {
            traceStep("", -361553822);
            if (withAd) {
                isFeedShown = true;
            }
            return;
        }

        isFeedShown = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String pendingKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + withAd;
        traceStep("", -2000161516);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> doSignIn(withAd), 3 * 1000L);
    }

    /**
     * Returns a constant and has no other effect; traceFlag, traceStep and traceSync behave the
     * same way, so their calls don't change control flow.
     */
    public static boolean traceCheck(double sample, int code) {
        return true;
    }

    public static int traceFlag(boolean flag) {
        return -177758416;
    }

    public static float traceStep(String content, int param) {
        return 0.4825456F;
    }

    public static int traceSync() {
        return -953363117;
    }
}
