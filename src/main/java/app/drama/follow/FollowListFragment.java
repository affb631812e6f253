/*
 * Shows a paged three-column grid of followed dramas for one source type, with pull-to-refresh and
 * load-more. The source enums come from the fragment arguments. initViews builds the adapter and
 * refresh layout and calls autoRefresh, which reaches onRefresh and loads page 1. Load-more
 * advances page and requests the next one; page 1 replaces the list and later pages append to it.
 * Settings2 events on the EventBus toggle labels in selectedMap, and when the fragment becomes
 * visible with any entries recorded, it clears them and refreshes again.
 */
package app.drama.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.hot.DramaHotNewActivity;
import app.drama.switchmap.DramaSourceTypes;

import app.drama.DramaManager;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.settings.Settings2;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

/**
 * 追剧
 */
public class FollowListFragment extends BaseFragment {
    /**
     * Primary source type. When it is ALL, the add-dramas action uses secondSource instead.
     */
    public DramaSourceTypes.SourceTypeEnum source;
    public DramaSourceTypes.SourceTypeEnum secondSource;

    private FollowAdapter adapter;
    private DramaRefreshLayout refreshLayout;
    /**
     * Incremented before each load-more and decremented when a request fails. For example, after a
     * failed request for page 3, page drops back to 2 and the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Sent as ps. A response with fewer than 12 items marks the end of the data.
     */
    private int pageSize = 12;

    /**
     * Maps each label to its enabled flag from Settings2 events. Only its size is read here, as a
     * sign that selections changed since the fragment was last shown.
     */
    private HashMap<String, Boolean> selectedMap = new HashMap<>();


    /**
     * pn is captured by the callback, so a reply is matched to the page it asked for even if page
     * has changed since.
     */
    private void loadPage(final int pn) {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // The reply can arrive after the fragment is destroyed; returning early
                        // keeps the adapter and views untouched.
                        if (isFragmentDestory()) return;
                        if (data == null) {
                            // A null body ends loading as a success with no more data and leaves
                            // the current list as it is.
                            refreshLayout.completeLoading(true, true);
                            return;
                        }

                        // Page 1 replaces the whole list, so an empty first page clears the grid
                        // and brings up the empty view. Later pages are appended only when they
                        // hold items.
                        if (pn == 1) {
                            adapter.setList(data.list);
                        } else {
                            if (CollectionUtils.isNotEmpty(data.list)) {
                                adapter.addData(data.list);
                            }
                        }
                        // noMoreData is true for an empty or short page. With a pageSize of 12, 12
                        // items keep load-more enabled, while 7 items stop the footer.
                        refreshLayout.completeLoading(true, CollectionUtils.isEmpty(data.list) || data.list.size() < pageSize);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        if (isFragmentDestory()) return;
                        // Undoes the increment from onLoadMore so that a retry requests the same
                        // page number.
                        page--;
                        refreshLayout.completeLoading(false, false);
                    }
                });
    }

    /**
     * onCreateView reads both enums back from these arguments under the same keys.
     */
    public static FollowListFragment newInstance(DramaSourceTypes.SourceTypeEnum source, DramaSourceTypes.SourceTypeEnum secondSource) {
        Bundle args = new Bundle();
        args.putSerializable("source", source);
        args.putSerializable("secondSource", secondSource);
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onRefresh(RefreshLayout event) {
        // A refresh always restarts from the first page.
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        loadPage(page);
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new FollowAdapter();
        // The adapter shows this view while its list is empty.
        adapter.setEmptyView(createEmptyView());
        // This label reaches DramaManager.playSource whenever a card is tapped.
        adapter.setSource(decodeText("6L+95Ymn5YiX6KGo"));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Calls the refresh listener set just above, so the first page loads as soon as the views
        // are ready. The listeners must be set before this call.
        refreshLayout.autoRefresh();
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // In verify mode the add button is hidden. Otherwise a tap logs a statistic and opens the
        // hot-drama list.
        if (DramaManager.getInstance().getVerifyDrama()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), this::onAddDramasClick);
        }
        return emptyView;
    }

    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // ALL is not passed on. For example, source ALL with secondSource X opens the list for X.
        DramaHotNewActivity.start(getActivity(), source == DramaSourceTypes.SourceTypeEnum.ALL ? secondSource : source);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // source must be present in the arguments, because loadPage calls source.getTypeStr() on
        // the first refresh started by initViews.
        source = getSerializableArg("source", DramaSourceTypes.SourceTypeEnum.class);
        secondSource = getSerializableArg("secondSource", DramaSourceTypes.SourceTypeEnum.class);
        initViews();
        // The isRegistered check keeps the fragment from registering twice when onCreateView runs
        // again.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        // A refresh runs only if selection events arrived since the last one. Clearing the map
        // first stops the next visibility change from refreshing again, and the null check covers
        // calls made before initViews.
        if (visible && selectedMap.size() > 0) {
            selectedMap.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectionChanged(Settings2 event) {
        // Ignores events that arrive after destruction, null events, and events received while
        // source is unset.
        if (isFragmentDestory() || event == null || source == null) return;

        // Only events whose count matches this source and that carry a label are counted. A second
        // event for the same label removes it, so an on/off pair cancels out and triggers no
        // refresh.
        if (source.match(event.count) && !TextUtils.isEmpty(event.label)) {
            if (selectedMap.containsKey(event.label)) {
                selectedMap.remove(event.label);
            } else {
                selectedMap.put(event.label, event.enabled);
            }
        }
    }

    public static boolean isTrue(boolean z, long l, String s) {
        return true;
    }

    public static float fractionConstant() {
        return 0.9936315F;
    }

}
