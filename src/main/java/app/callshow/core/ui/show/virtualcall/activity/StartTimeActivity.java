/*
 * Lists five start-delay options, from 5 to 40 seconds, and returns the tapped option's position
 * and seconds with result code 2001. The startTimePosition extra decides which entry starts
 * flagged as checked. A tap in StartTimeAdapter calls back into onTimeSelected, which sets the
 * result and finishes. The back button finishes without setting a result.
 */
package app.callshow.core.ui.show.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.settings.model.DelayCheckBean;
import app.dialer.callshow.widget.decoration.LinearItemDecoration;
import app.callshow.pub.ui.settings.virtualcalling.adapter.StartTimeAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class StartTimeActivity extends BaseActivity2 {

    private List<DelayCheckBean> timeItems;
    private int selectedPosition = 0;
    private StartTimeAdapter timeAdapter;
    /**
     * These values are in seconds, and each value's array index is the position that gets
     * returned.
     */
    private int[] timeOptions = new int[]{5, 10, 20, 30, 40};
    private ImageView backButton;

    private void onBackClicked() {
        finish();
    }

    /**
     * The position and seconds come from the adapter's callback, e.g. position 2 with 20 seconds.
     */
    private void onTimeSelected(int position, int seconds) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", position);
        intent.putExtra("contentSeconds", seconds);
        setResult(2001, intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        if (getIntent() != null) {
            // A position outside 0 to 4 leaves every entry unchecked.
            selectedPosition = getIntent().getIntExtra("startTimePosition", 0);
        }
        // Entries are appended to whatever list already exists, and a new list is created only
        // when the field is null.
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        if (timeOptions != null) {
            for (int index = 0; index < timeOptions.length; index++) {
                if (selectedPosition == index) {
                    timeItems.add(new DelayCheckBean(timeOptions[index], true));
                } else {
                    timeItems.add(new DelayCheckBean(timeOptions[index], false));
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new LinearItemDecoration(SizeUtils.dp2px(12), 1, false));
        // The lambda forwards each pick from the adapter to onTimeSelected, which closes this
        // screen.
        timeAdapter = new StartTimeAdapter(timeItems, selfRef.get(), selectedPosition, (position, seconds) -> onTimeSelected(position, seconds));
        recyclerView.setAdapter(timeAdapter);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }
}
