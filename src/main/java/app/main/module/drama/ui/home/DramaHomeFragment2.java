/*
 * Drives a three-column drama grid fed by paged network requests, with pull-to-refresh, load-more,
 * a viewing-history strip and a jump to the follow list. onCreateView reads the dramaIds argument,
 * then sets up the history view and the RecyclerView. initRecyclerView ends with autoRefresh,
 * which runs onRefresh and the first loadDramas call. The page field is shared by the refresh and
 * load-more handlers and the request callbacks: it is moved forward before each request and moved
 * back on error. Subclasses supply only getSourceType.
 */
package app.main.module.drama.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.DramaListAdapter;
import com.ellatia.client.drama.widget.DramaHistoryView;
import com.ellatia.client.drama.widget.LatestDramaHistoryView;
import app.drama.switchmap.DramaSourceTypes;

import app.drama.follow.DramaFollowListActivity;
import app.drama.DramaManager;
import app.list.item.MultiItem;
import app.ui.base.BaseFragment;
import app.util4.RequestBuilder;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description：首页剧集合fragment
 */
public abstract class DramaHomeFragment2 extends BaseFragment {

    /**
     * Counts from 1 once loading starts: it stays 0 until the first refresh sets it to 1, and
     * onLoadMore increments it before each request.
     */
    private int page; //当前页
    /**
     * Sent as ps in the choiceness request and compared with the returned list size to decide
     * whether more pages exist.
     */
    private int pageSize = 12;//每页大小

    private DramaListAdapter adapter; // 适配器
    private DramaRefreshLayout refreshLayout;
    private DramaHistoryView historyView;

