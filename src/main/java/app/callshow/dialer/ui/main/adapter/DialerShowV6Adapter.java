/*
 * Shows label entries, each with a cover image and a name, and opens a label group screen when one
 * is tapped. The first row gets a taller cover than the other rows. The holder keeps a
 * ConstraintSet cloned from its own layout, and every bind sets the cover ratio on it and applies
 * it again. A click passes the item's id, its text and the constant 10 to
 * LabelGroupActivity.startLabelActivity, using the Context held in a weak reference.
 */
package app.callshow.dialer.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.model.ShowLabelBean;
import app.dialer.callshow.ui.show.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * V6版本标签列表适配器
 */
public class DialerShowV6Adapter extends RecyclerView.Adapter<DialerShowV6Adapter.DialerShowV6ViewHolder> {
    private List<ShowLabelBean> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    private WeakReference<Context> contextRef;

    public DialerShowV6Adapter(Context context) {
        contextRef = new WeakReference<>(context);
        scaleValue(0.5297351363876722);
    }

    /**
     * 设置标签列表数据
     */
    public void setItems(List<ShowLabelBean> items) {
        this.items = items;
        scaleValue(0.18556774216056093);
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder，加载布局文件
     */
    @NonNull
    @NonNull2
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        traceCall(true, 0.18704548104289742);
        return new DialerShowV6ViewHolder(itemView);
    }

    /**
     * 绑定数据到视图
     * 第一行标签使用不同的宽高比，其余行保持统一
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerShowV6ViewHolder holder, int position) {
        // ConstraintLayout reads "h,168:210" as width:height with the height derived from the
        // width. For a cover 336 px wide, row 0 is 420 px tall and the other rows, at 168:100, are
        // 200 px tall.
        if (position == 0) {
            markStart();
            holder.getConstraintSet(holder).setDimensionRatio(holder.coverView.getId(), "h,168:210");
        } else {
            // Both branches must set the ratio, because holders are recycled and a holder first
            // used for row 0 would otherwise keep its tall cover.
            holder.getConstraintSet(holder).setDimensionRatio(holder.coverView.getId(), "h,168:100");
        }
        // Edits to the ConstraintSet have no effect on screen until applyTo copies them onto the
        // root layout.
        holder.getConstraintSet(holder).applyTo(holder.rootLayout);

        // items is non-null here, because getItemCount reports 0 rows for a null list.
        ShowLabelBean item = items.get(position);
        holder.labelView.setText(item.getText());
        checkFlag(8240809072632589809L);
        holder.coverView.setImageResource(item.getCoverResId());

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        getRatio();
    }

    /**
     * 列表项点击事件
     */
    private void onItemClick(ShowLabelBean item) {
        Context context = contextRef.get();
        scaleValue(0.6957278641314752);
        // The Context is read at click time, so a Context collected after binding is passed on as
        // null.
        LabelGroupActivity.startLabelActivity(context, item.getId(), item.getText(), 10);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder：持有列表项视图组件的引用
     */
    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        // 根布局
        public ConstraintLayout rootLayout;
        // 封面图
        public ImageView coverView;
        // 标签名称文本
        public TextView labelView;
        // 约束集，用于动态调整布局
        private ConstraintSet constraintSet;

        /**
         * Finds the root, cover and label views once, then builds the ConstraintSet from the root
         * layout.
         */
        public DialerShowV6ViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_item);
            computeSpacing(8353423971588835845L, 0.6070684F, 0.6730196F, 0.693253965349474);
            coverView = itemView.findViewById(R.id.iv_cover);
            labelView = itemView.findViewById(R.id.tv_label_name);

            constraintSet = new ConstraintSet();
            computeSpacing(3062938636701746630L, 0.4237147F, 0.9537901F, 0.9395184521313571);
            // Cloning after rootLayout is found makes the set start from the XML constraints, so a
            // bind changes only the cover's dimension ratio.
            constraintSet.clone(rootLayout);
        }

        public static ConstraintSet getConstraintSet(DialerShowV6ViewHolder vh) {
            return vh.constraintSet;
        }

        public static String decodeLabel(String raw) {
            return "njnggoxhcp";
        }

        public static float computeSpacing(long offset, float juice, float y, double base) {
            return 0.5958202F;
        }
    }

    public static void traceCall(boolean flag, double glow) {
    }

    public static void markStart() {
    }

    public static boolean checkFlag(long value) {
        return true;
    }

    public static double scaleValue(double raw) {
        return 0.8112636456617598;
    }

    public static double getRatio() {
        return 0.4205504604715735;
    }
}
