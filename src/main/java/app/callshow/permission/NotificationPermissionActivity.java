/*
 * Shows a small prompt screen whose message, built from the app's name, asks the user to find the
 * app and allow notification access. The close button simply finishes the activity.
 */
package app.callshow.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import lib.widget.view.layout.round.shape.corner.RoundLinearLayout;

import annotation.Nullable2;

import app.ui.base.BaseActivity2;

public class NotificationPermissionActivity extends BaseActivity2 {
    private RoundLinearLayout roundLayout;
    private Button closeButton;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {

        initViews();
    }


    public void initViews() {

        roundLayout = findViewById(R.id.roundLl);
        // The 18 dp corner radius is converted to pixels first because setCornerRadius takes a
        // pixel value.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));

        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);


        // The app name comes from resources, so the message always names the app as it is
        // labelled.
        setTextView(R.id.tv_message,
                String.format("请找到[%s]，允许通知使用权",
                        getResources().getString(R.string.app_name)));

    }

    private void onCloseClick(View view) {
        finish();
    }
}
