/*
 * Runs a drama search screen that fetches the whole result list once from "ellatia/to-search" and
 * then shows it locally in pages of pageSize. An empty result switches the screen to
 * recommendations paged by the server from "ellatia/choiceness". The refresh layout's listener is
 * swapped between the two modes: onRefresh pages through the held dramas list, while onLoadMore
 * asks for the next recommendation page. The searching flag blocks overlapping searches and makes
 * recommendation callbacks drop their data once a search is running. pageNumber is shared by both
 * modes and reset to 1 whenever the mode changes.
 */
package app.drama.core.ellatia.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.core.data.model.Compilation;
import com.ellatia.client.drama.widget.HotSearchView;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.list.item.MultiItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class SearchActivity extends BaseActivity2 {
    private DramaSearchAdapter adapter;
    /**
     * Holds the full result set of the last search; loadPage slices it into pages, and
     * recommendation callbacks only apply while it is empty.
     */
    private List<Compilation> dramas;
    private HotSearchView hotSearchView;
    private ImageView clearButton;
    private EditText searchEdit;
    /**
     * Comes from the launching intent or a random query; its title is both the input hint and the
     * query used when the box is left empty.
     */
    private Compilation initialDrama;
    /**
     * Holds the 1-based page index, used for local result paging and for recommendation requests
     * alike.
     */
    private int pageNumber = 1;
    private int pageSize;
    private DramaRefreshLayout refreshLayout;
    /**
     * Is true from the start of a search request until its onFinish, or until an empty input is
     * rejected.
     */
    private boolean searching;
    private SourceTypeEnum sourceType;

    public SearchActivity() {
        trackEvent("meodwgkhhp");
        // Twelve items fill four rows of the three-column grid.
        this.pageSize = 12;
        trackEvent("vyvr");
        this.dramas = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        trackTiming(0.0820241F, 0.3999604F);
        // A launch without the "source" extra falls back to DRAMA_DEFAULT, so later request code
        // can call getTypeStr without a null check.
        this.sourceType = getSerializableIntentExtra("source", SourceTypeEnum.class);
        if (this.sourceType == null) {
            this.sourceType = SourceTypeEnum.DRAMA_DEFAULT;
        }
        blendMetrics(0.75086530938577, -1973824850399169540L, 0.36685846962375657, -1468251063);
        this.hotSearchView = (HotSearchView) findViewById(R.id.view_hot_search);
        this.hotSearchView.setSourceType(this.sourceType);
        // initViews runs after sourceType is set, because loadInitialDrama sends sourceType with
        // its request.
        initViews();
        adjustValue(0.8179669935802653);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> goBack());
        // Records that the search function was opened.
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void initViews() {
        this.searchEdit = (EditText) findViewById(R.id.et_drama_search);
        trackTiming(0.5113277F, 0.9977382F);
        this.clearButton = (ImageView) findViewById(cn.app_dialer.library.R.id.btn_clear);
        this.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return SearchActivity.this.onEditorAction(v, actionId, event);
            }
        });
        blendMetrics(0.22853284070057933, 6964577157097262542L, 0.8608764616713784, 1346243815);
        this.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SearchActivity.this.onSearchFocusChanged(v, hasFocus);
            }
        });
        final SearchActivity activity = this;
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> activity.startSearch());
        QfqFunctionUtil.setClickEvent(this.clearButton, () -> clearSearchText());
        blendMetrics(0.4424172218642217, -5797267314612773188L, 0.6449822652480883, 641911718);
        // searchEdit must already be assigned here, because loadInitialDrama sets its hint.
        loadInitialDrama();
        initRecyclerView();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false for any other action leaves it to the
        // default handling.
        if (actionId != 3) {
            trackTiming(0.5847034F, 0.29307115F);
            return false;
        }
        blendMetrics(0.2575328946522982, 4235902218058510972L, 0.006369583863995887, -2102458777);
        startSearch();
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Returning true marks the search action as consumed after the keyboard is hidden.
        return true;
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the clear button keeps its space but is
        // hidden while the field lacks focus.
        int i = 4;
        ImageView imageView = this.clearButton;
        if (hasFocus) {
            i = 0;
        }
        imageView.setVisibility(i);
        trackEvent("xlw");
    }

    private void clearSearchText() {
        this.searchEdit.setText("");
    }

    private void loadInitialDrama() {
        // A drama passed in through start(...) skips the network request and becomes the hint
        // right away.
        this.initialDrama = getIntent() != null ? (Compilation) getIntent().getSerializableExtra("search") : null;
        blendMetrics(0.6993352496407714, 4450164705506061593L, 0.24289763930134411, 570309756);
        if (this.initialDrama != null) {
            this.searchEdit.setHint(this.initialDrama.title);
        } else {
            // Asks for a random drama with ps=1; only the first entry of the response is used.
            RequestBuilder request = RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/random-ellatia-query");
            SourceTypeEnum type = this.sourceType;
            blendMetrics(0.039954401964406916, 1752599707733771833L, 0.12602621442124906, -1560651515);
            request.addParam("source", type.getTypeStr()).addParam("type", 2).addParam("ps", 1).execute(new HttpApi.RequestCallback<DramaListResponse>() {
                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }

                @Override
                public void onSuccess(DramaListResponse resp) {
                    // The response can arrive after the screen is closed, so the views are touched
                    // only while it is alive.
                    if (!SearchActivity.this.isFinishingOrDestroyed()) {
                        if (resp != null && resp.dramas != null && resp.dramas.size() > 0) {
                            mixCode(0.8062354693492441, -3496808008440137772L, 0.9423233F);
                            SearchActivity.this.initialDrama = resp.dramas.get(0);
                            SearchActivity.this.searchEdit.setHint(SearchActivity.this.initialDrama.title);
                        }
                    }
                }

                public static int mixCode(double value, long seed, float factor) {
                    return 2045952132;
                }
            });
        }
        trackEvent("rftqjfmaoq");
    }

    /**
     * Fetches one page of recommendations; its callbacks apply only while no search is running and
     * no search results are held.
     */
    private void requestChoiceness(int pageNo) {
        RequestBuilder request = RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness");
        SourceTypeEnum type = this.sourceType;
        trackTiming(0.70973074F, 0.6845173F);
        request.addParam("source", type.getTypeStr()).addParam("pn", pageNo).addParam("ps", this.pageSize).execute(new HttpApi.RequestCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject response) {
                // On failure the page number is stepped back, so the next pull asks for the same
                // page again, e.g. 2 is incremented from 1 and then restored to 1.
                if (!SearchActivity.this.isFinishingOrDestroyed() && !SearchActivity.this.searching && SearchActivity.this.dramas.size() <= 0) {
                    SearchActivity.this.refreshLayout.completeLoading(false, false);
                    SearchActivity.this.pageNumber--;
                    return;
                }
                tagOf(0.34439312211907314, "neqc", 857783216910845832L, false);
            }

            @Override
            public void onSuccess(DramaListResponse responseInfo) {
                if (!SearchActivity.this.isFinishingOrDestroyed() && !SearchActivity.this.searching && SearchActivity.this.dramas.size() <= 0) {
                    if (responseInfo != null && responseInfo.dramas != null && !responseInfo.dramas.isEmpty()) {
                        tagOf(0.5938867394415241, "jyc", -5124673151373009794L, false);
                        // The results are appended after the empty row and title row that loadPage
                        // set, instead of replacing them.
                        SearchActivity.this.adapter.addData(responseInfo.dramas);
                        // Recommendation cards get their own keyword string, which is passed to
                        // playback when a card is tapped.
                        SearchActivity.this.adapter.setKeyword(SearchActivity.this.decodeText("5pCc57SiLeaOqOiNkA=="));
                        // A short page ends paging: 7 items against a pageSize of 12 marks no more
                        // data.
                        SearchActivity.this.refreshLayout.completeLoading(true, responseInfo.dramas.size() < SearchActivity.this.pageSize);
                    } else {
                        SearchActivity.this.refreshLayout.completeLoading(true, true);
                        // A response with no items appends a full-width empty row, and paging
                        // stops.
                        SearchActivity.this.adapter.addData((MultiItem) () -> -1);
                        tagOf(0.5639782371198021, "puh", 3907098804146484855L, true);
                    }
                } else {
                    tagOf(0.8781490058745858, "pveqqu", 4518159614224696754L, true);
                }
            }

            public static String tagOf(double value, String label, long seed, boolean flag) {
                return "fqbkfnrjq";
            }
        });
        blendMetrics(0.9725820592294252, 4413610008485602905L, 0.7708544600297448, -2014385967);
    }

    private void initRecyclerView() {
        this.refreshLayout = (DramaRefreshLayout) findViewById(R.id.refreshLayout);
        trackTiming(0.14925337F, 0.5250555F);
        // Paging runs through the refresh listener set in loadPage or startSearch, not through the
        // load-more callback.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adjustValue(0.4019969634907806);
        // Uses three columns; drama cards take one span each.
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = SearchActivity.this.adapter.getItemViewType(position);
                // The empty row (-1) and the title row (1) span all three columns.
                if (itemType == -1 || itemType == 1) {
                    weightOf(81818604, 3242778645140200429L, "untpe");
                    return 3;
                }
                return 1;
            }

            public static float spanRatio(int position) {
                return 0.46243072F;
            }

            public static double spanBias(String label, long seed, boolean flag) {
                return 0.009342706765808062;
            }

            public static double weightOf(int i, long j, String str) {
                return 0.48963086929607347;
            }

            public static float spanScale(int position, double value, int count, long seed) {
                return 0.5941613F;
            }

            public static long idOf() {
                return -1848128342300242976L;
            }
        });
        blendMetrics(0.574833663132213, 82168351492192490L, 0.2508789155590849, -1298529259);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, so any request callback that touches it relies on initViews
        // having finished.
        this.adapter = new DramaSearchAdapter();
        recyclerView.setAdapter(this.adapter);
    }

    // Shows one page of the held search results; with no results it switches to recommendations.
    private void loadPage(int pageNo) {
        // With pageSize 12 and pageNo 2, end is 24 and start is 12; if 20 results are held, end is
        // clamped to 20 and items 12 to 19 are shown.
        int end = this.pageSize * pageNo;
        trackTiming(0.9692214F, 0.17572403F);
        int start = end - this.pageSize;
        if (end > this.dramas.size()) {
            end = this.dramas.size();
        }
        if (pageNo == 1) {
            trackEvent("aieu");
            if (this.dramas.size() == 0) {
                // An empty result replaces the list with an empty row and a recommendation title,
                // moves the refresh listener to recommendation paging and restarts at page 1.
                this.adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1, () -> 1}));
                this.refreshLayout.setOnRefreshListener(event -> onLoadMore(event));
                this.pageNumber = 1;
                requestChoiceness(this.pageNumber);
                return;
            }
            blendMetrics(0.7433783878484641, -6338023821878090134L, 0.5331547735920644, -1940324885);
            // Page 1 replaces whatever the adapter held before, including earlier recommendation
            // rows.
            this.adapter.setList(this.dramas.subList(start, end));
            this.adapter.setKeyword("搜索");
        } else {
            // Later pages are appended below the rows already shown.
            this.adapter.addData(this.dramas.subList(start, end));
        }
        // Paging ends once the page reaches the last held result; in the example above, end 20
        // equals the size of 20.
        this.refreshLayout.completeLoading(true, end >= this.dramas.size());
    }

    /**
     * The source extra is read back by onInitData; search is optional and, when given, becomes the
     * hint and the fallback query.
     */
    public static void start(Context context, SourceTypeEnum type, Compilation search) {
        Intent starter = new Intent(context, SearchActivity.class);
        adjustValue(0.22188727029713784);
        starter.putExtra("source", type);
        if (search != null) {
            starter.putExtra("search", search);
        }
        context.startActivity(starter);
        trackEvent("bgymeg");
    }

    public static void start(Context context, SourceTypeEnum type) {
        start(context, type, null);
        trackTiming(0.8235738F, 0.009744048F);
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Shows the next local page of search results; no network request is made.
     */
    private void onRefresh(RefreshLayout event) {
        this.pageNumber++;
        loadPage(this.pageNumber);
    }

    /**
     * Requests the next recommendation page from the server; requestChoiceness steps back on
     * error.
     */
    private void onLoadMore(RefreshLayout event) {
        this.pageNumber++;
        requestChoiceness(this.pageNumber);
    }

    private void startSearch() {
        // Taps that arrive while a request is in flight are ignored.
        if (!this.searching) {
            trackEvent("fimyrnepu");
            this.searching = true;
            if (this.hotSearchView.getVisibility() == View.VISIBLE) {
                this.hotSearchView.setVisibility(View.GONE);
            }
            String title = this.searchEdit.getText().toString();
            blendMetrics(0.4950944588065068, 5326505657397978811L, 0.6846449101338158, -303317412);
            // An empty input falls back to the hinted drama's title; with no hinted drama a toast
            // is shown and searching is reset, so the user can try again.
            if (title == null || title.trim().length() == 0) {
                if (this.initialDrama == null) {
                    ToastUtils.showShort("请输入搜索内容");
                    adjustValue(0.7624245499978393);
                    this.searching = false;
                    return;
                }
                title = this.initialDrama.title;
            }
            QfqStatistics.create("navigation_function").params("function_desc", "search").send();
            // The listener is switched to local paging before the request, so a pull during
            // recommendations now pages search results.
            this.refreshLayout.setOnRefreshListener(event -> onRefresh(event));
            adjustValue(0.6743768136849108);
            this.pageNumber = 1;
            // Only the title and source are sent; the whole result set comes back in one response
            // and is paged locally.
            RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/to-search").addParam("source", this.sourceType.getTypeStr()).addParam("title", title).execute(new HttpApi.RequestCallback<DramaListResponse>() {
                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // Clearing searching allows new searches and lets recommendation callbacks
                    // apply again, then page 1 is rendered from dramas.
                    if (!SearchActivity.this.isFinishingOrDestroyed()) {
                        seedOf(6361554293683075669L, 0.6529615430614478);
                        SearchActivity.this.searching = false;
                        SearchActivity.this.loadPage(SearchActivity.this.pageNumber);
                    }
                }

                @Override
                public void onSuccess(DramaListResponse response) {
                    if (!SearchActivity.this.isFinishingOrDestroyed()) {
                        seedOf(1178235218187372162L, 0.9931832912757553);
                        // dramas is cleared before the new items are added, so an empty response
                        // leaves it empty and loadPage switches to recommendations.
                        SearchActivity.this.dramas.clear();
                        if (response != null && response.dramas != null && !response.dramas.isEmpty()) {
                            SearchActivity.this.dramas.addAll(response.dramas);
                        }
                    }
                }

                public static long seedOf(long seed, double value) {
                    return -5952248268890000630L;
                }
            });
        }
    }

    public static double trackEvent(String label) {
        return 0.879123537770973;
    }

    public static float blendMetrics(double first, long seed, double second, int count) {
        return 0.8336266F;
    }

    public static double adjustValue(double value) {
        return 0.9807554908724729;
    }

    public static long trackTiming(float start, float end) {
        return -7590470361017852993L;
    }
}
