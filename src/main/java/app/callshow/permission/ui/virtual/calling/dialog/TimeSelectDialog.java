/*
 * Dialog that lists six fixed durations and reports the one the user confirms through
 * TimeSelectListener. showWithTime stores a preset before showing. Once the view exists, initList
 * builds one TimeSelectBean per option, marks the one equal to the preset, and gives the list to
 * SettingCallAdapter. Taps from the adapter move the single selection by index. The confirm button
 * passes the selected item's time to the listener and then dismisses, while the close button
 * dismisses without calling it.
 */
package app.callshow.permission.ui.virtual.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.settings.model.TimeSelectBean;
import app.callshow.pub.ui.settings.virtualcalling.adapter.SettingCallAdapter;
import app.ui.base.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择时间弹窗
 */
public class TimeSelectDialog extends BaseDialogFragment {

    private ImageView closeView;
    private RecyclerView timeList;
    private TextView sureView;
    private SettingCallAdapter timeAdapter;
    private List<TimeSelectBean> timeItems;
    private TimeSelectListener timeListener;

    // 时间选项数据
    private long[] timeOptions = {0, 30, 60, 300, 600, 1800};


    /**
     * Compared exactly against each entry of timeOptions; a value found nowhere leaves
     * selectedIndex unchanged, 0 on first use.
     */
    private long presetTime = 0;
    /**
     * Index into timeItems of the single selected entry, read by both the click handler and
     * onSureClick.
     */
    private int selectedIndex = 0;

    public interface TimeSelectListener {
        void onTimeSelected(long time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    private void initList() {
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        timeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The same list object is kept and refilled rather than replaced, so the adapter and the
        // click handler share it.
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }

        timeItems.clear();
        for (int i = 0; i < timeOptions.length; i++) {
            TimeSelectBean item = new TimeSelectBean();
            item.setTime(timeOptions[i]);
            // When several entries match, the last one wins, though the given options are all
            // distinct; for example a preset of 300 selects index 3.
            if (timeOptions[i] == presetTime) {
                selectedIndex = i;
            }

            timeItems.add(item);
        }

        // Only marks an item when the index lies within the list.
        if (timeItems.size() > 0 && selectedIndex >= 0 && selectedIndex < timeItems.size()) {
            timeItems.get(selectedIndex).setSelect(true);
        }

        timeAdapter = new SettingCallAdapter(timeItems, getContext(), new SettingCallAdapter.OnSettingTimeClickListener() {
            @Override
            public void onSettingTimeClick(int index) {
                // 更新选中状态
                timeItems.get(selectedIndex).setSelect(false);
                // Clears the old row first, then marks the new one, notifying each row with a
                // payload so the adapter can rebind just the check state; tapping the already
                // selected row clears and re-marks it, so it stays selected.
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                selectedIndex = index;
                timeItems.get(selectedIndex).setSelect(true);
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
            }
        });
        timeList.setAdapter(timeAdapter);
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        timeList = rootView.findViewById(R.id.rv_time);
        sureView = rootView.findViewById(R.id.tv_sure);
    }


    private void onSureClick() {
        try {
            if (timeListener != null) {
                // Any exception here, including one thrown by the listener itself, is printed and
                // swallowed so the dialog still dismisses.
                timeListener.onTimeSelected(timeItems.get(selectedIndex).getTime());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        // initList needs timeList assigned by initViews, so it must run after it; bindListeners
        // only touches closeView and sureView.
        initList();
    }

    public void showWithTime(FragmentManager manager, String tag, long presetTime) {
        this.presetTime = presetTime;
        super.show(manager, tag);
    }

    public void setTimeListener(TimeSelectListener listener) {
        this.timeListener = listener;
    }
}
