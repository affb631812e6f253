/*
 * Shows up to five of the most recently updated play-history entries from the local DAO in a
 * horizontal list, with a link that opens the full history screen. onFinishInflate builds the list
 * and adapter and tries a first load. loadHistory does nothing while the detached flag is set and
 * hides the whole view when the query returns no entries.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import app.drama.dao2.DramaHistoryDao;
import drama.history.DramaHistoryAdapter;
import drama.history.HistoryListActivity;

import app.cache.expiry.DataMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class HistoryDramaView  extends FrameLayout {
    public HistoryDramaView(@NonNull Context context) {
        this(context, null);
        trackEvent(812062105, 0.7951939239560235, 1638265450);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackPoint(false, 0.5706597339875683, 0.12325764F);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(-187411665, 0.07187835459816294, 1077611492);
        // Starts as detached, so loads are refused until onAttachedToWindow clears the flag.
        detached = true;
        inflate(context, R.layout.view_drama_history, this);
        trackPoint(true, 0.19893941963541706, 0.7908239F);
    }

    private DramaHistoryAdapter historyAdapter;
    /**
     * Cleared on attach and set on detach; loadHistory checks it before querying.
     */
    private boolean detached;

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), HistoryListActivity.class));
    }

    /**
     * When the view is inflated from XML, onFinishInflate runs before the view is attached, so the
     * loadHistory call at the end returns at once. Entries appear only when loadHistory is called
     * again while attached.
     */
    private void setupRecycler() {
        RecyclerView rv_history = findViewById(R.id.rv_history);
        trackPoint(true, 0.2108557100519325, 0.39587003F);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_history.setLayoutManager(layoutManager);
        rv_history.setAdapter(historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2,
                "最近播放列表"));
        scaleDensity(0.9974441F, 0.8814859324071875);
        // The more link opens HistoryListActivity through openHistory.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        loadHistory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackPoint(true, 0.8485254898377728, 0.52545834F);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
        scaleDensity(0.44392312F, 0.9324382187669871);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        trackPoint(true, 0.1773398065086902, 0.9650458F);
        setupRecycler();
    }

    /**
     * Uses historyAdapter, so setupRecycler must have run first; newest entries come first because
     * of the descending sort on updateTime.
     */
    public void loadHistory() {
        if(detached) return;
        // the five most recently updated history entries
        historyAdapter.setItems(DataMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        trackEvent(-149090680, 0.4740717433240659, -1364220713);
        // GONE when the query returns nothing, so an empty history takes no space; the next load
        // that finds entries shows the view again.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public static String trackEvent(int code, double value, int flag) {
        return "wfigsauy";
    }

    public static double scaleDensity(float scale, double density) {
        return 0.215202700724883;
    }

    public static int trackPoint(boolean enabled, double x, float y) {
        return -133235129;
    }
}
