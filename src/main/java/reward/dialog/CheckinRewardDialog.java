/*
 * Shows a check-in reward result screen built from a JSON object passed in the launching intent,
 * and returns the user's choice to a named callback. The static starters put the JSON and,
 * optionally, a callback name into the intent. onInitData parses the JSON and then calls
 * initViews, which fills the title, reward text, buttons, feed and countdown. Button and close
 * clicks all go through claimReward. claimReward either calls deliverResult directly or first goes
 * through the ad loader with a ClaimCallback. deliverResult reports to the callback named in the
 * intent and then finishes.
 */
package reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.ServiceManager;

import core.ConsoleListener;
import app.sdk.core.login.LoginManager;

import ui.layout.LayoutOptions;
import ui.layout.RewardInfo;

import codec.StringDecoder;

import callback.ResultHandler;

import claim.ClaimCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.banner.FeedView;
import reward.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

/**
 * 签到领取奖励弹窗
 */
public class CheckinRewardDialog extends BaseActivity2 {

    /**
     * Seconds before the close icon appears or the main button is enabled. It defaults to 3 and is
     * decremented in place by the countdown runnable.
     */
    private int countdownSeconds = 3;
    /**
     * Set only when the decoded flag in the countdown JSON equals 1.
     */
    private boolean closeVisible;
    /**
     * A value above zero selects the "multiple" button mode in initViews and lets claimReward skip
     * the ad path when a callback id is also present.
     */
    private int multipleCount;
    private String rewardText;
    private String finishText;
    private String callbackArg;

    /**
     * Stays null if parsing fails, in which case onInitData finishes before initViews runs.
     */
    private JSONObject resultJson;
    /**
     * Copied from the session info in initViews. When true, claimReward may route through the ad
     * loader, and the video cache entry is cleared.
     */
    private boolean rewardPending;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public void finishWithResult(String data, boolean overrideTransition, String callbackId) {
        finishWith(data, overrideTransition, callbackId);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Precondition: resultJson is non-null, which onInitData guarantees before calling this.
     */
    public void initViews() {
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getInfo() != null
        ) {
            rewardPending = SessionManager.getInstance().getInfo().pending;
        }

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject data = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject close = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first object is preferred, and the second is used only when the first is absent. If
        // both are missing, the field defaults stay in place: 3 seconds, close hidden, and empty
        // texts.
        JSONObject countdown= data != null ? data : close;
        if(countdown != null){
            countdownSeconds = countdown.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            // Any value other than 1, including a missing key (optInt gives 0), keeps the close
            // icon hidden.
            closeVisible = countdown.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            rewardText = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishText = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callbackArg = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> claimDefault());

        boolean showBubble = resultJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // All spaces are stripped, so "1 0 0" becomes "100" before it is shown.
        String content = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (showBubble) {
            String rewardUnit = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The decoded prefix is added only when the content does not already start with it, so
            // it never appears twice.
            if (!content.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(content);
            // The unit is drawn at 20 dp, because the second AbsoluteSizeSpan argument marks the
            // size as density-independent.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject multiple = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        multipleCount = multiple != null ? multiple.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(multiple.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(multiple.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // When the close icon starts hidden, it is revealed after the countdown. For example,
            // 3 seconds gives a delay of 3000 ms.
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            // This button reads its callback id from the "multiple" object, not from callbackArg.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> claimRewardFromJson(multiple));
        } else {
            // The runnable reschedules itself every second. With 3 it shows the text with 3, then
            // 2, then 1, and at 0 switches to finishText. The button has no click handler until
            // that final state. A value of 0 or less skips straight to the final state.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                rewardText, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finishText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> claimReward(callbackArg));
                    }
                }
            });
        }

        String channel = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean privateChannel = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel);
        // Equivalent to "not private, or login not needed". The feed channel is set in every case
        // except a private channel while login is still required.
        if (!LoginManager.getInstance().needsLogin() && privateChannel || !privateChannel) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.setChannel(channel);
        }

        if (rewardPending) {
            ServiceManager.getVideoCacheService().clearCache(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void claimRewardFromJson(JSONObject multiple) {
        claimReward(multiple.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void claimDefault() {
        claimReward("");
    }

    private void claimReward(String callbackId) {
        // The ad path is taken only when a reward is pending and the direct condition fails. For
        // example, claimDefault passes an empty id, so it goes through the ad loader whenever
        // rewardPending is true.
        if ((!TextUtils.isEmpty(callbackId) && multipleCount > 0) || !rewardPending) {
            deliverResult(callbackId);
        } else {
            ServiceManager.getAdLoader().reportAdClick(new LayoutOptions(activityRef.get()).setText(StringDecoder.decode(new byte[]{}, new byte[]{})).setVisible(false), new ClaimCallback(this, callbackId));
        }
    }

    private void finishWith(String data, boolean overrideTransition, String callbackId) {
        deliverResult(data);
    }

    // Hands the result to the callback named in the intent, then closes the dialog.
    private void deliverResult(String result) {
        // With no intent or no callback extra, nothing is reported, but the screen still finishes.
        String callback = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(callback)) {
            ConsoleListener.reportResult(callback, result);
        }
        finish();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        try {
            // Any JSONException leaves resultJson null, which the check below turns into an
            // immediate finish.
            resultJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (resultJson == null) {
            finish();
            return;
        }

        initViews();
    }

    public static void startWithCallback(Activity activity, RewardInfo rewardInfo, String callback, ResultHandler handler) {
        // The handler is registered under the callback name before launching, and the same name is
        // stored in the intent for deliverResult to read back.
        ConsoleListener.prepareCallback(callback, handler);
        Intent intent = new Intent(activity, CheckinRewardDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        activity.startActivity(intent);
    }

    /**
     * No callback extra is stored, so deliverResult only closes the screen.
     */
    public static void startWithoutCallback(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinRewardDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.toString());
        activity.startActivity(intent);
    }
}
