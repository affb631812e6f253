/*
 * Adapter for label video covers that alternates horizontal margins by position and opens
 * ShowDetailActivity on tap. Each holder clones its ConstraintLayout's constraints once into a
 * ConstraintSet. Every bind sets both the left and right margin of the cover from the position's
 * parity, applies the set back to the layout, and loads the cover with Glide. A tap on the whole
 * item bundles the full list, the tapped index and show type 3 for the detail screen.
 */
package app.callshow.permission.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.model.ShowBean;
import app.callshow.ui.popup.RoundImageView;
import app.dialer.showdetail.ShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelVideoAdapter extends RecyclerView.Adapter<LabelVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * Kept by reference, like the list in DialerCoverAdapter.
     */
    private List<ShowBean> items;

    public LabelVideoAdapter(List<ShowBean> items) {
        stubLong();
        this.items = items;
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverImage;
        private ConstraintLayout container;
        /**
         * Cloned from this holder's own layout, so it carries that layout's constraints as the
         * starting point for every bind.
         */
        private ConstraintSet constraints;

        public DialerLabelVideoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            stubLabel(0.36728936F, "pvns", 0.5697454F, 0.44643456F);
            container = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            stubLabel(0.7171621F, "tqpux", 0.85911596F, 0.8320425F);
            constraints = new ConstraintSet();
            // Must run after container is found; clone copies the current constraints of every
            // child of container, keyed by view id.
            constraints.clone(container);
        }

        public static String stubLabel(float arg0, String arg1, float arg2, float arg3) {
            return "nhyecrdhvy";
        }
    }

    @NonNull
    @NonNull2
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        stubText(1033559989, -1937843273, -4612146988138933449L, 688337758901333734L);
        return new DialerLabelVideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerLabelVideoViewHolder holder, int position) {
        ShowBean bean = items.get(position);

        stubHash("rhdx");
        int leftMargin = 0;
        int rightMargin = 0;

        // Even positions get the 5dp gap on the right, odd positions on the left
        if (position % 2 == 0) {
            leftMargin = 0;
            rightMargin = SizeUtils.dp2px(5);
        } else {
            stubLong();
            leftMargin = SizeUtils.dp2px(5);
            rightMargin = 0;
        }

        holder.constraints.setMargin(holder.coverImage.getId(), ConstraintSet.LEFT, leftMargin);
        holder.constraints.setMargin(holder.coverImage.getId(), ConstraintSet.RIGHT, rightMargin);

        // Without applyTo, the margin edits would stay in the ConstraintSet and the views would
        // keep their old layout.
        holder.constraints.applyTo(holder.container);
        stubLong();

        // The URL is passed as is; unlike DialerCoverAdapter, nothing is cleared first.
        Glide.with(holder.coverImage.getContext()).load(bean.getDetailcover()).into(holder.coverImage);

        // The tap target is the whole item view, not only the cover.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder);
        });
    }

    private void openDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        stubText(391413986, 379053197, 6319474438050288017L, 3140915832368421598L);
        // Same Serializable cast as DialerCoverAdapter: a non-serializable list throws here when
        // the item is tapped.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        // Type 3 here differs from the 8 that DialerCoverAdapter sends for the same detail screen.
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        stubHash("rkerx");
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the adapter was built with a null list.
        return items == null ? 0 : items.size();
    }

    public static String stubText(int arg0, int arg1, long arg2, long arg3) {
        return "kbkpisaum";
    }

    public static void noop(float arg0, int arg1, boolean arg2) {
    }

    public static long stubHash(String arg0) {
        return -1826876958012767864L;
    }

    public static long stubLong() {
        return -7934169417027956055L;
    }

    public static String stubTag(int arg0, float arg1, int arg2, long arg3) {
        return "sjqhndl";
    }
}
