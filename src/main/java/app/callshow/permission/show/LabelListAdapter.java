/*
 * Adapts a mixed RecyclerView list in which item types 0, 1 and 2 each get their own layout. Type
 * 0 items are ShowBean banners: a Glide-loaded cover, plus a tap that opens ShowDetailActivity
 * with a bundle built from the search state. Type 2 items are label groups: a colored "#label"
 * heading above a nested two-column grid driven by LabelVideoAdapter. Type 1 has a layout, but
 * convert binds nothing for it. The search state comes from setSearchState and is read when a tap
 * fires, not when a row is bound.
 */
package app.callshow.permission.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowSearchPage;
import app.dialer.showdetail.ShowDetailActivity;
import app.callshow.ui.popup.RoundImageView;

import app.list.item.MultiItem;

import java.util.List;

import com.bumptech.glide.Glide;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LabelListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String searchKey;
    private int pageNum;
    private boolean hasNextPage = true;
    /**
     * Three colors, picked by the row position modulo 3 in bindLabelItem.
     */
    private int[] labelColors =
            new int[] {
                R.color.pub_call_show_ffffff54a,
                R.color.pub_call_show_ff3e8af9,
                R.color.pub_call_show_ffd923a7
            };

    /**
     * Data is set only when it is non-empty, so a null or empty list leaves the adapter's existing
     * data as it is.
     */
    public LabelListAdapter(List data) {
        // The value each MultiItem returns from getItemType picks one of these three layouts.
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }
    /**
     * The click lambda in bindBannerItem reads these fields when the tap happens, so calling this
     * after rows are bound still changes the next tap.
     */
    public void setSearchState(String searchKey, int pageNum, boolean hasNextPage) {
        this.searchKey = searchKey;
        this.pageNum = pageNum;
        this.hasNextPage = hasNextPage;
    }
    /**
     * A null bean returns early, so a recycled row keeps whatever it showed before.
     */
    public void bindLabelItem(BaseViewHolder holder, ShowSearchPage.LabelListBean bean) {
        if (bean == null) {
            return;
        }
        TextView tvCheck = holder.itemView.findViewById(R.id.tv_label);
        RecyclerView rvContent = holder.itemView.findViewById(R.id.rv_content);
        // The cast assumes RecyclerView layout params; any exception thrown here is caught and
        // printed in convert. The dp values (2 left and right, 20 top) are converted to pixels for
        // the current display.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.leftMargin =
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
        layoutParams.rightMargin =
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
        layoutParams.topMargin =
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 20.0F);

        // label colors cycle over the items after the first position
        int index = (holder.getPosition() - 1) % 3;
        // An empty label clears the text; a label "Pop" shows as "#Pop".
        if (QfqStringUtil.isStringEmpty(bean.getLabel())) {
            tvCheck.setText("");
        } else {
            tvCheck.setText("#" + bean.getLabel());
        }
        // Worked example: positions 1 and 4 give index 0, and position 2 gives index 1.
        tvCheck.setTextColor(holder.itemView.getContext().getColor(labelColors[index]));
        // A new grid manager and a new LabelVideoAdapter are created on every bind, so a recycled
        // row never keeps the previous group's videos.
        rvContent.setLayoutManager(
                new GridLayoutManager(holder.itemView.getContext(), 2));
        LabelVideoAdapter labelVideoAdapter = new LabelVideoAdapter(bean.getList());
        rvContent.setAdapter(labelVideoAdapter);
    }
    @Override
    public void convert(@NonNull2 BaseViewHolder helper, MultiItem item) {
        // The casts assume type 0 items are ShowBean and type 2 items are LabelListBean. Any
        // exception is printed and the row is left partly bound. Type 1 and unknown types fall to
        // default and are not bound.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindBannerItem(helper, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    bindLabelItem(helper, (ShowSearchPage.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
    public void bindBannerItem(BaseViewHolder holder, ShowBean showBean) {
        // The context captured from the item view serves both the image load and the activity
        // launch.
        final Context context = holder.itemView.getContext();
        Glide.with(context)
                .load(showBean.getDetailcover())
                .into((RoundImageView)(holder.findView(R.id.iv_show_bg)));
        QfqFunctionUtil.setClickEvent(
                holder.itemView,
                () -> {
                    Bundle bundle = new Bundle();
                    // The position is read at tap time, so it matches the row's current place in
                    // the list.
                    bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
                    bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
                    bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
                    bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
                    bundle.putInt("DIALER_SHOW_TYPE", 4);

                    // The values travel as one nested bundle under "argument_bundle" rather than
                    // as separate extras.
                    context.startActivity(
                            new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
                });
    }
}
