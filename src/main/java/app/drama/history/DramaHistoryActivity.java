/*
 * Shows the locally stored drama records for one source type as a three-column grid, newest first.
 * A caller opens it through start, which puts the source enum into the intent. onInitData reads
 * the enum back, sets up the grid and adapter, and runs a query built by DramaManager for that
 * source. The results go to the adapter in one synchronous load, and then a navigation event is
 * recorded.
 */
package app.drama.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.model.dao.DramaDao;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.entity.DramaRecord;

import app.drama.DramaManager;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseActivity2;

public class DramaHistoryActivity extends BaseActivity2 {

    /**
     * The enum is stored as a Serializable extra under the key "source", which is the key
     * onInitData reads back.
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum source) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class)
                .putExtra("source", source));
    }

    private DramaHistoryAdapter adapter;

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        DramaSourceTypes.SourceTypeEnum source = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);

        // The label set here is what the adapter passes to DramaManager along with each record
        // when an item is tapped.
        adapter.setSource(decodeStr("5Y6G5Y+y5pKt5pS+5YiX6KGo"));

        QueryBuilder<DramaRecord> queryBuilder = DramaManager.getInstance().buildDramaQuery(source);
        // Sorting on UpdateTime in descending order puts the most recently updated record at
        // position 0.
        queryBuilder.orderDesc(DramaDao.Properties.UpdateTime);
        final List<DramaRecord> items = queryBuilder.list();
        adapter.setItems(items);

        QfqStatistics.create("navigation_function").params("function", decodeStr("6KeC55yL5Y6G5Y+y")).send();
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
        return 0;
    }
}
