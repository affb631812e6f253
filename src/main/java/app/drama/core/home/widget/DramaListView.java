/*
 * Shows a three-column grid of dramas that is fetched once through ConfigLoader and then paged
 * locally from an in-memory cache. reload or reloadReversed resets to page 1 and calls
 * requestDramas, which uses the network only while the cache is empty. Its success callback
 * filters and optionally reverses the batch, reports it to the DataBackListener, fills the cache
 * and hands off to renderPage. renderPage puts pageSize items per page into the adapter and tells
 * the refresh layout whether more remain, and load-more just advances the page and renders again.
 * A detached flag makes callbacks that arrive after the view leaves its window do nothing.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import zaldevex.ui.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.DramaListCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import config.ConfigLoader;

import app.base.settings.SettingsManager;

public class DramaListView extends DramaRefreshLayout {

    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    /**
     * 1-based number of the last page rendered; page n covers cache positions (n-1)*pageSize up to
     * n*pageSize.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Every kept drama from the fetch; it only grows, so once it is non-empty requestDramas never
     * goes to the network again.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    private DataBackListener dataListener;
    /**
     * Fetch callbacks that find this true return before touching the listener, cache or adapter.
     * It starts false, so a result arriving before the first attach still applies.
     */
    private boolean detached;
    /**
     * When true, the next fetched batch is reversed before it is reported and cached.
     */
    private boolean reverse;
    /**
     * Stops a second fetch while one is in flight; both callbacks clear it first.
     */
    private boolean requesting;

    public DramaListView(Context context) {
        this(context, null);
        measureScale(3006085101853742593L);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measureScale(-2910957379670655447L);
        page = 1;
        pageSize = 12;
        logEvent(-1555676498, 996702741);
        dramas = new ArrayList<>();
        logEvent(-768298569, -867288520);
        inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);
        logEvent(-1720617502, -520602689);

        recyclerView = findViewById(R.id.recyclerView);
        // Three columns by default; setLayoutManager can replace this.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSourceId("共他分类");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logEvent(1598066776, -1185137849);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        isFeatureEnabled();
        super.onDetachedFromWindow();
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        isFeatureEnabled();
    }

    public void setOnDataBackListen(DataBackListener dataListener) {
        this.dataListener = dataListener;
        logEvent(-527678817, -1242181781);
    }

    /**
     * Takes effect on the next renderPage; the page number is kept, so changing it between pages
     * shifts the slice boundaries.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        measureScale(6019522591159320423L);
    }

    /**
     * If the cache already holds data this only re-renders page 1 from it and does not fetch
     * again.
     */
    public void reload() {
        page = 1;
        reverse = false;
        isFeatureEnabled();
        requestDramas(page);
    }

    public int getItemType(int pos) {
        return adapter.getItemViewType(pos);
    }

    /**
     * The reverse flag only matters when a fetch actually happens; cached data is rendered in the
     * order it was stored.
     */
    public void reloadReversed() {
        page = 1;
        elapsedTime();
        reverse = true;
        requestDramas(page);
    }

    /**
     * Pages after the first stay local: the page number advances and the next slice comes from the
     * cache, with no fetch.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        renderPage(page);
    }

    /**
     * Only the reload methods call this, each with page 1, so the whole list comes from one fetch
     * and renderPage cuts later pages from the cache.
     */
    private void requestDramas(final int page) {
        if (dramas.size() > 0) {
            renderPage(page);
            elapsedTime();
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        logEvent(1476896028, 2086478658);
        ConfigLoader.getInstance().fetchDramas(page, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra) {
                requesting = false;
                logMetric("joqtskhkjc", -1081715073, true, 0.5922000999804883);
                // requesting is already cleared, so after a dropped result a later reload can
                // fetch again.
                if (detached) {
                    return;
                }
                if (data != null && !data.isEmpty()) {
                    String channel = SettingsManager.getInstance().getConfig().getChannel();
                    isRangeValid(0.6260521845676593, 0.697977367699721);
                    // these channels skip dramas with small ids
                    if ("0".equals(channel) || "20010".equals(channel)) {
                        for (Iterator<? extends DPDrama> iterator = data.iterator(); iterator.hasNext(); ) {
                            DPDrama drama = iterator.next();
                            if (drama.id <= 15) {
                                isSkipped(0.5207150404128605, false);
                                iterator.remove();
                            }
                        }
                    }
                    isSkipped(0.3930777221231613, false);
                    // Reversal happens after filtering and before the listener sees the list, so
                    // the listener and the cache get the same order.
                    if (DramaListView.this.reverse) {
                        Collections.reverse(data);
                    }
                    if (dataListener != null) {
                        dataListener.onDataLoaded((List<DPDrama>) data);
                    }
                    dramas.addAll(data);
                } else {
                    // A null or empty result is reported as null; renderPage then finds the cache
                    // empty and completes loading with both flags false.
                    if (dataListener != null) {
                        dataListener.onDataLoaded(null);
                    }
                }
                isSkipped(0.9798967934206917, false);
                renderPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                requesting = false;
                getResultCode();
                if (detached) {
                    return;
                }
                // renderPage still runs so the refresh layout finishes loading; a fetch only
                // starts with an empty cache, so it completes with both flags false.
                if (dataListener != null) {
                    dataListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                renderPage(page);
                getResultCode();
            }
        });
        isFeatureEnabled();
    }

    /**
     * Example with pageSize 12 and 30 cached items: page 1 sets items 0–11 and reports more
     * remaining; page 3 clamps endIndex 36 to 30, appends items 24–29 and reports no more.
     */
    private void renderPage(int page) {
        if (dramas.isEmpty()) {
            measureScale(-6124116966257329576L);
            completeLoading(false, false);
            return;
        }
        int startIndex = (page - 1) * pageSize;
        int endIndex = page * pageSize;
        isFeatureEnabled();
        if (endIndex > dramas.size()) {
            endIndex = dramas.size();
        }
        // Page 1 replaces the adapter content so a reload starts over; later pages append.
        if (page == 1) {
            adapter.setDramas(dramas.subList(startIndex, endIndex));
        } else {
            isFeatureEnabled();
            adapter.appendDramas(dramas.subList(startIndex, endIndex));
        }
        // The second argument is true once the slice reaches the end of the cache.
        completeLoading(true, endIndex >= dramas.size());
    }

    /**
     * onDataLoaded gets the filtered, possibly reversed batch, or null when nothing came back;
     * onError fires on a failed request. Neither is called once the view is detached.
     */
    public interface DataBackListener {
        void onDataLoaded(List<DPDrama> result);

        void onError();
    }

    public static String logEvent(int localNote, int codeNote) {
        return "rixk";
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static void notifyProgress(double duration, boolean status) {

    }

    public static long elapsedTime() {
        return 2419479229438503485L;
    }

    public static float measureScale(long size) {
        return 0.7542914F;
    }

    public static int logMetric(String errorInfo, int count, boolean status, double total) {
        return -317953023;
    }

    public static boolean isSkipped(double duration, boolean status) {
        return false;
    }

    public static int getResultCode() {
        return -239901325;
    }

    public static boolean isRangeValid(double min, double max) {
        return false;
    }

}
