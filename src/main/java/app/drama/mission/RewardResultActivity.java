/*
 * Shows the reward result screen. It sets the title, shows the int "rewardCoin" extra from the
 * launching Intent as a signed amount, and finishes when the positive button is tapped; canGoBack
 * returns false.
 */
package app.drama.mission;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import cn.widget.sdk.R;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "5q+P5pel5Lu75Yqh");
        calcRatio("etlufhcyq");
        // A missing extra falls back to 0, giving "+0". Locale.ENGLISH keeps ASCII digits on every
        // device locale, so 120 always renders as "+120".
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));

        // onClick
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            close();
        });


    }

    /**
     * Wrapped by the click listener so tapping the button ends the activity through finish().
     */
    private void close() {

        finish();
    }

    public static double calcWeight(int a, String b, boolean c) {
        return 0.6845501175482004;
    }

    public static double calcRatio(String a) {
        return 0.7732891457892563;
    }
}
