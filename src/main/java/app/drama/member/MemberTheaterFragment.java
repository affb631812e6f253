/*
 * Shows a paged, three-column grid of member dramas fetched from the server and opens a membership
 * purchase dialog when any entry is tapped. initViews wires up the span lookup, the spacing and
 * the scroll listener, creates the adapter and requests page 1. loadPlaylets then replaces or
 * appends data. The loading and hasMore flags and the page counter are shared between the scroll
 * listener and the request callbacks. Because of this, one request runs at a time, and paging
 * stops once a short or empty page arrives.
 */
package app.drama.member;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import app.list.item.MultiItem;

import app.drama.VipManager;

import app.dialog2.BaseDialog;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseFragment;

/**
 * 戏剧列表Fragment
 */
public class MemberTheaterFragment extends BaseFragment {

    private       boolean         loading;
    /**
     * Becomes false when a response is null, empty, or shorter than pageSize.
     */
    private       boolean         hasMore  = true;
    /**
     * The scroll listener pre-increments this before a request, and the error callback steps it
     * back.
     */
    private       int             page     = 1;
    private final int             pageSize = 14;
    private       DramaListAdapter adapter;
    private BaseDialog premiumDialog;

    /**
     * The dialog is built on first use and reused after that. setCancelable(false) blocks the back
     * key, so the user leaves through confirm or cancel, and each of these sends a statistics
     * event.
     */
    private void showPremiumDialog() {
        if (premiumDialog == null) {
            premiumDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void initData() {
                    setCancelable(false);
                }

                @Override
                public void onConfirm() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onCancel() {
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "close").send();
                }
            };
        }
        premiumDialog.show();
    }

    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadPlaylets(int page) {
        // Returns at once while a request is in flight or after the last page, so repeated
        // scroll-idle events cannot start duplicate requests.
        if (loading || !hasMore) return;
        loading = true;

        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source",VipManager.getInstance().getSourceTypes())
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Responses that arrive after the fragment is destroyed are dropped
                        // without touching the adapter.
                        if (isFragmentDestory()) return;

                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // 使用 forAllDo 处理，每7个中的第一个设置类型为1
                            CollectionUtils.forAllDo(response.list, (index, item) -> {
                                // The index counts within this response only. For a full page of
                                // 14, entries 0 and 7 become type 1, and the span lookup stretches
                                // that type across all three columns.
                                if (index % 7 == 0) {
                                    item.setItemType(1);
                                }
                            });

                            // Page 1 replaces the whole list and later pages append.
                            if (page == 1) {
                                adapter.setList(response.list);
                            } else {
                                adapter.addData(response.list);
                            }
                        } else if (page == 1) {
                            // When the first page comes back empty, a single placeholder of type
                            // -1 is added, so the grid shows one full-width empty-state row.
                            adapter.addData((MultiItem) () -> -1);
                        }

                        loading = false;
                        // For example, a page of 10 items with a pageSize of 14 sets hasMore to
                        // false, and the scroll listener stops asking for more.
                        hasMore = response != null && CollectionUtils.isNotEmpty(response.list) && response.list.size() >= pageSize;
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String errorMessage, JSONObject data) {
                        if (isFragmentDestory()) return;
                        loading = false;
                        // Steps page back so the next scroll retry asks for the same page again.
                        // hasMore is left unchanged.
                        MemberTheaterFragment.this.page--;
                    }
                });
    }

    /**
     * The tapped view is ignored, so every item opens the same dialog.
     */
    private void onPremiumClick(View item) {
        showPremiumDialog();
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // 创建3列网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // 设置 SpanSizeLookup，处理不同类型的 item
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // 空状态和横幅占满3列
                if (itemViewType == -1 || itemViewType == 1) {
                    return 3;
                }
                // 普通内容占1列
                return 1;
            }
        });

        // 添加间距
        int spacing = SizeUtils.dp2px(8f);
        int heightSpacing = SizeUtils.dp2px(20f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // 每7个为一组：首个占满整行，其余6个按3列排列
                int column = position % 7;

                int left = 0;
                int top = 0;
                int right = 0;
                // Within each group of 7, column 0 is the banner and gets no left offset. Columns
                // 1 and 4 start a row of three and also get 0. Columns 2, 3, 5 and 6 get the 8dp
                // gap. For position 9, column is 2 and adjustedCount is 1, so left becomes
                // spacing.
                if (column != 0) {
                    int adjustedCount = (column - 1);
                    if(adjustedCount % 3 ==0){
                        left = 0;
                    }else {
                        left = spacing;
                    }
                }
                // Every item except the first gets a 20dp gap above it. The right and bottom
                // offsets stay 0.
                if(position ==0){
                    top = 0;
                }else{
                    top = heightSpacing;
                }


                outRect.set(left, top, right, 0);
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        // 添加滚动监听实现上拉加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 是否不处于加载中和是否还有更多数据
                    if (!loading && hasMore) {
                        // 获取最后一个可见item的位置
                        int lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        int totalItemCount = gridLayoutManager.getItemCount();

                        int line = totalItemCount % 7;
                        
                        // Loads the next page when the last fully visible position plus one
                        // reaches the threshold. With 14 items, line is 0 and the threshold is 12,
                        // so the request fires once index 11 is fully visible. With 16 items, line
                        // is 2 and the threshold is again 12.
                        if (lastVisibleItemPosition >= totalItemCount - 1 - (line + 1)) {
                            // 加载下一页
                            loadPlaylets(++page);
                        }
                    }
                }
            }
        });

        adapter = new DramaListAdapter();
        adapter.setItemClickListener(item -> onPremiumClick(item));
        adapter.setExtraData(decodeStr("VklQ5Lya5ZGY55+t5Ymn"));
        recyclerView.setAdapter(adapter);
        // Resets the counter so that it agrees with the first request for page 1.
        page = 1;
        loadPlaylets(1);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();

        QfqStatistics.create("navigation_function").params("function", decodeStr("VklQ5bCK5Lqr55+t5Ymn")).send();
    }
}
