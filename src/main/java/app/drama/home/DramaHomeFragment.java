/*
 * Builds the drama home screen after a remote config has loaded. The screen has a history strip, a
 * grid of drama items filtered by a row of category tabs, and a toolbar. When the config holds an
 * id, later pages of the grid get one extra full-width entry built from it. The first load and
 * every tab click go through dramaList.loadCategory, and the list's callback decides whether the
 * empty view or the grid is shown. The tab adapter, its click handler and the spacing decoration
 * all share tabs and selectedIndex, so these must stay in step.
 */
package app.drama.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.module.widget.DramaHomeToolbar;
import app.drama.main.feature.view.RequestAllDramaList;
import com.ellatia.client.drama.widget.DramaHistoryView;
import com.ellatia.client.drama.widget.LatestDramaHistoryView;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import model.DramaItem;
import model.TabItem;

import repository.DramaRepository;

import config.ConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

public class DramaHomeFragment extends BaseFragment {

    /**
     * Set in initDramaList, so it stays null until the config callback has run initViews; the same
     * holds for historyView and emptyView.
     */
    private RequestAllDramaList dramaList;

    private DramaHistoryView historyView;

    private View emptyView;

    /**
     * Fixed tab list filled by initTabs. Its size drives the tab adapter count and the row
     * spacing, and each entry's selected flag must agree with selectedIndex.
     */
    private List<TabItem> tabs = new ArrayList<>();

    /**
     * Attaches an empty Bundle, so getArguments is non-null for instances made here.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 选中下标
     */
    private int selectedIndex = 0;

    /**
     * Set to the groupId of the first item of a status-1 result. The toolbar binding in initViews
     * receives whatever value this holds at that moment, and later assignments do not reach that
     * call.
     */
    private String tabId;

