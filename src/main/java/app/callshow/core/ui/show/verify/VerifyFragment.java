/*
 * Shows a three-column grid of items for one label, fetched page by page through
 * ShowDataManager.fetchShowList and handed to a VerifyItemAdapter inside a SmartRefreshLayout. The
 * label id and show type come from the arguments bundle built by newInstance. The first fetch runs
 * on the first onResume. Later fetches come from pull-to-refresh, which resets the page to 1, or
 * from load-more, which increments it. A page-1 result replaces the adapter's items and turns
 * load-more on, while later pages are appended; the shared page field decides which happens when
 * the async result arrives.
 */
package app.callshow.core.ui.show.verify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.model.ShowIndexData;
import app.callshow.dialer.ui.main.adapter.VerifyItemAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.NonNull2;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import app.ui.base.BaseFragment;

import app.dialer.callshow.widget.decoration.GridSpacingDecoration;

public class VerifyFragment extends BaseFragment {

    /**
     * A value of -1 means no label, and loadData then only stops the refresh and load-more
     * spinners without fetching.
     */
    private int labelId = -1;
    private RecyclerView recyclerView;
    private VerifyItemAdapter mainIndexAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * This is a 1-based page number, and it is read again inside the fetch callback, so its value
     * when the result arrives picks replace or append.
     */
    private int page = 1;
    private ClassicsHeader headerView;
    private ClassicsFooter footerView;
    private int showType;
    /**
     * This makes onResume start the initial load only once per fragment instance, not on every
     * return to the foreground.
     */
    private boolean callbackCalled = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, labelId stays -1 and showType stays at its field default of 0, so
        // nothing is fetched.
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        setRefreshListener();
        setupExtras();
    }

    private void setupExtras() {}

    @Override
    public boolean hasToolbar() {
        return false;
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        headerView = findViewById(R.id.refresh_header);
        footerView = findViewById(R.id.refresh_footer);
        // For show types 9 and 10, the accent color becomes -1, which as an ARGB int is opaque
        // white.
        if (showType == 9 || showType == 10) {
            footerView.setAccentColor(-1);
            headerView.setAccentColor(-1);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter starts with page 1 and is told the current page again after each refresh or
        // load-more.
        mainIndexAdapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(mainIndexAdapter);
    }

    private void setRefreshListener() {
        // Load-more stays off until a page-1 fetch succeeds, so no later page can be requested
        // before the first one has loaded.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull @NonNull2 RefreshLayout refreshEvent) {
                page = 1;
                loadData();
                // The fetch is asynchronous, so this usually runs before its result is delivered.
                mainIndexAdapter.setLabelIds(labelId,page);
            }

            @Override
            public void onLoadMore(@NonNull @NonNull2 RefreshLayout refreshEvent) {
                // The page moves forward before the fetch, so the request asks for the next page,
                // e.g. 1 becomes 2.
                page++;
                loadData();
                mainIndexAdapter.setLabelIds(labelId,page);
            }
        });
    }

    private void loadData() {
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        ShowDataManager.getInstance().fetchShowList(labelId, page, new ShowCallback<ShowIndexData>() {
            @Override
            public void onFailure() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(final ShowIndexData info) {
                if (page == 1) {
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null result or a null list leaves the adapter's items unchanged, but the
                // spinners above are still stopped.
                if (info != null && info.getShow() != null) {
                    if (page == 1)
                        mainIndexAdapter.replaceItems(info.getShow());
                    else
                        mainIndexAdapter.appendItems(info.getShow());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbackCalled) {
            return;
        }
        callbackCalled = true;
        lazyLoad();

    }

    private void lazyLoad() {
        loadData();
    }

    /**
     * Passing values through the arguments bundle keeps them available when the system recreates
     * the fragment.
     */
    public static VerifyFragment newInstance(int labelId, int showType) {
        Bundle bundle = new Bundle();
        bundle.putInt("labelId", labelId);
        bundle.putInt("showType", showType);
        VerifyFragment fragment = new VerifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
