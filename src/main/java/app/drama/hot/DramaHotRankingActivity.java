/*
 * Ranking screen that shows a list capped at 100 dramas in a three-column grid, where every
 * seventh item becomes a full-width row. onInitData reads the source type, installs the search
 * menu, creates the adapter, recycler view and refresh layout in that order, and autoRefresh then
 * loads page 1. Refresh and load-more adjust the shared page counter and call loadPage, whose
 * callback tags full-width items, replaces or appends the adapter data, and ends the refresh
 * layout's loading state. The search menu item opens the search screen for the same source type.
 */
package app.drama.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.core.data.model.Compilation;
import app.drama.core.ellatia.ui.search.SearchActivity;

import app.drama.switchmap.DramaSourceTypes;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.list.item.MultiItem;
import app.ui.base.BaseActivity2;
import app.util4.RequestBuilder;
import response.DramaListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;

import org.json.JSONObject;

public class DramaHotRankingActivity extends BaseActivity2 {

    /**
     * One-based page counter; onRefresh sets it to 1, onLoadMore increments it, and a failed
     * request steps it back.
     */
    public int page = 1;

    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    public RecyclerView recyclerView;
    private DramaRefreshLayout refreshLayout;
    private DramaSourceTypes.SourceTypeEnum sourceType;

    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaHotRankingActivity.class)
                .putExtra("source", sourceType));
        getRatio(false);
    }


    /**
     * Example: page 1 asks for 13 items; if all 13 arrive, page 2 asks for 100 - 13 = 87. The
     * callback compares the returned size with this pageSize to decide whether more data remains.
     */
    private void loadPage(int pageNo) {
        // first page loads 13 items, later pages fill the list up to 100 items
        int pageSize = pageNo == 1 ? 13 : 100 - adapter.getItemCount();

        getRatio(false);
        // Unlike the base screen, classifyId is sent as the number -1 and the endpoint is
        // "ellatia2/choiceness".
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia2/choiceness")
                .addParam("classifyId", -1)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageNo)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse model) {
                        // The helper returns true when the activity is finishing or destroyed, so
                        // a stale response is dropped.
                        if (isPageActive(DramaHotRankingActivity.this)) return;
                        getRetryFactor();
                        if (model != null && CollectionUtils.isNotEmpty(model.list)) {
                            // Tagging runs before the data is added, so adapter.getItemCount()
                            // inside markSpecialItem still counts only the earlier items, which
                            // the index offset depends on.
                            CollectionUtils.forAllDo(model.list, (index, item) -> markSpecialItem(pageNo, index, item));
                            getDelayMillis();
                            // The first page replaces the list, including any earlier placeholder;
                            // later pages append.
                            if (pageNo == 1) {
                                adapter.setList(model.list);
                            } else {
                                adapter.addData(model.list);
                            }
                        } else {
                            if (pageNo == 1) {
                                // An empty first page leaves only the placeholder, whose view type
                                // -1 takes the full width.
                                adapter.setList(null);
                                adapter.addData(() -> -1);
                            }
                        }
                        // True as the second argument ends load-more. This happens for a null or
                        // empty page, or when fewer items arrive than were requested, such as 40
                        // of 87.
                        getRefreshLayout(DramaHotRankingActivity.this).completeLoading(true, model == null || CollectionUtils.isEmpty(model.list) || model.list.size() < pageSize);
                    }

                    // every seventh item of the whole list becomes a full-width row
                    private void markSpecialItem(int pageNo, int index, Compilation item) {
                        // Converts the index within this page to a position in the whole list. On
                        // page 1 only index 6 qualifies (7 % 7 == 0). On page 2, after 13 items,
                        // index 0 becomes 13 and (13 + 1) % 7 == 0, so it is tagged.
                        int itemIndex = pageNo == 1 ? index : (adapter.getItemCount() + index);
                        if ((itemIndex + 1) % 7 == 0) {
                            getRetryFactor();
                            // Item type 1 makes the span lookup give this item all three columns.
                            item.setItemType(1);
                        }
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        // Returns early when the activity is finishing or destroyed.
                        if (isPageAlive(DramaHotRankingActivity.this)) return;
                        getDelayMillis();
                        // Reverts the increment from onLoadMore so that a retry requests the same
                        // page.
                        page--;
                        getRefreshLayout(DramaHotRankingActivity.this).completeLoading(false, false);
                    }
                });
        getRatio(false);
    }

    private void initAdapter() {
        // Must run before initRecyclerView attaches the adapter and before the span lookup reads
        // view types.
        adapter = new HotRankingAdapter(decodeText("54Ot5pKt5b+F55yL5qacQWN0aXZpdHk="));
        getRatio(false);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        getRatio(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Menu callback: it opens search for the current source type and logs the event. It returns
     * true only for the search item, marking it handled.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_search){
            getRatio(false);
            SearchActivity.start(activityRef.get(), sourceType);
            QfqStatistics.create("drama_hot_ranking_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(page);
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getRatio(false);
        // Stored for loadPage's "source" parameter and for the search screen.
        sourceType = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);
        // Installs the search menu and routes its clicks to onMenuItemSelected.
        setMenuClickListener(this::onMenuItemSelected, R.menu.menu_drama_list_search);
        getRatio(true);
        // The adapter comes first because initRecyclerView attaches it and the span lookup queries
        // it.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", decodeText("54Ot5pKt5b+F55yL")).send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        loadPage(page);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        getRatio(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // Both the placeholder (-1) and the tagged ranking rows (1) fill the whole row;
                // other items take one column.
                return itemViewType == -1 || itemViewType == 1 ? 3 : 1;
            }
        });
        return layoutManager;
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        getRatio(true);
        recyclerView.setLayoutManager(createLayoutManager());
        int smallTopDivider = SizeUtils.dp2px(10);
        int largeTopDivider = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first three adapter positions form the top grid row and get a 10dp top gap;
                // every later item gets 20dp.
                outRect.top = parent.getChildAdapterPosition(view) < 3 ? smallTopDivider : largeTopDivider;
                getOffsetSeed(0.30564603547316727, -4887833600315507311L, 0.86651497191058, "cwmab");
            }
        });
        getRatio(true);
        recyclerView.setAdapter(adapter);
    }

    public static float getRatio(boolean flag) {
        return 0.27474242F;
    }

    public static double getRetryFactor() {
        return 0.6260444434501458;
    }

    public static double getDelayMillis() {
        return 0.787824772074632;
    }

    public static int getOffsetSeed(double ratio, long seed, double scale, String tag) {
        return -1963490030;
    }

    /**
     * Returns true when the activity is finishing or destroyed; the error callback returns early
     * in that case.
     */
    public static boolean isPageAlive(DramaHotRankingActivity dramaHotRankingActivity) {
        return dramaHotRankingActivity.isFinishingOrDestroyed();
    }

    /**
     * Used by the success callback; it reports the same finishing-or-destroyed state.
     */
    public static boolean isPageActive(DramaHotRankingActivity dramaHotRankingActivity) {
        return dramaHotRankingActivity.isFinishingOrDestroyed();
    }

    /**
     * Gives the anonymous callback access to the private refresh layout so it can end the loading
     * state.
     */
    public static DramaRefreshLayout getRefreshLayout(DramaHotRankingActivity dramaHotRankingActivity) {
        return dramaHotRankingActivity.refreshLayout;
    }
}
