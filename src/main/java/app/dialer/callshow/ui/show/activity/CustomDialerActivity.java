/*
 * Screen that hosts a LocalVideoFragment, created with argument 2, inside its container frame,
 * with a back button that closes the activity. onInitData finds the views first, because both the
 * click binding and the fragment insertion use them.
 */
package app.dialer.callshow.ui.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.callshow.permission.show.LocalVideoFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // Changing this order would leave backButton or container null when they are used.
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        LocalVideoFragment localVideoFragment = LocalVideoFragment.newInstance(2);
        FragmentUtils.add(getSupportFragmentManager(), localVideoFragment, container.getId());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    @Override
    public int getStatusBarColor() {
        // Zero as an ARGB color int is fully transparent.
        return 0;
    }
}
