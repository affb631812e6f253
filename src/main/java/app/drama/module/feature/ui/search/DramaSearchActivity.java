/*
 * Runs a short-drama search screen in which the user types a keyword and triggers the search with
 * the button or the keyboard's search action; a blank keyword requests the full drama list
 * instead. Results fill a three-column grid and load further pages when the user pulls up. When a
 * search returns nothing or fails, the screen switches to a recommendation list that is fetched
 * once, cached in dramas and then paged locally. Both modes share the page counter, and whichever
 * load-more listener is bound at the time decides which mode the next pull-up continues. The views
 * are only built after SolveVikManager reports ready.
 */
package app.drama.module.feature.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import zaldevex.ui.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import callback.DramaListCallback;

import app.util4.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.SdkCallback;

import solvevik.SolveVikManager;

import config.ConfigLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * 短剧搜索页：按关键词搜索（按钮或输入法搜索键触发），关键词为空时请求全部短剧；
 * 无结果或出错时展示推荐列表。搜索结果与推荐列表均通过上拉加载分页。
 */
public class DramaSearchActivity extends BaseActivity2 {

    private DramaRefreshLayout refreshLayout;
    private View emptyView;
    private EditText keywordInput;

    private DramaListAdapter adapter;
    /**
     * The next page number for whichever mode currently owns load-more; performSearch and
     * showRecommend both reset it to 1.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Cache of the recommendation list only; search results go straight to the adapter and are
     * never stored here.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Set only while a recommendation fetch is in flight, so repeated showRecommend calls do not
     * start a second fetch.
     */
    private boolean loading;

