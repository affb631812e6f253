/*
 * Shows a simulated incoming-call screen, with the background, caller name and number taken from
 * intent extras. It plays a looping ringtone from one of the app's raw resources and runs a
 * repeating vibration. Both start in init and stop only in onDestroy through stopRinging. The
 * answer and hang-up buttons simply finish the activity, which then reaches onDestroy.
 */
package app.callshow.core.ui.show.virtualcall.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class RingingActivity extends BaseActivity2 {

    /**
     * These defaults apply when the intent lacks the matching extra.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    private Ringtone ringtone;
    private ImageView answerButton;
    private ImageView hangUpButton;
    private ImageView bgView;
    /**
     * Both flags default to true when the extras are absent, but stay false if getIntent returns
     * null.
     */
    private boolean ringEnabled;
    private boolean vibrateEnabled;

    private void init() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            ringEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrateEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        ringtone = RingtoneManager.getRingtone(this, alarmSound);
        if (ringtone != null) {
            // Looping is forced by reflection on every API level; on API 28 and up, the public
            // setLooping and full volume are applied as well.
            setRingtoneLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            if (ringEnabled) {
                ringtone.play();
            }
        }
        if (vibrateEnabled) {
            // The pattern alternates off and on times: wait 1000 ms, vibrate 50, pause 50, vibrate
            // 100, pause 50. Repeat index 0 loops the pattern from the start until
            // VibrateUtils.cancel.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }
        // A missing or empty name shows the default label instead, and a missing number is passed
        // as null.
        setTextView(R.id.tv_name, getExtraOrDefault("name", "未知来电"));
        setTextView(R.id.tv_phone_number, getExtraString("number"));
        bgView.setImageResource(styleBgId);
    }

    private String getExtraString(String key) {
        return getExtraOrDefault(key, null);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, () -> hangUp());
        QfqFunctionUtil.setClickEvent(answerButton, () -> answerCall());
    }

    private String getExtraOrDefault(String key, String defaultValue) {
        String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(key);
        // An empty string counts as missing, so it also yields defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private void hangUp() {
        finish();
    }

    private void stopRinging() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private void answerCall() {
        finish();
    }

    // Sets the ringtone's hidden looping flag through reflection.
    private void setRingtoneLooping(Ringtone ringtone) {
        // If the field cannot be found or written, the exception is printed and ignored, and
        // looping then relies only on setLooping on API 28 and up.
        try {
            Field f = Ringtone.class.getDeclaredField("mIsLooping");
            f.setAccessible(true);
            f.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        bgView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews();
        init();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ringing and vibration keep going while the activity is paused and end only here.
        stopRinging();
    }

    @Override
    public int getStatusBarColor() {
        // A value of 0 is a fully transparent color int, and the padding below is disabled, so the
        // background image can extend under the status bar.
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }
}
