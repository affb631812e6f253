/*
 * Shows every stored history record in a three-column grid, newest update first, loaded once when
 * the screen starts. Unlike the follow list it has no empty view and no reload on resume, and it
 * reports an entry statistic on start.
 */
package drama.history;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.drama.dao2.DramaHistoryDao;

import java.util.List;

import DramaListModel.DramaHistory;

import app.cache.expiry.DataMigrator;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseActivity2;

/**
 * 历史记录
 */
@Deprecated
public class HistoryListActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The base class saves first, then the entry under that key is replaced with null, so
        // saved fragment state is not restored when the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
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
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter(decodeStr("5Y6G5Y+y5pKt5pS+5YiX6KGo")));

        // No filter, so followed and unfollowed records both appear. The query runs on the calling
        // thread.
        final List<DramaHistory> history = DataMigrator.getInstance().getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();

        // An empty result simply leaves the grid with no cells.
        adapter.setItems(history);
        QfqStatistics.create("navigation_function")
                .params("function", decodeStr("6KeC55yL5Y6G5Y+y"))
                .send();
    }



}
