/*
 * Shows the outcome of setting a ringtone in the shared result layout. The success flag picks the
 * rotating icon's visibility, the result image, the heading text and which feed ad code loads. The
 * confirm button is the only dismiss handler set here, since outside taps are turned off.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置来电铃声结果弹框
 */
public class RingSetResultPopup extends BaseResultPopup
{
    /**
     * 设置来电铃声通知的弹框
     *
     * @param success   设置结果，true：成功；false：设置铃声失败
     */
    public RingSetResultPopup(Context context, boolean success)
    {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        setImageOfView(R.id.setRotate2Iv, success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setTextOfView(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        Button btn01 = (Button) findViewById(R.id.btn01);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, this::dismissOnConfirm);
        // Feed 流
        loadFeed(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
    }

    private void dismissOnConfirm() {
        dismiss();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
