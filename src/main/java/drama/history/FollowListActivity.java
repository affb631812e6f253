/*
 * Lists the dramas the user follows in a three-column grid, reading local history records whose
 * follow flag is 1, newest update first. When none match, an empty message and an add button are
 * shown instead, and the button opens the hot list and closes this screen. The screen registers
 * with the event bus in onInitData and unregisters in onDestroy. A Settings2 event with a
 * non-empty label only sets a flag, and the next onResume re-runs the query once.
 */
package drama.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.drama.dao2.DramaHistoryDao;

import drama.hotlist.HotListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import DramaListModel.DramaHistory;

import app.cache.expiry.DataMigrator;

import app.settings.Settings2;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * 我的关注，看剧记录
 */
@Deprecated
public class FollowListActivity extends BaseActivity2 {

    /**
     * Kept in a field because loadFollowedDramas refills it both at start-up and on later reloads.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Set by the event handler and read and cleared in onResume, both on the main thread.
     */
    private boolean needsReload;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        //上边栏白色背景深色icon
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The adapter must be assigned before loadFollowedDramas runs below, since that method
        // calls setItems on it.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter(decodeStr("6L+95Ymn5YiX6KGo")));

        loadFollowedDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openHotList);

        // Checking first avoids registering the same instance twice if this method runs again.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        //上报功能入口统计
        QfqStatistics.create("navigation_function")
                .params("function", decodeStr("6L+95Ymn"))
                .send();
    }

    /**
     * Delivered on the main thread, so it never races with onResume over needsReload. A null event
     * or an empty label is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardInfo(Settings2 event) {
        if (event == null || TextUtils.isEmpty(event.label)) {
            return;
        }
        //标记返回页面时刷新列表
        needsReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a pending event the list is left as it is, so a plain return to this screen does
        // not query again.
        if (!needsReload) {
            return;
        }
        // Cleared before reloading, so each batch of events causes exactly one re-query.
        needsReload = false;
        //刷新列表
        loadFollowedDramas();
    }

    /**
     * Runs the query on the calling thread. The result decides both the grid contents and whether
     * the empty views show, and the two branches keep them consistent.
     */
    private void loadFollowedDramas() {
        final List<DramaHistory> followed = DataMigrator.getInstance().getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();

        if (followed != null && followed.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(followed);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null clears the grid, so records left from an earlier load disappear when
            // nothing is followed any more.
            adapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed screen.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Reports the add action, then opens the hot list.
     */
    private void openHotList() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();

        //打开短剧列表
        Intent intent = new Intent(getApplicationContext(), HotListActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so going back from the hot list does not return to it.
        finish();
    }

}
