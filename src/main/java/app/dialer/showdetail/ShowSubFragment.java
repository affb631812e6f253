/*
 * Shows one label's shows in a two-column grid with pull-to-refresh and paged load-more. Arguments
 * supply the first list, the label id and an auto-open flag. The adapter shares the shows list, so
 * each change here is followed by an adapter notify call. Refresh and load-more set the page and
 * pass it to loadShowList, whose callback replaces or appends items. Like toggles come from
 * adapter clicks and from EventBus messages, with the bus registered in onCreateView and
 * unregistered in onDestroyView.
 */
package app.dialer.showdetail;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import app.dialer.ShowCallback;

import app.dialer.ShowDataManager;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base.BaseFragment;

public class ShowSubFragment extends BaseFragment {
    /**
     * Page of the latest request; a failed load-more steps it back so the next load-more asks for
     * the same page again.
     */
    private int page=1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ShowSubAdapter adapter;
    /**
     * This same list instance is held by the adapter, so clearing or adding here changes what it
     * shows.
     */
    private  List<ShowBean> shows;
    /**
     * Defaults to 1 when no arguments are given.
     */
    private int labelId = 1;
    private boolean openDetail;
    /**
     * Set before posting the click, so the first item is auto-clicked at most once per fragment
     * instance.
     */
    private boolean hasAutoClicked;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null){
            shows = (List<ShowBean>) arguments.getSerializable("show");
            openDetail = arguments.getBoolean("isOpenDetail", false);
            labelId = arguments.getInt("labelid", 1);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A missing argument list becomes an empty list, so later clear and addAll calls always
        // have a list.
        if(shows == null) shows = new ArrayList<>();
        adapter = new ShowSubAdapter(shows);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ShowSubAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int showId) {
                updateLike(showId);

            }
        });
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4f), 2, true));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }
        postAutoClick();
    }
    /**
     * Every condition must hold; posting defers the click until after layout, so the view holder
     * at position 0 can exist.
     */
    private synchronized void postAutoClick() {
        if (ShowTabFragment.isFragmentVisible && visible && openDetail && !hasAutoClicked && isAdded() && recyclerView != null && recyclerView.getAdapter() != null) {
            hasAutoClicked = true;
            recyclerView.post(this::clickFirstItem);
        }
    }
    @Override
    public void onDestroyView() {
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * MAIN delivery runs this on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventMessage messageEvent) {
        if (messageEvent != null) {
            if (!QfqStringUtil.isStringEmpty(messageEvent.key)) {
                if (messageEvent.key.equals("REFRESH_INDEX_DATA")) {//刷新
                    Object object=messageEvent.data;
                    // Only Integer payloads are used, as a show id; other payloads are ignored.
                    if (object instanceof Integer){
                        updateLike((int)object);
                    }
                }
            }
        }

    }
    /**
     * The show id is compared with each item's id. Every item with that id is
     * toggled, and items without a star are skipped.
     */
    private void updateLike( int showId) {
        if(shows != null){
            for (int i = 0; i < shows.size(); i++){
                ShowBean showBean=shows.get(i);
                if(showBean.getId()==showId){
                    if(showBean.getStar()!=null){
                        showBean.getStar().setIslike(!showBean.getStar().isIslike());
                        // The count follows the new state and never goes below 0: liking 3 gives
                        // 4, unliking 1 gives 0 and unliking 0 stays 0. The string payload lets
                        // the adapter do a partial rebind.
                        showBean.getStar().setCount(showBean.getStar().isIslike() ? showBean.getStar().getCount() + 1 : ((showBean.getStar().getCount() - 1) > 0 ? (showBean.getStar().getCount() - 1) : 0));
                        adapter.notifyItemChanged(i,"点赞刷新");
                    }
                }
            }
        }


    }

    //加载第一条内容并点击
    private void clickFirstItem(){
        // If position 0 is not laid out, findViewHolderForAdapterPosition returns null and no
        // click happens; the cast expects position 0 to use ShowSubViewHolder2.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            ShowSubAdapter.ShowSubViewHolder2 vh = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if(vh != null && vh.itemView != null){
                vh.itemView.performClick();
            }

        }
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        int loadLabel = labelId;
        // The page is raised before the request; for example, 2 becomes 3 and goes back to 2 if
        // that load fails.
        page++;
        loadShowList(loadLabel, page);
        adapter.setLabelAndPage(labelId, page);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        int loadLabel = labelId;
        page = 1;
        loadShowList(loadLabel, page);
        adapter.setLabelAndPage(labelId,page);
    }

    /**
     * Only the active action is finished, and the flag lets the header or footer show success or
     * failure.
     */
    private void finishRefreshing(boolean isSuccess){
        if(isSuccess){
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadMore();
            }


        }else{
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadMore(false);
            }

        }
    }

    public void loadShowList(int labelId,int page) {
        // Saving the label means later refresh and load-more calls fetch this label.
        this.labelId = labelId;
        ShowDataManager.getInstance().fetchShowList(labelId, page,new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if(data == null || data.getShow() == null || adapter == null){
                    // A null response or a missing adapter counts as failure. The rollback happens
                    // only if no newer request has changed the page since: a failed page 3 goes
                    // back to 2, but not if a refresh has already reset it to 1.
                    if (page > 1 && ShowSubFragment.this.page == page) ShowSubFragment.this.page--;
                    finishRefreshing(false);
                    return;
                }
                // Page 1 or lower replaces the list; higher pages append.
                boolean isRefresh = page <= 1;
                if(isRefresh){
                    shows.clear();
                }
                int oldSize = shows.size();
                shows.addAll(data.getShow());
                if(isRefresh){
                    adapter.notifyDataSetChanged();
                } else {
                    // Only the new range is announced; for example, 20 old items plus 10 new gives
                    // notifyItemRangeInserted(20, 10).
                    adapter.notifyItemRangeInserted(oldSize, shows.size() - oldSize);
                }
                finishRefreshing(true);

            }

            @Override
            public void onFailure() {
                if (page > 1 && ShowSubFragment.this.page == page) ShowSubFragment.this.page--;
                finishRefreshing(false);
            }
        });
    }

    public int getAdapterItemCount() {
        // Returns 0 until onCreateView has created the adapter.
        return adapter != null ? adapter.getItemCount() : 0;
    }
}
