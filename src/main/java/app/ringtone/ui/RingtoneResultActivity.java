/*
 * Shows the result dialog after setting a ringtone. start passes a success flag and an optional
 * reason, and onInitData picks the icon, title, error line and feed ad code from them. Back is
 * blocked, so only the confirm button closes it.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotations.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ringtone.R;
import app.nativead.feed.FeedAdView;
import app.ui.base.BaseActivity2;

/**
 * 设置铃声结果弹窗
 */
public class RingtoneResultActivity extends BaseActivity2 {

    /**
     * The reason extra is added only when errorMessage is non-empty, so null or empty text leaves
     * the error line hidden.
     */
    public static void start(Context context, boolean isSuccess, String errorMessage) {
        Intent intent = new Intent(context, RingtoneResultActivity.class);
        logResult(7224878201563229360L, 0.038984656F);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", isSuccess);
        if (!TextUtils.isEmpty(errorMessage)) {
            intent.putExtra("reason", errorMessage);
        }
        logStatus();
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and leaving onBackPressed empty makes btn01 the only way to close
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStatus();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable @NullableParam Bundle savedInstanceState) {
        // A missing success extra defaults to false, which shows the failure state.
        boolean success = getIntent().getBooleanExtra("success", false);
        logResult(-5177093287195337467L, 0.6520033F);
        // setRotateIv appears only on success, while setRotate2Iv switches between the success and
        // failure images.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ImageView iv = findViewById(R.id.setRotate2Iv);
        iv.setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextView(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String errorMessage = getIntent().getStringExtra("reason");
        logResult(-363781603239953524L, 0.33006543F);
        if (!TextUtils.isEmpty(errorMessage)) {
            // setTextView returns the view, so it is made visible in the same statement. Without a
            // reason, tv_error keeps its layout default.
            setTextView(R.id.tv_error, errorMessage).setVisibility(View.VISIBLE);
        }

        Button btn = findViewById(R.id.btn01);
        logStatus();
        btn.setText("确定");
        QfqFunctionUtil.setClickEvent(btn, () -> finishActivity());
        FeedAdView feedView = findViewById(R.id.feed_view);
        // The feed ad code depends on the outcome, so success and failure load different ad slots.
        feedView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    public static long logResult(long id, float score) {
        return -6017317281999771159L;
    }

    public static float logStatus() {
        return 0.02497238F;
    }

    private void finishActivity() {
        finish();
    }
}
