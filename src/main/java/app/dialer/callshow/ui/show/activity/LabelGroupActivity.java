/*
 * Screen for one label: it reads the labelId, labelName and showType extras, shows the name as its
 * title and adds a VerifyFragment built from the ID and type. If either numeric extra is absent,
 * the activity finishes before any view is looked up. startLabelActivity writes the same three
 * keys that onInitData reads, so it is the matching way to open this screen.
 */
package app.dialer.callshow.ui.show.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.callshow.core.ui.show.verify.VerifyFragment;

import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class LabelGroupActivity extends BaseActivity2 {

    /**
     * -1 marks "not supplied", matching the default passed to getIntExtra.
     */
    private int labelId = -1;
    private String labelName;
    private int showType;

    private FrameLayout container;
    private TextView labelView;
    private ImageView backButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }

        // Starting this screen without a "showType" extra, for example, leaves it at -1, so the
        // activity closes at once and findViews and init never run.
        if (labelId == -1 || showType == -1) {
            finish();
            return;
        }

        findViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // A null or empty name leaves whatever text the layout gives the label view.
        if (!StringUtils.isEmpty(labelName)) {
            labelView.setText(labelName);
        }

        VerifyFragment fragment = VerifyFragment.newInstance(labelId, showType);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    /**
     * The extra keys here must match those read in onInitData, or the screen will finish
     * immediately.
     */
    public static void startLabelActivity(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        // A fixed opaque color parsed from a hex string.
        return Color.parseColor("#5B4AEC");
    }
}
