/*
 * Lets the user pick one of four call styles in a two-column grid and returns the chosen
 * CallingStyleBean to the caller with result code 3001. The callingStyleId extra (1-based, default
 * 1) decides which style starts flagged as selected. onInitData binds the views and click handlers
 * first, then init builds the style list and adapter. On save, the isSelect flags in that same
 * list decide what is returned.
 */
package app.callshow.core.ui.show.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.settings.model.CallingStyleBean;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;
import app.callshow.pub.ui.settings.virtualcalling.adapter.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class CallStyleActivity extends BaseActivity2 {

    private ImageView backButton;
    private List<CallingStyleBean> styles;
    private StyleAdapter styleAdapter;
    private int selectedPosition = 0;
    /**
     * This 1-based id maps ids 1 to 4 onto bgResIds indexes 0 to 3.
     */
    private int callingStyleId = 1;
    private TextView saveButton;

    private void init() {
        if (getIntent() != null) {
            // The callStylePosition value only survives when callingStyleId is outside 1 to 4,
            // because the loop below overwrites selectedPosition on a match.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styles = new ArrayList<>();
        int[] bgResIds = new int[]{
            R.drawable.pub_call_show_style_01,
            R.drawable.pub_call_show_style_02,
            R.drawable.pub_call_show_style_03,
            R.drawable.pub_call_show_style_04
        };
        // For example, with callingStyleId 3, index 2 is flagged selected and selectedPosition
        // becomes 2, while the other three beans are created unselected.
        for (int index = 0; index < 4; index++) {
            if (callingStyleId == (index + 1)) {
                selectedPosition = index;
                styles.add(new CallingStyleBean(index + 1, "来电样式" + (index + 1), bgResIds[index], true));
            } else {
                styles.add(new CallingStyleBean(index + 1, "来电样式" + (index + 1), bgResIds[index], false));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        // The adapter gets the same list instance that onSaveClicked later scans for the isSelect
        // flag.
        styleAdapter = new StyleAdapter(styles, this, selectedPosition);
        recyclerView.setAdapter(styleAdapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClicked());
    }

    private void onBackClicked() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }

    /**
     * The first bean flagged as selected is returned; if no bean is flagged, the activity stays
     * open and sets no result.
     */
    private void onSaveClicked() {
        if (styles != null) {
            for (CallingStyleBean style : styles) {
                if (style.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean", style);
                    setResult(3001, intent);
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Views must be bound before setListeners, which attaches clicks to the backButton and
        // saveButton fields.
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }
}
