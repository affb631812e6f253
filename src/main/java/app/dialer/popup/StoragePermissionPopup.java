/*
 * Explains a missing storage permission in the shared result layout, with the failure image, no
 * rotating icon and no second text line. The main button runs the caller's ActionCallback and then
 * dismisses, while the close icon only dismisses. The shorter constructor passes a null tip, so
 * the default message is shown.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callback.ActionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup
{
    /**
     * 存储权限提示弹窗
     *
     * @param permissionTip   权限提示文本
     * @param btnText         按钮文本
     */
    public StoragePermissionPopup(Context context, String permissionTip, String btnText, ActionCallback committedAction)
    {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageOfView(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // the default tip; the button text below follows the same rule.
        setTextOfView(R.id.tv01, StringUtils.isEmpty(permissionTip) ? "没有存储权限\n会导致设置失败！" : permissionTip);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button btn01 = (Button) findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(btnText) ? "前往开启存储权限" : btnText);
        QfqFunctionUtil.setClickEvent(btn01, () -> runCallbackAndDismiss(committedAction));
        // 关闭图标
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, this::dismissOnIconClick);
        // Feed 流
        loadFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    private void dismissOnIconClick() {
        dismiss();
    }

    private void runCallbackAndDismiss(ActionCallback committedAction) {
        // A null callback is allowed and the popup still closes; when one is given it runs before
        // dismiss.
        if (committedAction != null) {
            committedAction.invoke();
        }
        dismiss();
    }

    /**
     * 存储权限提示弹窗
     *
     * @param btnText   按钮文本
     */
    public StoragePermissionPopup(Context context, String btnText, ActionCallback committedAction)
    {
        this(context, null, btnText, committedAction);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
