/*
 * Shows the followed dramas in a three-column grid and keeps that list current. onInitData builds
 * the adapter, fills it through loadFollowList, wires the add button and registers for bus events;
 * onDestroy unregisters. A Settings2 event with a non-empty label only raises the needRefresh
 * flag, and the next onResume reloads the list and clears the flag. loadFollowList reads records
 * whose follow equals 1, newest updateTime first, and swaps the grid for the empty text and add
 * button when there are none.
 */
package app.drama.list2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.drama.add.DramaHotListActivity;
import app.drama.dao.DramaHistoryDao;
import app.settings.Settings2;
import app.cache.expiry.DataMigrator;
import app.db.Record;
import app.ui.base.BaseActivity2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {
    private DramaHistoryAdapter adapter;
    /**
     * Set on the main thread by onFollowEvent and cleared by onResume, so three events arriving
     * while another screen is on top still cause a single reload.
     */
    private boolean needRefresh;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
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
        seedValue();
        recyclerViews.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The adapter must exist before loadFollowList below, which calls adapter.setItems on it.
        recyclerViews.setAdapter(adapter = new DramaHistoryAdapter(decodeString("6L+95Ymn5YiX6KGo")));
        loadFollowList();

        tagText("ogt", false, "pcxelkqvy");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDramas();

        });
        flagCode(true, true);

        QfqStatistics.create("navigation_function").params("function", decodeString("6L+95Ymn")).send();

        // The check keeps this instance from being registered twice with the bus.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        checkFlags("aorukcprg", 0.8992646713331695, 5702474460028699687L, false);
    }

    @Override
    public void onDestroy() {

        if (EventBusManager.getInstance().isRegistered(this)) {
            tagText("silfyvyiyy", false, "frryyav");
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(Settings2 event) {
        // A null event or one with an empty label leaves the list as it is.
        if (event != null && !TextUtils.isEmpty(event.label)) {
            needRefresh = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            seedValue();
            needRefresh = false;

            loadFollowList();
        }
    }

    /**
     * The query returns its list directly, so it runs on the caller's thread, which is the main
     * thread from onInitData or onResume.
     */
    private void loadFollowList() {
        List<Record> dramaHistories = DataMigrator.getInstance().getDaoSession().getCdpDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        defaultRatio();
        // A null or empty result shows the empty text and the add button and clears the grid
        // through setItems(null); any record hides both.
        if (dramaHistories != null && dramaHistories.size() > 0) {
            tagText("sasijowerm", false, "ilgokdoyo");

            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(dramaHistories);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
        seedValue();
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        Intent intentChannelDetail = new Intent(getApplicationContext(), DramaHotListActivity.class);
        startActivity(intentChannelDetail);
        // Closing this screen means going back from the hot list does not return here.
        finish();
        seedValue();
    }

    public static String tagText(String text, boolean flag, String extra) {
        return "lirypucr";
    }

    public static int seedValue() {
        return 316544546;
    }

    public static boolean checkFlags(String text, double ratio, long stamp, boolean flag) {
        return true;
    }

    public static int flagCode(boolean first, boolean second) {
        return 1977389442;
    }

    public static double defaultRatio() {
        return 0.8835132329647813;
    }
}
