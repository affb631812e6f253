/*
 * Shows a vertical list of bundled raw-resource ringtones, lets the user preview one, and marks
 * one entry as chosen. onCreateView looks up the RecyclerView, builds the BellBean list from
 * resource names, then attaches the adapter, so the list exists before it is handed over. The
 * chosen bell is kept in the static selectedRingtone, which VirtualCallFragment reads when it
 * launches a call. The preview Ringtone is held in a field, so each new preview stops the previous
 * one and onDestroy stops the last.
 */
package app.callshow.core.permission.virtualcall.main.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.settings.model.BellBean;
import app.dialer.callshow.widget.decoration.LinearItemDecoration;
import app.callshow.pub.ui.settings.virtualcalling.adapter.VirtualCallBellAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

public class RingtoneSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private VirtualCallBellAdapter ringtoneAdapter;
    private List<BellBean> ringtoneList;
    private String[] ringtoneNames;
    /**
     * Position of the marked entry; starts at 0 to match the first bell that initRingtoneList
     * marks selected.
     */
    private int selectedIndex = 0;
    /**
     * Static and shared across instances, so the call launcher can read the choice without a
     * reference to this fragment; it is first set to list entry 0 when the list is built.
     */
    public static BellBean selectedRingtone;
    /**
     * Last previewed ringtone, kept so it can be stopped when another is previewed or when the
     * fragment is destroyed.
     */
    private Ringtone ringtone;

    public static RingtoneSelectFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initRecyclerView();
        initRingtoneList();
        setupRecyclerAdapter();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * 初始化铃声列表
     */
    private void initRingtoneList() {
        // Array order is list order, and index 0 is the default selection.
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };

        if (ringtoneList == null) {
            ringtoneList = new ArrayList<>();
        } else {
            // Already built for this instance; keep the existing entries and selection.
            return;
        }

        // 从raw目录获取铃声资源
        for (int i = 0; i < ringtoneNames.length; i++) {
            String ringtoneName = ringtoneNames[i];
            // Each name is resolved to a raw resource id at run time; a name with no matching
            // resource gives 0, which is stored in the BellBean unchanged.
            int resourceId = getResources().getIdentifier(ringtoneName, "raw", getContext().getPackageName());
            BellBean bell = new BellBean(ringtoneName, resourceId);

            // Only the first entry starts selected and also becomes the shared default, so a
            // freshly built list has exactly one marked bell.
            if (i == 0) {
                bell.setSelect(true);
                selectedRingtone = bell;
            } else {
                bell.setSelect(false);
            }

            ringtoneList.add(bell);
        }
    }

    /**
     * 设置RecyclerView适配器
     */
    private void setupRecyclerAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing of 12 dp is converted to pixels so it scales with screen density.
        recyclerView.addItemDecoration(new LinearItemDecoration(SizeUtils.dp2px(12), LinearLayout.VERTICAL, false));

        ringtoneAdapter = new VirtualCallBellAdapter();
        ringtoneAdapter.setListener(new VirtualCallBellAdapter.OnBellActionListener() {
            @Override
            public void onAudition(BellBean bell) {

                // 试听该铃声
                Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                // The preview URI joins the package name and the raw id in android.resource form;
                // the previous preview is stopped first so only the latest one keeps playing.
                if (ringtone != null) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();

                // The volume check runs after playback starts, so a muted ring stream produces a
                // hint that explains a silent preview.
                checkRingVolume();
            }

            @Override
            public void onItemSelected(BellBean bell, int selectedPosition) {
                if (bell != null) {
                    if (ringtoneList != null) {
                        // 取消之前选中项的状态
                        if (selectedIndex >= 0 && selectedIndex < ringtoneList.size()) {
                            // Clears the old mark, with a bounds check so a stale index outside
                            // the list is ignored.
                            ringtoneList.get(selectedIndex).setSelect(false);
                        }

                        // 更新选中位置
                        if (selectedPosition >= 0 && selectedPosition < ringtoneList.size()) {
                            // Marks the new row; for example, moving from 0 to 3 sets item 0 to
                            // false and item 3 to true, then asks the adapter to redraw row 0 with
                            // a payload.
                            ringtoneList.get(selectedPosition).setSelect(true);
                            // 通知适配器刷新之前选中项
                            if (ringtoneAdapter != null) {
                                ringtoneAdapter.notifyItemChanged(selectedIndex, "取消选中");
                            }
                        }
                        // Index and shared bell are recorded even when selectedPosition fell
                        // outside the list; the bounds checks above then skip that index on the
                        // next selection.
                        selectedIndex = selectedPosition;
                        selectedRingtone = bell;
                    }
                }
            }
        });
        recyclerView.setAdapter(ringtoneAdapter);

        ringtoneAdapter.setItems(ringtoneList);
    }

    private void checkRingVolume() {
        // 检查铃声音量是否为0，若是，给与提示
        try {
            // Reads the ring stream volume, and only a volume of exactly 0 shows the toast. Any
            // exception, such as a null context after detach, is printed and swallowed so the
            // check cannot break a preview.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            final int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            final int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String message = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            if (streamVolume == 0) {
                // show toast
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        try {
            // Stops a preview still playing when the fragment goes away; exceptions are only
            // printed, so teardown continues.
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
