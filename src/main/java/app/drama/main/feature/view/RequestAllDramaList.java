/*
 * Paged grid list of dramas built on a load-more refresh layout. loadCategory or search fetches
 * the whole list once through the repository, filters and orders it and caches it in result, then
 * updatePage cuts it locally into pages of pageSize, appending one page per load-more. A listener
 * hears each page, empty outcomes and errors, and callbacks arriving after detachment are dropped
 * through closed.
 */
package app.drama.main.feature.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.home.DramaSetAdapter;

import java.util.Collections;
import java.util.List;

import model.CompilationListResult;
import model.DramaItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import repository.DramaRepository;
import app.core.ErrorCallback;

public class RequestAllDramaList extends DramaRefreshLayout {

    private RecyclerView recyclerView;
    private DramaSetAdapter adapter;
    private DramaListListener listener;

    //当前一次分页加载的数量
    private int pageSize;
    //当前在第几页
    private int page;
    //请求全部剧情数据的返回值
    private CompilationListResult result;

    //分类
    private int categoryId;
    //是否倒序排列
    private boolean descending;

    //页面是否被关闭了
    private boolean closed;

    public RequestAllDramaList(Context context) {
        this(context, null);
    }

    public RequestAllDramaList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages are 1-based; a new query resets page to 1 before requesting.
        page = 1;
        pageSize = 20;
        inflate(context, R.layout.view_request_all_drama_list, this);
        // Only load-more is used; pulling down to refresh is switched off.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        this.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaSetAdapter("\u5171\u4ed6\u5206\u7c7b");
        recyclerView.setAdapter(adapter);
    }

    //分页加载
    private void onLoadMore(RefreshLayout refreshEvent) {
        // No cached list yet, so there is nothing to page; the footer is finished as failed.
        if (result == null) {
            completeLoading(false, false);
            return;
        }
        // Load-more never hits the network; it only advances into the cached list.
        page += 1;
        updatePage();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        closed = false;
    }

    @Override
    public void onDetachedFromWindow() {
        closed = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(DramaListListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public DramaSetAdapter getAdapter() {
        return adapter;
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * 请求剧情
     */
    private void requestDramas(String keyword) {
        // Clears the no-more-data state left by an earlier query so load-more works again for the
        // new list.
        resetNoMoreData();
        // The keyword is not sent; title filtering happens locally on the returned list.
        DramaRepository.getInstance().queryAllDramas(1, 0, categoryId, new ErrorCallback() {
            @Override
            public void onResult(CompilationListResult result) {
                if (closed) {
                    return;
                }

                // An empty response is finished as success with no more data, and the listener
                // gets page 1 with a null list.
                if (result == null || result.dramas == null || result.dramas.isEmpty()) {
                    completeLoading(true, true);
                    if (listener != null) {
                        listener.onResult(1, null);
                    }
                    return;
                }

                // categoryId 为 -2 时只保留指定类型
                if (categoryId == -2) {
                    // Category -2 keeps only items of types 107, 105 and 109 and drops the rest in
                    // place.
                    CollectionUtils.filter(result.dramas, item -> item.type == 107 || item.type == 105 || item.type == 109);
                }

                // 根据标题过滤
                if (!TextUtils.isEmpty(keyword)) {
                    // Keeps an item when either its title or subtitle contains the keyword; an
                    // empty or null keyword skips filtering.
                    CollectionUtils.filter(result.dramas,
                            item -> (!TextUtils.isEmpty(item.title) && item.title.contains(keyword)) || (!TextUtils.isEmpty(item.subtitle) && item.subtitle.contains(keyword)));
                }

                // Filtering can empty the list, which is then reported the same way as an empty
                // response.
                if (result.dramas.isEmpty()) {
                    completeLoading(true, true);
                    if (listener != null) {
                        listener.onResult(1, null);
                    }
                    return;
                }

                if (descending) {
                    // Collections.sort is stable, so reversing first leaves items with equal
                    // sequence values in reversed order after the sort.
                    Collections.reverse(result.dramas);
                }
                // 按顺序值升序排序
                Collections.sort(result.dramas, (drama, t1) -> drama.getSequence() - t1.getSequence());
                // Cached only after a non-empty result, so load-more stays disabled until a query
                // succeeds.
                RequestAllDramaList.this.result = result;
                updatePage();
            }

            @Override
            public void onError(int code, String error) {
                if (closed) {
                    return;
                }
                if (listener != null) {
                    listener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", code, error);
                completeLoading(false, false);
            }
        });

    }

    /**
     * 更新page
     */
    private void updatePage() {
        try {
            if (listener != null) {
                // The listener gets the whole cached list on every page, not just the slice shown.
                listener.onResult(page, result.dramas);
            }
            // With page 3 and pageSize 20 the slice is items 40 to 59; if only 50 items exist,
            // endIndex is clamped to 50 and loading is marked complete.
            int startIndex = (page - 1) * pageSize;
            int endIndex = page * pageSize;
            boolean complete = false;
            if (endIndex >= result.dramas.size()) {
                endIndex = result.dramas.size();
                complete = true;
            }
            if (page == 1) {
                List<DramaItem> ds = result.dramas;
                // Page 1 replaces the adapter contents and scrolls back to the top for the new
                // query.
                adapter.setItems(ds.subList(startIndex, endIndex));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addItems(result.dramas.subList(startIndex, endIndex));
            }
            // complete tells the footer whether further pages remain.
            completeLoading(true, complete);
        } catch (Exception e) {
            // 数据异常时不更新分页
        }
    }

    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        // Category loads always use descending before sorting by sequence.
        page = 1;
        descending = true;
        requestDramas(null);
    }

    public void loadCategory() {
        loadCategory(-1);
    }

    /**
     * 搜索
     *
     * @param title 剧名
     */
    public void search(String title) {
        // Search always runs over category -1.
        categoryId = -1;
        descending = true;
        page = 1;
        requestDramas(title);
    }


    public interface DramaListListener {
        //获取失败
        void onError();

        //获取成功
        void onResult(int page, List<DramaItem> dramas);
    }
}
