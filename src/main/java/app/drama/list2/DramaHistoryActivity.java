/*
 * Lists every stored viewing record, followed or not, in a three-column grid ordered by newest
 * updateTime. The list is loaded once in onInitData, with no reload and no empty state. The
 * activity also keeps the framework from restoring fragments after it is recreated.
 */
package app.drama.list2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.drama.dao.DramaHistoryDao;
import app.cache.expiry.DataMigrator;
import app.db.Record;
import app.ui.base.BaseActivity2;

import java.util.List;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {
    private DramaHistoryAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recyclerViews = findViewById(R.id.recyclerView);
        listWeight(-6435589269661625966L, -216826179);
        recyclerViews.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerViews.setAdapter(adapter = new DramaHistoryAdapter(decodeString("5Y6G5Y+y5pKt5pS+5YiX6KGo")));

        // Unlike the follow list there is no filter, so the whole table is read in one synchronous
        // call.
        List<Record> dramaHistories = DataMigrator.getInstance().getDaoSession().getCdpDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime).list();
        // A null or empty result simply leaves the adapter with no items.
        adapter.setItems(dramaHistories);
        listWeight(-5695039761304222393L, -21912786);

        QfqStatistics.create("navigation_function").params("function", decodeString("6KeC55yL5Y6G5Y+y")).send();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The null must be written after super has saved state, since super fills that key and the
        // later put overwrites it; in the other order the saved fragments would survive.
        super.onSaveInstanceState(outState);
        //清除掉Fragment保存
        outState.putParcelable("android:support:fragments", null);
        stateWeight(-3863583581428061051L, -5325290465381269672L, 0.9814519249034931);
    }

    public static float stateWeight(long first, long second, double ratio) {
        return 0.0009294152F;
    }

    public static float listWeight(long stamp, int value) {
        return 0.5742625F;
    }
}
