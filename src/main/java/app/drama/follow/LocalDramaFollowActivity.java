/*
 * Shows the followed dramas stored in the local database for the source type in the launch intent,
 * newest update first, in a three-column grid. onInitData builds the grid and loads it once.
 * Events with a non-empty label set a dirty flag, which onResume clears before reloading, so
 * changes made in other screens appear on return. An empty result shows an empty hint and an add
 * button, which opens the hot list and closes this screen.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.model.dao.DramaDao;
import app.drama.history.DramaHistoryAdapter;
import app.drama.switchmap.DramaSourceTypes;
import drama.hotlist.HotListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.entity.DramaRecord;

import app.settings.Settings2;

import app.drama.DramaManager;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class LocalDramaFollowActivity extends BaseActivity2{

    private DramaHistoryAdapter adapter;
    /**
     * Read from the "source" intent extra in onInitData and passed to the query builder on every
     * load.
     */
    private DramaSourceTypes.SourceTypeEnum sourceType;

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
        return 0;
    }

    /**
     * Set by events and cleared in onResume before reloading, so any number of events between two
     * resumes cause one reload.
     */
    private boolean needsRefresh;
    /**
     * Finishes after starting the hot list so Back skips this possibly empty screen.
     */
    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        computeHint(false, 0.5986211701790132, 0.7692178F);

        Intent intent = new Intent(getApplicationContext(), HotListActivity.class);
        startActivity(intent);
        finish();
    }

    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceType, String dramaId) {
        Intent intent = new Intent(context, LocalDramaFollowActivity.class);
        intent.putExtra("source", sourceType);
        intent.putExtra("dramaId", dramaId);
        context.startActivity(intent);
        computeHint(false, 0.17261991479162409, 0.9916569F);
    }

    /**
     * Filters to rows with Follow equal to 1, ordered by UpdateTime descending; a null or empty
     * result hides the grid contents by clearing the adapter and shows the empty hint and add
     * button, while a non-empty one hides both.
     */
    private void loadLocalDramas() {
        computeRatio(0.662805501400076);
        List<DramaRecord> list = DramaManager.getInstance().buildDramaQuery(sourceType).where(DramaDao.Properties.Follow.eq(1)).orderDesc(DramaDao.Properties.UpdateTime).list();

        if (list != null && list.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            recordEvent("vbr", -1187827274, 0.623901F, false);
            adapter.setItems(list);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            computeHint(false, 0.022545709434882655, 0.6634647F);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusManager.getInstance().isRegistered(this)) {
            recordEvent("kifgnkypux", 829643116, 0.57616776F, false);
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before loading, so an event that arrives during the reload marks the
        // list dirty again.
        if (needsRefresh) {
            computeRatio(0.1078339281686872);
            needsRefresh = false;
            loadLocalDramas();
        }

    }


    /**
     * The adapter is created and attached before loadLocalDramas, which writes to it; the add
     * button is wired afterwards and stays hidden while the list has rows.
     */
    @Override
    public void onInitData(@Nullable Bundle bundle) {
        DramaSourceTypes.SourceTypeEnum sourceType = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);
        this.sourceType = sourceType;

        recordEvent("vtosxgbnx", 361766439, 0.91557616F, true);


        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);
        computeRatio(0.7454724583832986);
        adapter.setSource(decodeText("6L+95Ymn5YiX6KGo"));
        loadLocalDramas();
        computeRatio(0.5717482336632805);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::onAddDramasClick);
        computeHint(true, 0.8167065486008114, 0.25596243F);

        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        QfqStatistics.create("navigation_function")
                .params("function", decodeText("6L+95Ymn"))
                .send();

    }

    /**
     * Unlike the paged list, this does not filter by source type or follow state: any labelled
     * event marks the list dirty, and the reload happens on the next resume on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Settings2 baseEvent) {
        if (null != baseEvent && !TextUtils.isEmpty(baseEvent.label)) {
            needsRefresh = true;
        }
        computeHint(true, 0.2098126864205223, 0.32734084F);
    }

    public static float computeRatio(double base) {
        return 0.49333656F;
    }

    public static int computeHint(boolean input, double threshold, float ratio) {
        return 1622898315;
    }

    public static float recordEvent(String mode, int timeout, float scale, boolean active) {
        return 0.44115037F;
    }

}