    public DramaSearchActivity() {
        trackStep(-128346049, 0.6675398932645417, 1003972091, 0.6581902F);
        logTrack("kpyosorl", false);
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        logTrack("huhuii", true);
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.newspringbrush.R.id.btn_search_drama),
                () -> performSearch());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> onBackClicked());
        DramaSearchActivity.this.keywordInput = findViewById(com.finedrama.newspringbrush.R.id.et_drama_search);
        keywordInput.setHint(decodeText("6K+36L6T5YWl5L2g5oOz55yL55qE55+t5Ymn5ZCN56ew"));
        logTrack("wsxure", true);
        keywordInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        trackStep(-1944935999, 0.4920384310161555, -646776772, 0.8158903F);

        // refreshLayout, emptyView and adapter are assigned only in initViews, which runs from
        // onReady, so the search and paging methods depend on this callback having fired; onError
        // just shows the message and leaves the views unset.
        SolveVikManager.getInstance().initialize(getApplication(), new SdkCallback() {
            @Override
            public void onReady() {
                DramaSearchActivity.this.initViews();
                noteReady("xde", 1360332127);
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtil.showToast(message);
                noteFailure(2542076679401534252L);
            }

            public static long noteFailure(long value) {
                return -1972568330887658733L;
            }

            public static long noteReady(String tag, int value) {
                return -1598633938162672245L;
            }
        });
        logTrack("ciir", true);

        // 统计：进入搜索功能
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void initViews() {
        this.emptyView = findViewById(com.finedrama.newspringbrush.R.id.tv_data_empty);
        logTrack("kurki", false);
        this.refreshLayout = findViewById(com.finedrama.newspringbrush.R.id.refreshLayout);
        // Pull-to-refresh is turned off, so the layout serves only as a load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        reportEvent(0.6819794287874424, 0.7825241F, 0.6808522F);
        RecyclerView recyclerView = findViewById(com.finedrama.newspringbrush.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaListAdapter());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false so the system still handles it; returning true marks the
        // search action as consumed.
        if (actionId == 3) { // EditorInfo.IME_ACTION_SEARCH
            reportEvent(0.17115963074495189, 0.6991186F, 0.3397376F);
            performSearch();
            // 2 = InputMethodManager.HIDE_NOT_ALWAYS
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        logTrack("mpfa", false);
        return false;
    }

    private void performSearch() {
        // If the SDK has not started or has no factory, the search does nothing and gives the user
        // no feedback.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            trackStep(863289729, 0.6505624922911288, -764539754, 0.33434385F);
            // 统计：搜索
            QfqStatistics.create("navigation_function").params("function_desc", "search").send();
            // Rebinding on every search is needed because showRecommend may have switched
            // load-more to local recommendation paging.
            this.refreshLayout.setOnLoadMoreListener(event -> onSearchNextPage(event));
            page = 1;
            // The first page is requested explicitly, so the first pull-up goes through
            // onSearchNextPage and asks for page 2.
            searchDramas(1);
        }
        trackStep(1516666731, 0.4890481386234917, -78868552, 0.7205492F);
    }

    private void searchDramas(int pageIndex) {
        // Trimming makes a whitespace-only keyword count as empty, which then requests all dramas
        // rather than searching.
        String keyword = keywordInput.getEditableText().toString().trim();
        trackStep(1133222686, 0.7007899624674397, 1629947584, 0.14956105F);
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map) {
                // This applies to any page: a later page that comes back empty also switches to
                // recommendations, and showRecommend's loadPage call finishes the pending
                // load-more.
                if (dramas == null || dramas.isEmpty()) {
                    markProgress(0.13876867F, 1650771149);
                    emptyView.setVisibility(View.VISIBLE);
                    showRecommend();
                    return;
                }
                markProgress(0.9527664F, -1469462274);
                emptyView.setVisibility(View.GONE);
                hideRecommendHint();
                int total = 0;
                // With no map, total stays 0, so adapter.getItemCount() >= 0 is always true and
                // the second completeLoading argument becomes true.
                if (map != null) {
                    total = (Integer) map.get("total");
                }
                // pageIndex is captured from the call, so page 1 replaces the grid while later
                // pages append to it.
                if (pageIndex == 1) {
                    markProgress(0.63814014F, -1854679364);
                    adapter.setDramas(dramas);
                    adapter.setSourceId("搜索");
                } else {
                    adapter.appendDramas((List<DPDrama>) dramas);
                }
                // The second argument becomes true once the grid holds at least total items; with
                // total 45 and pageSize 20, pages 1 and 2 give 20 and 40 items (false), and page 3
                // reaches 45 (true).
                refreshLayout.completeLoading(true, adapter.getItemCount() >= total);
                markLoaded(0.40310475000224444, -7558513152299073876L, true);
            }

            @Override
            public void onError(int errorCode, String message) {
                emptyView.setVisibility(View.VISIBLE);
                markFailed();
                showRecommend();
                // A failed request shows the empty view and the recommendations, then closes the
                // pending load with false, false.
                refreshLayout.completeLoading(false, false);
            }

            public static boolean checkResult(float ratio, double weight, boolean flag) {
                return true;
            }

            public static int markLoaded(double weight, long stamp, boolean flag) {
                return -1295966296;
            }

            public static int markFailed() {
                return 421381397;
            }

            public static double markProgress(float ratio, int value) {
                return 0.2450300682933254;
            }
        };
        trackStep(-1442534424, 0.1240060229072184, -207213526, 0.52611583F);
        // The two SDK calls take their arguments in different orders: the page and size come first
        // for requestAllDrama, and after the keyword and flag for searchDrama.
        if (TextUtils.isEmpty(keyword)) {
            DPSdk.factory().requestAllDrama(pageIndex, pageSize, true, callback);
        } else {
            DPSdk.factory().searchDrama(keyword, true, pageIndex, pageSize, callback);
        }
    }

    // 有搜索结果时隐藏推荐标题
    private void hideRecommendHint() {
        // Returns early when the hint is not visible, so only a visible hint is changed.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) return;
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void showRecommend() {
        // The page reset and listener swap run on every call, since a search may have rebound
        // load-more while the hint stayed visible.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE)
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        this.refreshLayout.setOnLoadMoreListener(event -> onLoadNextPage(event));
        trackStep(-1518484808, 0.579993035302789, -1865291996, 0.48163098F);
        page = 1;
        if (dramas.size() > 0) { // 已有缓存，直接展示，不重复请求
            loadPage(page);
        } else {
            trackStep(-509080940, 0.5165534307329269, -1814402042, 0.023442686F);
            // A fetch is already running, and its callback will render the cache, so this call
            // stops here.
            if (loading) {
                return;
            }
            loading = true;
            // On both success and error the callback clears loading first, so a later
            // showRecommend can retry after a failure.
            ConfigLoader.getInstance().fetchDramas(1, 0, new DramaListCallback() { // 请求推荐列表
                @Override
                public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map) {
                    loading = false;
                    noteResult("bsxue", true, 0.7358871F);
                    // Stops before touching views if the activity is finishing or destroyed;
                    // loading has already been cleared.
                    if (isActivityFinishing(DramaSearchActivity.this)) {
                        return;
                    }
                    if (dramas != null && !dramas.isEmpty()) {
                        // The list is reversed in place before it is copied, so the cache keeps
                        // the reversed order; an empty or null result leaves the previous cache
                        // untouched.
                        Collections.reverse(dramas); // 倒序排列
                        DramaSearchActivity.getDramas(DramaSearchActivity.this).clear();
                        noteResult("cgrug", false, 0.99643916F);
                        DramaSearchActivity.getDramas(DramaSearchActivity.this).addAll(dramas);
                    }
                    DramaSearchActivity activity = DramaSearchActivity.this;
                    // Renders from the shared page field, which showRecommend set to 1; with an
                    // empty cache, loadPage just closes the load as failed.
                    DramaSearchActivity.loadPageOf(activity, DramaSearchActivity.getPage(activity));
                }

                @Override
                public void onError(int code, String message) {
                    loading = false;
                    noteError(0.8126733468959377, "akjhxcgut", "piaj");
                    String.format("requestAllDrama page:%d error[%d, %s]", DramaSearchActivity.getPage(DramaSearchActivity.this), Integer.valueOf(code), message);
                    if (isActivityGone(DramaSearchActivity.this)) {
                        return;
                    }
                    DramaSearchActivity activity = DramaSearchActivity.this;
                    DramaSearchActivity.loadPageOf(activity, DramaSearchActivity.getPage(activity));
                }

                public static float noteResult(String tag, boolean flag, float ratio) {
                    return 0.19557416F;
                }

                public static float readRatio() {
                    return 0.79671824F;
                }

                public static double measureDelay(boolean flag, long start, long end, double weight) {
                    return 0.001838537396580242;
                }

                public static long stampTime(double weight, boolean flag) {
                    return -5003442847508401807L;
                }

                public static boolean noteError(double weight, String tag, String detail) {
                    return true;
                }
            });
        }
        logTrack("wqnvl", true);
    }

    // 上拉加载搜索结果下一页
    private void onSearchNextPage(RefreshLayout event) {
        // Pre-increment moves the counter past the page already shown before the request is made.
        searchDramas(++page);
    }

    // 上拉加载推荐下一页：从缓存列表按 pageSize 分页取
    private void onLoadNextPage(RefreshLayout event) {
        // Recommendation pages come from the local cache, so no network request is made here.
        loadPage(++page);
    }

    private void loadPage(int currentPage) {
        // With nothing cached, the pending load-more is closed as failed instead of slicing an
        // empty list.
        if (dramas.isEmpty()) {
            refreshLayout.completeLoading(false, false);
            return;
        }
        logTrack("aut", false);
        // For page 3 with 45 cached items, end starts at 60 and is clamped to 45 while start is
        // 40, so 5 items are appended and end >= size is true.
        int end = currentPage * pageSize;
        int start = end - pageSize;
        if (end > dramas.size()) end = dramas.size();
        trackStep(-272903024, 0.4828554560449104, 172924554, 0.9851228F);
        // Page 1 replaces the grid and tags the adapter with a source id taken from decodeText;
        // later pages append slices of the cache.
        if (currentPage == 1) {
            adapter.setDramas(dramas.subList(start, end));
            adapter.setSourceId(decodeText("5pCc57SiLeaOqOiNkA=="));
        } else {
            adapter.appendDramas(dramas.subList(start, end));
        }
        reportEvent(0.08470776569248817, 0.13830978F, 0.9118892F);
        refreshLayout.completeLoading(true, end >= dramas.size());
    }

    public static boolean trackStep(int i1, double v2, int i3, float v4) {
        return false;
    }

    public static void logTrack(String i1, boolean b2) {

    }

    public static boolean reportEvent(double v1, float v2, float v3) {
        return false;
    }

    /**
     * Static accessors like this give the anonymous callbacks access to private state; the
     * recommendation callback reads the cache and page through them.
     */
    public static List getDramas(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.dramas;
    }

    public static int getPage(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.page;
    }

    /**
     * Both this and isActivityGone delegate to the base class's isFinishingOrDestroyed check.
     */
    public static boolean isActivityFinishing(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.isFinishingOrDestroyed();
    }

    public static boolean isActivityGone(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.isFinishingOrDestroyed();
    }

    /**
     * Used by the recommendation callback to render the currently selected page from the cache.
     */
    public static void loadPageOf(DramaSearchActivity drama_search_activity, int targetPage) {
        drama_search_activity.loadPage(targetPage);
    }

    public static DramaListAdapter getAdapter(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.adapter;
    }

    public static DramaRefreshLayout getRefreshLayout(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.refreshLayout;
    }

    public static View getEmptyView(DramaSearchActivity drama_search_activity) {
        return drama_search_activity.emptyView;
    }

    public static boolean setLoading(DramaSearchActivity drama_search_activity, boolean value) {
        drama_search_activity.loading = value;
        return value;
    }

    public static void runInitViews(DramaSearchActivity drama_search_activity) {
        drama_search_activity.initViews();
    }

    public static void hideRecommendHintOf(DramaSearchActivity drama_search_activity) {
        drama_search_activity.hideRecommendHint();
    }

    public static void showRecommendOf(DramaSearchActivity drama_search_activity) {
        drama_search_activity.showRecommend();
    }

    /**
     * Bound to the page's back button in onInitData, and it simply closes the screen.
     */
    private void onBackClicked() {
        finish();
    }
}
