/*
 * Binds search-page label entries into rows. Each row shows a "#"-prefixed label title, tinted by
 * one of three rotating colours, above a two-column grid of that label's videos driven by
 * LabelVideoAdapter. setLabels replaces the whole list and redraws every row, and until it is
 * called the adapter reports zero rows.
 */
package app.callshow.permission.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.model.ShowSearchPage;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.DialerLabelViewHolder> {

    /**
     * Picked by row position modulo 3, so rows 0, 1 and 2 take entries 0, 1 and 2 and row 3 starts
     * again at entry 0. Adding a colour also needs the modulus in onBindViewHolder changed.
     */
    private int[] colorResIds = new int[]{
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7};

    private List<ShowSearchPage.LabelListBean> labels; //推荐标签

    @Override
    public int getItemCount() {
        // A null list, before setLabels is first called, gives zero rows, so RecyclerView asks for
        // no binds.
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @NonNull2
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(inflate);
    }

    public void setLabels(List<ShowSearchPage.LabelListBean> labelData) {
        // The reference is kept as given, so later edits by the caller appear only after another
        // notify call.
        this.labels = labelData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerLabelViewHolder holder, int position) {
        // Position 4 gives 4 % 3 = 1, the second colour.
        int colorIdx = position % 3;
        ShowSearchPage.LabelListBean labelBean = labels.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps whatever it showed for its
        // previous position.
        if (labelBean != null) {
            // An empty label shows an empty string rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(labelBean.getLabel())) {
                holder.getLabelView().setText("");
            } else {
                holder.getLabelView().setText("#" + labelBean.getLabel());
            }
            holder.getLabelView().setTextColor(holder.itemView.getContext().getColor(colorResIds[colorIdx]));

            // A new layout manager and adapter are made on every bind, so a recycled row's inner
            // grid is fully replaced with this label's videos.
            holder.getContentRecycler().setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.getContentRecycler().setAdapter(new LabelVideoAdapter(labelBean.getList()));
        }
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;
        private RecyclerView contentRecycler; //标签下的视频列表

        public DialerLabelViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            labelView = (TextView)itemView.findViewById(R.id.tv_label);
            contentRecycler = (RecyclerView)itemView.findViewById(R.id.rv_content);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public RecyclerView getContentRecycler() {
            return contentRecycler;
        }
    }
}
