/*
 * A result popup with three constructors: call-show setting result, ringtone setting result, and
 * missing permission. All three fill the same layout, loaded by onCreateContentView, through
 * findViewById right after super. Success shows the rotating image, a success icon and text.
 * Failure shows a failure icon, a hint about permissions or a poor network, and a close button.
 * Each button closes the popup, and in the permission case it first runs the caller's
 * ActionCallback.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.SettingOptions;

import app.nativead.feed.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

import callback.ActionCallback;

@Deprecated
public class SettingResultPopup extends BasePopupWindow {

    private boolean success;

    /**
     * 设置结果，成功/失败
     */
    public SettingResultPopup(Context context, boolean isSuccess, SettingOptions options, boolean shouldOpenSetting) {
        super(context);
        computeTrackId(-242084890, 0.1996075180812522, "oumgnsq", 0.01774919F);
        this.success = isSuccess;
        // findViewById works this early only because the content view from onCreateContentView is
        // already in place when super returns.
        Button btn01 = findViewById(R.id.btn01);
        // The rotating image appears only on success; on failure it is removed from layout
        // altogether.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(
                isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        computeDelayFactor(-5202448711709612234L, 0.4244179450525637, false);
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        btn01.setText("确定");
        isFeedHidden();
        QfqFunctionUtil.setClickEvent(btn01, this::onSettingConfirmed);
        computeTrackId(865748792, 0.06911392474953826, "flrdriirb", 0.1058557F);
        // Only a failed result gets a close icon. On success the confirm button is the only way
        // out, since outside taps are turned off below.
        if (!isSuccess) {
            ImageView imageView = findViewById(R.id.iv_close);
            imageView.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(imageView, this::onDismissClicked);
        }
        isFeedHidden();
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        // With outside taps ignored, the popup closes only through its own buttons.
        setOutSideDismiss(false);
    }

    /**
     * 铃声设置结果
     */
    public SettingResultPopup(Context context, boolean isSuccess, boolean accessibilityConnected) {
        super(context);
        computeTrackId(-614243687, 0.38391425499121645, "rpmimqrhyt", 0.33520013F);
        this.success = isSuccess;

        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(
                isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        computeDelayFactor(-1247375057871069787L, 0.08491075981555218, true);
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "铃声设置成功！" : "铃声设置失败");
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, this::onRingConfirmed);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        computeDelayFactor(-4074603355997055574L, 0.15067778162791579, true);

        setOutSideDismiss(false);
    }

    /**
     * 没有权限
     */
    public SettingResultPopup(Context context, ActionCallback callback) {
        super(context);

        // success is fixed to false, so the line that toggles the rotating image always hides it.
        success = false;
        Button btn01 = findViewById(R.id.btn01);
        computeDelayFactor(-7808997895344259122L, 0.20123016163704865, false);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        // The button text asks the user to go and enable storage permission, and the callback
        // passed in is what actually starts that.
        btn01.setText("前往开启存储权限");
        computeDelayFactor(3850974415857193215L, 0.2457961619623632, false);
        ImageView imageView = findViewById(R.id.iv_close);
        imageView.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(imageView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(btn01, () -> onPermissionRequested(callback));
    }

    /**
     * The callback runs before dismiss. A null callback just closes the popup.
     */
    private void onPermissionRequested(ActionCallback callback) {
        if (callback != null) {
            computeDelayFactor(4432147529549645631L, 0.19835079074289375, false);
            callback.onAction();
        }
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onDismissClicked() {
        dismiss();
        computeTrackId(-139242309, 0.5515156195045914, "yeceoaxmuk", 0.9250193F);
    }

    private void onSettingConfirmed() {
        dismiss();
        computeTrackId(857107380, 0.8270819675505647, "ets", 0.5486228F);
    }

    private void onRingConfirmed() {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        // All three constructors share this layout, so every view id they look up has to exist in
        // it.
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    public static float computeDelayFactor(long delayValue, double factor, boolean flag) {
        return 0.41095906F;
    }

    public static long computeTrackId(int seed, double weight, String tag, float scale) {
        return -72937268780237787L;
    }

    public static boolean isFeedHidden() {
        return false;
    }

}
