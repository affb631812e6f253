/*
 * Shared base for a withdraw choice page: it lays out a 3-column grid of selectable choice items
 * followed by one full-width bottom button row, and shows a single highlighted item at a time.
 * Subclasses supply the item count, how each item is bound, the page title, how the pay way is
 * refreshed and what the bottom button does. onCreateView sets the title, builds the grid, then
 * fetches config to set loginWay and calls refreshPayWay. Click handling keeps selectedPosition in
 * step with the highlighted item, and a single reusable loading dialog is shown by showInfoDialog
 * and cleared by dismissDialog.
 */
package drama.home.page.withdraw.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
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

import org.json.JSONObject;

import ads.sdk.ServiceManager;

import app.coin.menu.CoinCenterViewModel;

import loading.LoadingDialog;

import app.dialog2.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

public abstract class BaseWithdrawFragment extends BaseFragment {

    private RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * -1 means no choice item is selected; onItemClick stores the tapped adapter position here.
     */
    public int selectedPosition = -1;
    /**
     * Null until the config callback runs, then the config's "loginWay" value, defaulting to
     * "wechat".
     */
    public String loginWay;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }


    // the bottom button row after the choice items
    private int getExtraItemCount() {
        return 1;
    }

    public abstract int getItemCountBase();

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract String getPageTitle();

    public abstract void refreshPayWay();

    public abstract void onBottomButtonClick();


    private void onLoginWayLoaded(JSONObject data) {
        // A null config and a missing key both give "wechat"; refreshPayWay runs only after
        // loginWay is set, so subclasses can read it there.
        loginWay = data != null ? data.optString("loginWay", "wechat") : "wechat";
        refreshPayWay();
    }

    private void updateItemState(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        // The choice item layout's root view must be a TextView for this cast; a null holder (item
        // not currently laid out) is skipped above.
        TextView tv = (TextView) holder.itemView;
        tv.setBackgroundResource(selected ? R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
    }

    private void initRecyclerView() {

        final int dp10 = SizeUtils.dp2px(10);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The bottom row (view type 1) takes all 3 columns, and each choice item takes one
                // column.
                if (adapter.getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Positions in the last getExtraItemCount() slots are the bottom row, which gets
                // only bottom spacing.
                if (position >= adapter.getItemCount() - getExtraItemCount()) {
                    outRect.set(0, 0, 0, dp10);
                } else {
                    // Every third choice item ends a row and gets no right gap: position 2 gives
                    // (2+1)%3 == 0, so right is 0, while positions 0 and 1 get dp10.
                    outRect.set(0, 0, (position + 1) % 3 == 0 ? 0 : dp10, dp10);
                }
            }
        });
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View itemView) {
                // Tapping the already selected item changes nothing.
                if (selectedPosition == position) {
                    return;
                }
                // The old item's holder may be null if it is off screen; updateItemState then does
                // nothing for it.
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    updateItemState(recyclerView.findViewHolderForAdapterPosition(selectedPosition), false);
                }
                selectedPosition = position;
                updateItemState(holder, true);
            }

            private void onPositiveClick() {
                onBottomButtonClick();
            }

            // the last item is the bottom button row
            @Override
            public int getItemViewType(int position) {
                // With getItemCountBase() returning 6 the count is 7, so position 6 gives 7 - 6 ==
                // 1 and is the bottom row; positions 0 to 5 are choice items.
                if (getItemCount() - position == 1) {
                    return 1;
                }
                return 0;
            }

            @Override
            public int getItemCount() {
                return getItemCountBase() + getExtraItemCount();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int itemViewType = holder.getItemViewType();
                if (itemViewType != 1) {
                    BaseWithdrawFragment.this.bindItem(holder, position);
                    // The listener captures the position at bind time and is replaced on every
                    // bind.
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    // Bottom row holders only wire the positive button, which calls
                    // onBottomButtonClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), this::onPositiveClick);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                if (viewType != 1) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false));
                } else {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false));
                }
            }
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        setTextView(cn.widget.sdk.R.id.tv_title, getPageTitle());

        initRecyclerView();
        // The config fetch starts after initRecyclerView, so the adapter already exists whenever
        // refreshPayWay runs.
        ServiceManager.getConfigService().fetchConfig(this::onLoginWayLoaded);
    }

    public int getPayType(String payWay) {
        // "alipay" maps to 2; any other value, null included, maps to 1.
        return "alipay".equals(payWay) ? 2 : 1;
    }

    private BaseDialog loadingDialog;

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next showInfoDialog build a new dialog.
        loadingDialog = null;
    }

    public boolean isPayWayAvailable(String payWay) {
        // payWay must not be null, since a switch on a null String throws NullPointerException;
        // "wechat" and "xcx" share the WeChat check, and unknown values return false.
        switch (payWay) {
            case "wechat":
            case "xcx":
                return CoinCenterViewModel.getInstance().getExternalListener().isWechatEnabled();
            case "alipay":
                return CoinCenterViewModel.getInstance().getExternalListener().isAlipayEnabled();
        }
        return false;
    }

    public void bindItemText(RecyclerView.ViewHolder holder, String text, boolean selected) {
        TextView textView = (TextView) (holder.itemView);
        textView.setText(text);
        // The selected flag sets the background through updateItemState, so rebinding restores the
        // highlight.
        updateItemState(holder, selected);
    }

    public void setInfoText(CharSequence withInfo) {
        setTextView(cn.app_dialer.library.R.id.tv_info, withInfo);
    }

    public void showInfoDialog(Activity activityRef, String withInfo) {
        // The dialog is built once and reused; activityRef is only used on that first build until
        // dismissDialog clears it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activityRef) {
                @Override
                public void initData() {
                    super.initData();
                    // Unlike the fragment itself, this dialog can be closed by tapping outside or
                    // pressing back.
                    setCanceledOnTouchOutside(true);
                    setCancelable(true);

                }
            };
        }
        // Each call replaces the message text before showing, when the dialog has a message view.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(withInfo);
        }
        loadingDialog.show();
    }
}