    /**
     * Holds kstheatricalID from the config, or null when the config came back null. When it is
     * non-empty, status-2 pages get the extra entry.
     */
    private String theatricalId;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // All view setup waits for this callback. theatricalId is assigned before initViews
        // because the list callbacks set up there read it.
        ConfigLoader.getInstance().load(json -> {
            theatricalId = json == null ? null : json.optString("kstheatricalID");
            // 初始化界面
            initViews();
        });
    }

    private void initViews() {
        // 第一部分
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // 绑定数据
        historyView.loadHistory(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());

        // 初始化短剧列表
        initDramaList();

        // 初始化TAB列表
        initTabs();

        ((DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar)).bindTabClicks(getSourceType(), tabId);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 有待刷新标记时，刷新最新历史
        if (isVisible && DramaRepository.getInstance().hasPendingRefresh()) {
            // Clears the flag before refreshing, so each pending flag triggers one refresh of the
            // latest-history view on the next visible event.
            DramaRepository.getInstance().setPendingRefresh(false);
            // 最新历史区域，开放一次刷新
            LatestDramaHistoryView historyView = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
            historyView.showLatest(getSourceType());
        }
    }

    /**
     * 空数据视图展示
     */
    private void showEmptyView() {
        // Each change is guarded so a view already in the target state is left alone.
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaList.getVisibility() == View.VISIBLE) {
            dramaList.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化剧单区域
     */
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = (RequestAllDramaList) findViewById(R.id.view_drama_list);

        // Uses three spans per row. The lookup below gives type-1 items all three spans, so such
        // an item sits on a row of its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        /**
         * 类型为1的item占满一行，其余各占一列
         */
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (dramaList.getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        /**
         * 布局管理器
         */
        dramaList.setLayoutManager(gridLayoutManager);
        dramaList.setOnDataBackListen(new RequestAllDramaList.DramaListListener() {
            @Override
            public void onError() {
                showEmptyView();
            }

            @Override
            public void onResult(int status, List<DramaItem> items) {
                // An empty result switches to the empty view only for status 1. An empty status-2
                // result leaves the current grid as it is.
                if (items == null || items.size() <= 0) {
                    if (status == 1) {
                        showEmptyView();
                    }
                } else {
                    if (status == 1) {
                        // 默认加载数据
                        tabId = items.get(0).groupId;

                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (dramaList.getVisibility() != View.VISIBLE) {
                            dramaList.setVisibility(View.VISIBLE);
                        }
                    } else if (status == 2) {
                        // Only status 2 with a non-empty config id gets the extra entry. Its
                        // ks_drama_ prefix is what DramaSetAdapter checks to give it view type 1
                        // and to recover the number on click.
                        if (!TextUtils.isEmpty(theatricalId)) {
                            DramaItem item = new DramaItem();
                            item.id = "ks_drama_" + theatricalId;
                            item.groupId = "ks_99";
                            // offset counts the items in the grid's partly filled last row.
                            // Inserting at 6 - offset leaves count + 6 - offset items before the
                            // entry, a multiple of three, so it starts a fresh row two rows into
                            // the page if the page follows the current items. Example: 10 items
                            // shown, offset 1, page of 9: 9 + 1 >= 6 gives index 5, so 15 items
                            // precede it. For a page of 3, 3 + 1 < 6 and it goes to index 0.
                            int offset = dramaList.getAdapter().getItemCount() % 3;
                            // The entry is inserted into the callback's own list in place.
                            items.add(items.size() + offset >= 6 ? 6 - offset : 0, item);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化TAB
     */
    private void initTabs() {
        // TAB部分
        tabs.add(new TabItem(decodeString("5o6o6I2Q"), -1, true));
        // Each tab pairs a decoded label with the category id that loadCategory receives on click.
        // Only the first entry is created selected, which matches selectedIndex 0.
        tabs.add(new TabItem(decodeString("6YCG6KKt"), 102));
        tabs.add(new TabItem(decodeString("54Ot6KGA"), 104));
        tabs.add(new TabItem(decodeString("54ix5oOF"), 99));
        tabs.add(new TabItem(decodeString("5oC76KOB"), 108));
        tabs.add(new TabItem(decodeString("5a625bqt"), 100));
        tabs.add(new TabItem(decodeString("5Yac5p2R"), 103));
        tabs.add(new TabItem(decodeString("6JmQ54ix"), 110));
        tabs.add(new TabItem(decodeString("54yO5aWH"), 101));
        tabs.add(new TabItem(decodeString("5YW25LuW"), -2));
        /**
         * 选中的tab下标
         */
        selectedIndex = 0;
        RecyclerView tabIndicatorView = (RecyclerView) findViewById(R.id.rv_tab);
        /**
         * 除最后一行外，每行底部留出间距
         */
        tabIndicatorView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Finds where the last row of five begins and gives every earlier cell an 11dp
                // bottom gap. With 10 tabs, 10 % 5 = 0, so the last row starts at 5 and positions
                // 0 to 4 get the gap. With 7 tabs, 7 % 5 = 2, so it also starts at 5.
                int lastRowCount = tabs.size() % 5;
                int firstLastIndex = lastRowCount == 0 ? tabs.size() - 5 : tabs.size() - lastRowCount;
                if (parent.getChildAdapterPosition(view) < firstLastIndex) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        /**
         * 布局管理器
         */
        tabIndicatorView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        /**
         * 绑定适配器
         */
        tabIndicatorView.setAdapter(new RecyclerView.Adapter() {
            /**
             * tab数量
             */
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            /**
             * 数据绑定
             */
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TabItem tab = tabs.get(position);
                TextView tabView = (TextView) holder.itemView;
                tabView.setText(tab.label);
                /*-------------------------------tab样式-----------------------------------*/
                styleTab(tabView, tab.selected);
                /*-------------------------------tab样式-----------------------------------*/
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    // Compares category ids rather than positions, so tapping the tab already
                    // selected neither restyles nor reloads.
                    if (tab.categoryId == tabs.get(selectedIndex).categoryId) {
                        return;
                    }
                    // Swaps the flags and restyles both cells directly instead of notifying the
                    // adapter. The old cell is looked up through selectedIndex before that index
                    // is overwritten.
                    tab.selected = true;
                    tabs.get(selectedIndex).selected = false;
                    styleTab((TextView) tabIndicatorView.findViewHolderForAdapterPosition(selectedIndex).itemView, false);
                    selectedIndex = position;
                    styleTab(tabView, true);

                    // Results go to the same listener as the first load, so the empty and grid
                    // states follow each tab's data.
                    dramaList.loadCategory(tab.categoryId);
                });
            }

            /**
             * 创建新的视图
             */
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // onBindViewHolder casts this layout's root to TextView, so the root must be one.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }
        });
        /**
         * 加载选中tab的剧单
         */
        dramaList.loadCategory(tabs.get(selectedIndex).categoryId);
    }

    /**
     * 设置tab样式
     */
    private void styleTab(TextView label, boolean selected) {
        // A selected tab gets 16sp white text (-1 is 0xFFFFFFFF) and the selected background. An
        // unselected tab gets 15sp opaque grey text and the other background.
        label.setTextSize(selected ? 16.0F : 15.0F);
        label.setTextColor(selected ? -1 : 0xFF747474);
        label.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }
}
