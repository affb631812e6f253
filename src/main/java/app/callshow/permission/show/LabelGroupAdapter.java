/*
 * Shows label groups as rows, each with a title, an arrow and a three-column grid of covers fed by
 * DialerCoverAdapter. Tapping either the title or the arrow opens LabelGroupActivity for that
 * group's id and name. The launch uses the context captured at construction, held only weakly so
 * the adapter does not keep it alive. setLabelGroups swaps the backing list and redraws every row.
 */
package app.callshow.permission.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.model.ShowLabelGroup;
import app.dialer.callshow.ui.show.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupAdapter.ItemViewHolder> {
    /**
     * Read only at click time in openGroup, not while binding.
     */
    private WeakReference<Context> contextRef;
    private List<ShowLabelGroup.ListBeanX> labelGroups;

    public LabelGroupAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setLabelGroups(List<ShowLabelGroup.ListBeanX> labelGroupList) {
        labelGroups = labelGroupList;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;
        private ImageView arrowView;
        private RecyclerView contentRecycler;

        public ItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            labelView = (TextView)itemView.findViewById(R.id.tv_label);
            arrowView = (ImageView)itemView.findViewById(R.id.iv_arrow);
            contentRecycler = (RecyclerView)itemView.findViewById(R.id.rv_content);
        }

        public ImageView getArrowView() {
            return arrowView;
        }

        public RecyclerView getContentRecycler() {
            return contentRecycler;
        }

        public TextView getLabelView() {
            return labelView;
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setLabelGroups supplies a non-null list.
        return labelGroups == null ? 0 : labelGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ItemViewHolder holder, int position) {
        ShowLabelGroup.ListBeanX labelBean = labelGroups.get(position);
        holder.getLabelView().setText(labelBean.getLabel());

        // Each bind builds a fresh three-column layout manager and cover adapter, so a recycled
        // row shows only the current group's covers.
        holder.getContentRecycler().setLayoutManager(new GridLayoutManager(holder.getContentRecycler().getContext(), 3));
        holder.getContentRecycler().setAdapter(new DialerCoverAdapter(labelBean.getList()));

        // Click handlers are reattached on every bind so a recycled holder opens the group it now
        // shows. The lambdas capture labelBean for this position, not the position index.
        QfqFunctionUtil.setClickEvent(holder.getLabelView(), () -> onTitleClick(labelBean));
        QfqFunctionUtil.setClickEvent(holder.getArrowView(), () -> onArrowClick(labelBean));
    }

    /**
     * 切换至列表页面
     */
    private void onArrowClick(ShowLabelGroup.ListBeanX eleData) {
        // Same action as the title click; both taps route through openGroup with the group's id
        // and label.
        openGroup(eleData.getLabelId(), eleData.getLabel());
    }

    /**
     * 切换至列表页面
     */
    private void onTitleClick(ShowLabelGroup.ListBeanX eleData) {
        openGroup(eleData.getLabelId(), eleData.getLabel());
    }

    private void openGroup(int labelId, String labelName) {
        // Passes the label id and name through, with the fixed value 9 as the last argument.
        LabelGroupActivity.startLabelActivity(contextRef.get(), labelId, labelName, 9);
    }

    @NonNull
    @NonNull2
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(inflate);
    }
}
