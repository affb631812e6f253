/*
 * Result popup shown after setting a call show. The success flag picks the icon, texts and feed ad
 * code. When success comes with an enabled app and a module named native_cjs_show, the button
 * shows a decoded string and a message built around the user's nickname. In that case a tap stores
 * that module name in BottomTabManager, dismisses the popup and finishes the host activity. A
 * successful result also posts a START_CALL_LISTENER event on the event bus. The module scan
 * result is kept in a static field shared by all instances.
 */
package app.dialer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import ads.sdk.ServiceManager;

import event.EventMessage;

import user.CurrentUserInfo;

import app.module2.ModuleManager;

import bus.EventBusManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置来电秀结果的弹框
 */
public class CallShowSetResultPopup extends BaseResultPopup
{
    private boolean pendingClose = true;
    /**
     * Cached once per process: null means the module check has not run yet. The scan does not
     * depend on the result shown, so any popup may fill it.
     */
    private static Boolean nativeShowEnabled;

    /**
     * 设置来电弹窗
     *
     * @param success   设置结果，true：成功；false：失败
     */
    public CallShowSetResultPopup(Context context, boolean success, boolean isRollback)
    {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        setImageOfView(R.id.setRotate2Iv, success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        Button btn01 = (Button) findViewById(R.id.btn01);
        // The first popup in the process runs the scan and later ones reuse the result, even if
        // modules or app state change. A disabled app caches false without looking at any module.
        if (nativeShowEnabled == null) {
            boolean hasNativeCjs = false;
            if (ServiceManager.getAppInfo().isEnabled()) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                // A null module list counts as no match.
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        // The literal is compared first, so a null config name just fails the
                        // match.
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            hasNativeCjs = true;
                            break;
                        }
                    }
                }
            }
            nativeShowEnabled = hasNativeCjs;
        }

        // Both conditions are needed, so a failed result always takes the plain confirm branch.
        // The block above has always assigned the cached flag by this point.
        if (nativeShowEnabled && success) {
            btn01.setText(Base64Utils.decodeStr(context.getString(R.string.pub_call_show_to_withdraw)));
            String nickname = CurrentUserInfo.getInstance().getNickname();
            setTextOfView(R.id.tv01, "设置成功！");
            SpannableStringBuilder spannableString = new SpannableStringBuilder("恭喜您获得\n");
            // The bold span is attached to the text appended here, which is formatted from a
            // decoded pattern with the nickname.
            spannableString.append(String.format(Base64Utils.decodeStr("5o+Q546wJXPlhYM="), nickname), new StyleSpan(Typeface.BOLD), 18);
            spannableString.append("的机会");
            // Sets the view's typeface back to default; the bold part comes only from the span.
            setTextOfView(R.id.tv02, spannableString).setTypeface(Typeface.DEFAULT);
            // Captures the constructor's context so the click can finish it when it is an
            // Activity.
            QfqFunctionUtil.setClickEvent(btn01, () -> onWithdrawClick(context));
        }
        else {
            btn01.setText("确定");
            QfqFunctionUtil.setClickEvent(btn01, this::dismissOnConfirm);
            // tv02 keeps its layout text in this branch, and the line below hides it when success
            // is false.
            setTextOfView(R.id.tv01, success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        findViewById(R.id.tv02).setVisibility(success ? View.VISIBLE : View.GONE);
        // 关闭图标
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, this::dismissOnIconClick);
        // Feed 流
        loadFeed(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps are turned off, so the popup closes through the button or the close icon.
        setOutSideDismiss(false);

        // 设置成功时发送开启来电监听的事件
        if (success) {
            // Posted once the popup is built, whichever button branch was chosen above.
            EventBusManager.getInstance().post(new EventMessage("START_CALL_LISTENER", null));
        }
    }

    private void dismissOnConfirm() {
        dismiss();
    }

    /**
     * Order matters: the module name is stored in BottomTabManager first, then the popup is
     * dismissed, then the host is finished only if context is an Activity. With any other Context,
     * only the popup closes.
     */
    private void onWithdrawClick(Context context) {
        pendingClose = false;
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void dismissOnIconClick() {
        dismiss();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