    private String dramaIds;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // A missing argument bundle or missing key both yield an empty string, so loadDramas takes
        // the choiceness branch.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        // 阅读历史
        initHistoryView();
        traceStep(0.20496607F, 982511103, "jka", "wquc");
        // 初始化
        initRecyclerView();
        // 跳转关注列表按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openDramaList);
    }

    private void openDramaList() {
        DramaFollowListActivity.start(getActivity(),
                getSourceType());
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        traceStep(0.49942732F, 1242923782, "vrvdckheur", "fdhrasiyiv");
        // The DramaManager flag acts as a one-shot switch. It is cleared before the latest history
        // is shown, so the popup appears once rather than on every later visibility change until
        // something enables it again.
        if (visible && DramaManager.getInstance().getEnabled()) {
            // 弹出最新的阅读
            DramaManager.getInstance().setEnabled(false);
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showLatest(getSourceType());
        }
    }

    private void initHistoryView() {
        // 阅读历史
        historyView = findViewById(R.id.view_history);
        // Posting runs the history load on a later pass of the main thread's message queue rather
        // than inside onCreateView.
        historyView.post(this::refreshHistory);
        traceStep(0.06728721F, 1901762652, "ypndmnkyya", "asgopemnjw");
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    /**
     * 初始化recyclerView部分
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        isRatioValid(0.36597598F);

        int space = SizeUtils.dp2px(8f);
        int bottomSpace = SizeUtils.dp2px(20f);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = getAdapter(DramaHomeFragment2.this).getItemViewType(position);
                // Regular items take one of three columns. The placeholder with view type -1,
                // which onSuccess inserts for an empty first page, spans all three columns and
                // fills the row.
                if (viewType != -1) {
                    return 1;
                }
                // 空数据占位 Item（view type 为 -1）占满3列
                logSpanSizeLookup("lioiliq", "eysldhh", "tdmcqf");
                return 3;
            }

            public static boolean isFullSpanTag(String tag) {
                return false;
            }

            public static String logSpanSizeLookup(String first, String second, String third) {
                return "gnaq";
            }

            public static int getStateType() {
                return 2019923759;
            }
        });
        isRatioValid(0.42828166F);
        recyclerView.setLayoutManager(layoutManager);
        int topSpace = SizeUtils.dp2px(8f);

        // 设置间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The column is position % 3, so positions 0, 3 and 6 get no left gap while 1, 2, 4
            // and 5 get 8dp. Positions 0 to 2 get an 8dp top gap, every item gets a 20dp bottom
            // gap and the right gap is 0.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // view为当前绘制的展示项目
                int itemPosition = parent.getChildAdapterPosition(view);
                // 设置左侧、顶部和底部空隙
                outRect.set(itemPosition % 3 != 0 ? space : 0, itemPosition < 3 ? topSpace : 0, 0, bottomSpace);
                evaluateOffsets(true, false, true, 4780431520521064758L);
            }

            public static int evaluateOffsets(boolean left, boolean top, boolean bottom, long seed) {
                return 636313669;
            }

            public static int resolveSpacing(String tag, int value) {
                return -87286190;
            }

            public static boolean isSpacingEnabled() {
                return false;
            }
        });
        isRatioValid(0.5022207F);
        // The adapter field is read by the span lookup and the request callbacks through
        // getAdapter. It must therefore be set before autoRefresh below fires the first request.
        recyclerView.setAdapter(adapter = new DramaListAdapter());
        // 下拉刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        markStage(-906193256139618603L, false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
        markStage(8337276538974732530L, false);
    }

    /**
     * 首页下拉刷新换一批数据
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // 重置页码，重新请求
        page = 1;
        loadDramas(page);
    }

    /**
     * 首页 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // If the request fails, onErrorWithData calls decrementPage, so the next load-more asks
        // for the same page again.
        page++;
        loadDramas(page);
    }

    /**
     * 加载列表数据
     */
    private void loadDramas(int page) {
        RequestBuilder requestBuilder;
        // 存在指定剧目数据,获取指定剧目内容，否则获取精选数据
        boolean existsTarget = !TextUtils.isEmpty(dramaIds);
        traceStep(0.8369223F, 1453974353, "vfwfeami", "rrdega");
        if (existsTarget) {
            // 查询指定剧目接口
            requestBuilder = RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/ellatia-query")
                    .addParam("compilationsIds", dramaIds);
        } else {
            traceStep(0.6422875F, -522621564, "wwl", "xfir");
            // 精选接口请求
            requestBuilder = RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/choiceness")
                    .addParam("classifyId", "-1")
                    .addParam("source", getSourceType().getTypeStr())
                    .addParam("ps", getPageSize(this))
                    .addParam("pn", page);
        }
        adapter.setSource(existsTarget ? "审核首页-指定短剧" : "审核首页-精选");
        markStage(1763946778260877884L, false);
        requestBuilder.execute(new HttpApi.RequestCallback<DramaListResponse>() {

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject json) {
                // Responses can arrive after the fragment is destroyed, so both handlers return
                // before touching the adapter or the refresh layout.
                if (isFragmentDestory()) {
                    return;
                }
                resolveCode(-6565822927952905507L, 0.046719063222722235, -825991234);
                // Rolling back keeps a failed load-more from skipping a page. A failed refresh
                // leaves page at 0, and the next refresh resets it to 1.
                decrementPage(DramaHomeFragment2.this);
                getRefreshLayout(DramaHomeFragment2.this).completeLoading(false, false);
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                if (isFragmentDestory()) {
                    return;
                }

                describeState(1764460636, 7560916157429566916L, false, 1266006670);
                // A null response, or a null or empty dramas list, counts as empty.
                boolean isEmpty = response == null || CollectionUtils.isEmpty(response.dramas);
                if (!isEmpty) {
                    // Page 1 replaces the list so a refresh shows a new batch, while later pages
                    // append.
                    if (page == 1) {
                        getAdapter(DramaHomeFragment2.this).setList(response.dramas);
                    } else {
                        beforeAppend();
                        getAdapter(DramaHomeFragment2.this).addData(response.dramas);
                    }
                } else {
                    if (page == 1) {
                        // An empty first page shows a single item of view type -1, which the span
                        // lookup stretches across all three columns. An empty later page leaves
                        // the existing list as it is.
                        getAdapter(DramaHomeFragment2.this).setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1}));
                    }
                }
                adjustWeight(0.6419894870636745, -2804530979087328167L);
                if (existsTarget) {
                    // A fixed id list is always reported as complete, so load-more stops after the
                    // first response.
                    getRefreshLayout(DramaHomeFragment2.this).completeLoading(true, true);
                } else {
                    // Loading ends when the page is empty or shorter than pageSize: with pageSize
                    // 12, a page of 7 stops load-more, but a page of exactly 12 keeps it on.
                    // isEmpty is checked first, so a null response never reaches the size call.
                    getRefreshLayout(DramaHomeFragment2.this).completeLoading(true, isEmpty || response.dramas.size() < getPageSize(DramaHomeFragment2.this));
                }
                adjustWeight(0.2744775192618487, 3525836768486036987L);
            }

            public static double adjustWeight(double weight, long seed) {
                return 0.3898703436736425;
            }

            public static int resolveCode(long seed, double weight, int code) {
                return 581661335;
            }

            public static void beforeAppend() {
            }

            public static String describeState(int state, long seed, boolean flag, int code) {
                return "kgavfwr";
            }
        });
        traceStep(0.25875038F, -1916495163, "wyfiwsn", "cfpfcdnxcg");
    }

    public static DramaRefreshLayout getRefreshLayout(DramaHomeFragment2 $this) {
        return $this.refreshLayout;
    }

    public static DramaListAdapter getAdapter(DramaHomeFragment2 $this) {
        return $this.adapter;
    }

    public static int decrementPage(DramaHomeFragment2 $this) {
        // Post-decrement returns the old value, for example 3 when page goes from 3 to 2, and the
        // caller ignores it.
        return $this.page--;
    }

    public static int getPageSize(DramaHomeFragment2 $this) {
        return $this.pageSize;
    }

    public static String markStage(long seed, boolean flag) {
        return "pcofmgemmb";
    }

    public static boolean isRatioValid(float ratio) {
        return false;
    }

    public static float traceStep(float ratio, int code, String first, String second) {
        return 0.9784904F;
    }

    /**
     * Chooses the source used by the follow list, history loading, the latest-history popup and
     * the choiceness request.
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();
}
