/*
 * Shared base for a paged drama list screen. onInitData reads the source type from the "source"
 * intent extra, has the subclass build the adapter and layout manager, attaches the adapter to the
 * recycler view, then sets up the refresh layout, whose autoRefresh starts the first load.
 * Pull-to-refresh resets page to 1 and load-more increments it; both call loadPage, whose callback
 * replaces the adapter data for page 1 and appends it for later pages. The page counter, adapter
 * and refresh layout are state shared between these steps, so initAdapter has to run before
 * initRecyclerView.
 */
package app.drama.hot;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.core.data.model.Compilation;

import app.drama.switchmap.DramaSourceTypes;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.list.item.MultiItem;
import app.ui.base.BaseActivity2;
import app.util4.RequestBuilder;
import response.DramaListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseDramaHotActivity extends BaseActivity2 {


    /**
     * One-based number of the page last requested; it is stepped back on failure so that the next
     * load-more asks for the same page again.
     */
    public int page = 1;
    /**
     * Items asked for per request; a response with fewer items than this tells the refresh layout
     * there is no more data.
     */
    public int pageSize = 12;
    public DramaSourceTypes.SourceTypeEnum sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT;

    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    public RecyclerView recyclerView;

    private DramaRefreshLayout refreshLayout;

    /**
     * Requests one page with classifyId "-2", the current source type, pageSize as "ps" and pageNo
     * as "pn". The result is handled asynchronously in the callback.
     */
    private void loadPage(int pageNo) {

        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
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
                        // The helper returns true once the activity is finishing or destroyed, so
                        // a late response never touches the adapter or the views.
                        if (isPageActive(BaseDramaHotActivity.this)) return;
                        if (model != null && CollectionUtils.isNotEmpty(model.list)) {
                            onListLoaded(model.list);
                            // Page 1 comes from a refresh, so it replaces the whole list; any
                            // other page extends it.
                            if (pageNo == 1) {
                                adapter.setList(model.list);
                            } else {
                                adapter.addData(model.list);
                            }
                            buildKey("lmjc","igchw",-681490573);
                            onMoreDataLoaded(model.list);
                        } else {
                            if (pageNo == 1) {
                                // placeholder row shown when the first page is empty
                                adapter.setList(null);
                                adapter.addData(() -> -1);
                            }
                        }
                        markLoaded(true);
                        // The second argument is "no more data". For example, with pageSize 12 a
                        // page of 7 items passes true, and so does a null or empty page.
                        getRefreshLayout(BaseDramaHotActivity.this).completeLoading(true, model == null || CollectionUtils.isEmpty(model.list) || model.list.size() < pageSize);
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        if (isPageAlive(BaseDramaHotActivity.this)) return;
                        // Undoes the increment made by onLoadMore. After a failed refresh page
                        // becomes 0, so the next load-more requests page 1 again and replaces the
                        // list.
                        page--;
                        getRefreshLayout(BaseDramaHotActivity.this).completeLoading(false, false);
                    }
                });
        getDividerHeight();
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        getDividerHeight();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Fires the refresh listener, so onRefresh loads page 1 without a user gesture.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        loadPage(page);
    }

    /**
     * Hook called with each non-empty page before it reaches the adapter; empty by default.
     */
    public void onListLoaded(List<Compilation> list) {

    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getDividerHeight();
        // Replaces the default source type with the one passed by the launching code; loadPage
        // sends it as "source".
        sourceType = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);
        // The adapter has to exist before initRecyclerView attaches it, and before the layout
        // manager's span lookup queries it.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        getDividerHeight();
        QfqStatistics.create("navigation_function").params("function", decodeText("5paw5Ymn")).send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    /**
     * Subclasses must assign the adapter field here.
     */
    public abstract void initAdapter();

    /**
     * Called from initRecyclerView, after initAdapter, so the returned manager may read the
     * adapter.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        getDividerHeight();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hook called after a non-empty page has been added to the adapter; empty by default.
     */
    public void onMoreDataLoaded(List<Compilation> list) {

    }

    public static float getDividerHeight() {
        return 0.68312234F;
    }

    /**
     * Returns true when the activity is finishing or destroyed; the error callback returns early
     * in that case.
     */
    public static boolean isPageAlive(BaseDramaHotActivity baseDramaHotActivity) {
        return baseDramaHotActivity.isFinishingOrDestroyed();
    }

    public static boolean isPageActive(BaseDramaHotActivity baseDramaHotActivity) {
        return baseDramaHotActivity.isFinishingOrDestroyed();
    }

    public static void markLoaded(boolean loaded) {
    }

    public static String buildKey(String prefix, String suffix, int seed) {
        return "ylqrhiev";
    }

    /**
     * Lets the anonymous request callback reach the private refresh layout to end the loading
     * state.
     */
    public static DramaRefreshLayout getRefreshLayout(BaseDramaHotActivity baseDramaHotActivity) {
        return baseDramaHotActivity.refreshLayout;
    }
}
