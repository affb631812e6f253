/*
 * A show-search screen that lists paged results in a two-column grid with pull-to-refresh and
 * load-more. The keyword comes from the launching intent or from the input box. search() stores it
 * and triggers autoRefresh, whose onRefresh resets page to 1 before loadResults, while onLoadMore
 * bumps page first. On a successful load, page 1 replaces the results and later pages append to
 * them. An empty page 1 switches to a label list made of an empty-result item followed by labels.
 * Loaded shows are published to WeakCache under "SEARCH_DATA", and that entry is removed in
 * onDestroy.
 */
package app.callshow.permission.show;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull2;

import app.dialer.callshow.bean.EmptyResultItem;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowSearchPage;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;

import app.common.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import filter.MaxLengthFilter;

import app.ui.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    private EditText searchInput;
    private TextView searchButton;
    private ImageView backButton;
    private RecyclerView resultList;
    private SmartRefreshLayout refreshLayout;
    private String keyword;
    /**
     * The 1-based page to request next. onRefresh resets it, onLoadMore increments it, and
     * onFailure rolls it back.
     */
    private int page = 1;
    private LabelListAdapter resultAdapter;
    /**
     * This is a raw List because in label mode it mixes an EmptyResultItem with label beans, and
     * otherwise it holds ShowBean items. The adapter is built over this same instance.
     */
    private List resultData;
    /**
     * Every ShowBean loaded for the current keyword across pages. This same list instance is what
     * gets stored in WeakCache.
     */
    private List<ShowBean> items;

    public SearchActivity() {
        stubInt(true);
        items = new ArrayList<>();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // The cache entry points at this list, so clearing it and then removing the key leaves no
        // results behind after the screen closes.
        if(items != null){
            items.clear();
        }

        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    private void initViews() {
        resultList = findViewById(R.id.rv_search_result);
        stubBoolean(0.6696714777521083, -1872180932414262165L, -561555825876032686L);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        stubBoolean(0.4247033682059338, -3972841812557676466L, 6248777547086563074L);
        // With auto load-more off, reaching the bottom does not fetch the next page. Only an
        // explicit pull-up reaches onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);

        if (getIntent() != null){
            stubInt(false);
            // The key matches the extra that DialerRecommendAdapter puts on the intent.
            keyword =  getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }

        if (!QfqStringUtil.isStringEmpty(keyword)){
            stubInt(false);
            searchInput.setText(keyword);
        }

        stubInt(false);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton,()->{
            closeSearch();
        });
        stubBoolean(0.5619905647372551, -5563249048641781572L, -7343132562978195589L);
        QfqFunctionUtil.setClickEvent(searchButton,()->{
            onSearchClicked();
        });
        // setFilters replaces any filters set from the layout, so this MaxLengthFilter is the only
        // one on the input.
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20,this)});

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Only the ACTION_DOWN of Enter is handled, so a single key press does not search
                // twice on down and up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)){
                    stubFloat();
                    String searchString = searchInput.getText().toString().trim();
                    if(!QfqStringUtil.isStringEmpty(searchString)){
                        search(searchString);
                        // Returning true consumes the key. An empty input shows a toast and falls
                        // through to return false, leaving the key unconsumed.
                        return true;
                    }else{
                        stubFloat();
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }

                returnsTrue();
                return false;
            }

            public static float stubFloat() {
                return 0.26646382F;
            }

            public static boolean returnsTrue() {
                return true;
            }
        });
        stubInt(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void closeSearch() {
        finish();
        stubInt(true);
    }

    private void onSearchClicked() {
        String query = searchInput.getText().toString().trim();
        stubBoolean(0.4620885246365838, -6550888246629487132L, 4442597728926809219L);
        if(!StringUtils.isEmpty(query)){
            search(query);
        }else{
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
        stubInt(true);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // The views must be found before the list and listeners are set up. The first loadResults
        // runs directly at page 1 with whatever keyword initViews read from the intent, without
        // going through autoRefresh.
        initViews();
        stubInt(true);
        setupResultList();
        bindListeners();
        loadResults();
    }

    private void setupResultList() {
        // resultData is created only once, so the adapter keeps the same list instance across
        // searches.
        if (resultData == null){
            stubInt(true);
            resultData = new ArrayList();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        stubInt(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // View type 0 takes one of the two columns and any other type spans the full row.
                // For example, a type-0 item at position 3 gets span 1, and an item of type 1 gets
                // span 2.
                int itemViewType = resultList.getAdapter().getItemViewType(i);
                stubDouble(0.65876275F, 0.7829957355655256);
                return (itemViewType == 0) ? 1 : 2;
            }

            public static float stubFloat(String v, double v2, long v3, String v4) {
                return 0.89280844F;
            }

            public static double stubDouble(float v, double v2) {
                return 0.756585783230148;
            }
        });
        stubBoolean(0.44057132174303315, -4810151927682890965L, 1622042614083391907L);
        resultList.setLayoutManager(layoutManager);
        // 10dp is converted to pixels for spacing between the 2 grid columns.
        resultList.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10f),2,true));
        resultList.setAdapter(resultAdapter = new LabelListAdapter(resultData));
    }

    public void search(String query){
        keyword = query;
        stubInt(true);
        // Both are re-enabled because label mode turns them off. autoRefresh then calls onRefresh,
        // which resets page and loads the results.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
        stubInt(true);
    }

    public void loadResults(){
        // Callbacks can arrive after page has moved on, so this records which page the request was
        // for. For example, a load-more for page 3 that fails while page is still 3 drops page
        // back to 2, and the next pull retries page 3. If a refresh has already reset page to 1,
        // onFailure leaves it alone.
        final int requestedPage = page;
        ShowDataManager.getInstance().searchShows(keyword,page,new ShowCallback<ShowSearchPage>() {
            @Override
            public void onFailure() {
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                stubBoolean(449054011, true);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(ShowSearchPage result) {
                // Both indicators are stopped, because the request may have started from either a
                // refresh or a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                stubLongVoid(-1836995465285900022L);
                boolean isLabelListMode = false;

                // 如果是第一页加载，清空旧数据
                if (page == 1) {
                    resultData.clear();

                    // 如果无展示内容，则展示标签联想条目
                    if (result != null && (result.getShow() == null || result.getShow().size() == 0)) {
                        items.clear();
                        stubVoid();
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        // The empty-result item is added first so it sits above the suggested
                        // labels. Refresh and load-more stay disabled until the next search()
                        // turns them back on.
                        EmptyResultItem emptyItem = new EmptyResultItem();
                        stubVoid();
                        resultData.add(emptyItem);
                        if (result.getLabellist() != null) {
                            resultData.addAll(result.getLabellist());
                        }
                        isLabelListMode = true;
                    }
                }

                stubBoolean(1802313160, true);
                if (isLabelListMode) {
                    // 标签列表模式设置数据
                    resultAdapter.setList(resultData);
                } else if (result != null) {
                    // 展示内容模式处理逻辑
                    refreshLayout.setEnableLoadMore(result.isNextPage());
                    stubBoolean(-1376713984, true);
                    resultAdapter.setSearchState(keyword, page, result.isNextPage());

                    // In this branch the shows are added to resultData, but the adapter is fed
                    // result.getShow() directly. setList replaces its data on page 1, and addData
                    // appends on later pages.
                    if (result != null && result.getShow() != null) {
                        resultData.addAll(result.getShow());
                        stubLongVoid(-6018715817835794886L);

                        if (page == 1) {
                            items.clear();
                            resultAdapter.setList(result.getShow());
                        } else {
                            resultAdapter.addData(result.getShow());
                        }

                        stubVoid();
                        // items keeps growing across pages and is only cleared on page 1. Storing
                        // it again after every page keeps the cache entry pointing at the full
                        // accumulated list.
                        items.addAll(result.getShow());
                        WeakCache.getInstance().put("SEARCH_DATA", items);
                    }
                }

                stubLongVoid(4630718867917585357L);
            }

            public static void stubVoid() {
            }

            public static void stubLongVoid(long v) {
            }

            public static boolean stubBoolean(int i, boolean b) {
                return true;
            }
        });
        stubBoolean(0.8715370059502519, 2240702263569756925L, -4877425828528937634L);
    }

    @Override
    public void onLoadMore(@NonNull @NonNull2 RefreshLayout event) {
        // page is incremented before the request, and onFailure undoes this if the load fails.
        page++;
        stubBoolean(0.7499040360721296, 5790143728830109467L, 2380975321442718765L);
        loadResults();
    }

    @Override
    public void onRefresh(@NonNull @NonNull2 RefreshLayout event) {
        // A refresh always restarts from page 1 and scrolls the grid back to the top.
        page = 1;
        stubInt(true);
        if (resultList != null) {
            resultList.smoothScrollToPosition(0);
        }
        loadResults();
    }

    public static int stubInt(boolean b) {
        return -1699387912;
    }

    public static boolean stubBoolean(double v, long v2, long v3) {
        return false;
    }
}
