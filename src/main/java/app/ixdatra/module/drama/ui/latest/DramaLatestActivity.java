/*
 * Shows a three-column grid of the newest dramas for one source type, paged from the
 * "ellatia/choiceness" endpoint. onInitData reads the source from the launch intent, then builds
 * the adapter, the grid and the refresh layout in that order. The refresh layout's autoRefresh
 * triggers onRefresh and so the first loadPage. Pull-down resets the shared page counter to 1 and
 * replaces the list; pull-up increments it and appends. A failed request rolls the counter back,
 * and an empty first page shows a single full-width placeholder item.
 */
package app.ixdatra.module.drama.ui.latest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import app.drama.core.ellatia.ui.search.SearchActivity;
import app.drama.switchmap.DramaSourceTypes;

import app.ui.base.BaseActivity2;

import org.json.JSONObject;

import java.util.Collections;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.list.item.MultiItem;

import vch.qqf.common.QfqStatistics;

/**
 * 最新
 */
public class DramaLatestActivity extends BaseActivity2 {

    /**
     * Current page number, shared by onRefresh, onLoadMore and the error callback; the request
     * itself receives it as a parameter.
     */
    public int page = 1;
    private DramaRefreshLayout refreshLayout;
    private DramaSourceTypes.SourceTypeEnum sourceType;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    public RecyclerView recyclerView;

    /**
     * Advances the counter before requesting, so a failed load must undo the increment, which
     * onErrorWithData does.
     */
    private void onLoadMore(RefreshLayout event) {
        page++;
        loadPage(page);
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(1);
    }

    /**
     * The parameter shadows the page field: the success callback branches on this captured value,
     * while the error path changes the field.
     */
    private void loadPage(int page) {
        int ps;
        // The first page asks for 12 items; later pages ask for whatever remains up to 90 in
        // total, e.g. with 12 items shown, ps = 90 - 12 = 78.
        if (page == 1) {
            ps = 12;
        } else {
            ps = 90 - adapter.getItemCount();
        }

        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", ps)
                .addParam("pn", page)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isActivityDestroyed()) return;

                        // Non-empty data replaces the list on page 1 and is appended on later
                        // pages; an empty later page leaves the list untouched.
                        if (response != null && CollectionUtils.isNotEmpty(response.dramas)) {
                            if (page == 1) {
                                adapter.setList(response.dramas);
                            } else {
                                adapter.addData(response.dramas);
                            }
                        } else {
                            if (page == 1) {
                                // Placeholder of type -1, which the adapter maps to its empty-view
                                // layout and the span lookup stretches across all three columns.
                                adapter.setList(Collections.singletonList(new MultiItem() {
                                    @Override
                                    public int getItemType() {
                                        return -1;
                                    }
                                }));
                            }
                        }
                        // Marks that there is no more data when the response is missing, empty or
                        // shorter than requested; e.g. asking for 78 and getting 50 ends paging.
                        refreshLayout.completeLoading(true, response == null || CollectionUtils.isEmpty(response.dramas) || response.dramas.size() < ps);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        // Skips UI work once the activity is gone, as onSuccess does.
                        if (isActivityDestroyed()) {
                            return;
                        }
                        DramaLatestActivity.this.page--;
                        // Reports failure without setting the no-more-data state, so the user can
                        // pull again to retry.
                        refreshLayout.completeLoading(false, false);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_lastest_list;
    }


    /**
     * @param source {@link DramaSourceTypes.SourceTypeEnum}
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum source) {
        // The enum travels as a serializable extra under "source" and is read back with the same
        // key in onInitData.
        context.startActivity(new Intent(context, DramaLatestActivity.class)
                .putExtra("source", source));
    }


    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);

        // 小样式，1个占1份，大样式，1个占3份
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Full-width types span all 3 columns; every other type takes one cell, giving
                // three per row.
                int itemType = adapter.getItemViewType(position);

                if (itemType == -1 || itemType == 1) {
                    return 3;
                }
                return 1;
            }
        });
        return layoutManager;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // 调整刷新Header样式，这里可依照需要自行修改
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        // 调整加载footer样式，这里可依照需要自行修改
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // 设置刷新监听器，下拉控件触发刷新后自动调用onRefresh方法
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // 设置加载更多监听器，上拉控件触发刷新后自动调用onLoadMore方法
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Calls onRefresh at once, so the adapter and sourceType must already be set when this
        // runs.
        refreshLayout.autoRefresh();
    }

    private boolean onSearchMenuClick(MenuItem item) {
        // Returns true only for the search item, marking the click as handled; other items fall
        // through as unhandled.
        if (item.getItemId() == R.id.menu_search) {
            SearchActivity.start(activityRef.get(), sourceType);
            // 统计搜索按钮点击
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void initAdapter() {
        // The tag is handed to the adapter, which forwards it with every playback request.
        adapter = new DramaLatestAdapter(decodeString("OTDpg6jmlrDliact5pyA5paw5LiK57q/"));
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(createLayoutManager());
        // 前三个位置使用较小的顶部间隔，其余使用较大的间隔
        final int smallOffset = SizeUtils.dp2px(10);
        final int largeOffset = SizeUtils.dp2px(20);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 to 2 form the first grid row, so only that row gets the smaller top
                // gap.
                int itemPos = parent.getChildAdapterPosition(child);
                if (itemPos < 3) {
                    outRect.top = smallOffset;
                } else {
                    outRect.top = largeOffset;
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // Must be read before initRefreshLayout, because the first request built there uses
        // sourceType.
        sourceType = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);

        setMenuClickListener(this::onSearchMenuClick,
                R.menu.menu_drama_list_search);

        // Order matters: the RecyclerView needs the adapter, and the refresh layout's autoRefresh
        // loads data into both.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();

        QfqStatistics.create("navigation_function").params("function", decodeString("OTDpg6jmlrDliact5pyA5paw5LiK57q/")).send();
    }
}
