/*
 * Shows CallingStyleBean previews as image tiles inside a container whose border drawable marks
 * the selected tile: the thicker one when selected, the thinner one otherwise. selectedPosition
 * tracks the chosen tile. A tap on another tile toggles its flag, paints its selected border
 * directly, toggles the previous tile's flag and repaints that tile through the background payload
 * string. There is no listener, so the caller reads the choice from the beans, which are changed
 * in place.
 */
package app.callshow.pub.ui.settings.virtualcalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.settings.model.CallingStyleBean;
import app.callshow.ui.popup.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> items;
    /**
     * Index of the selected tile. It must be a valid index into items, because a tap on another
     * tile reads items.get(selectedPosition).
     */
    private int selectedPosition;
    /**
     * Held weakly and used to load border drawables. Binds skip the border once it is gone.
     */
    private WeakReference<Context> contextRef;

    public StyleAdapter(List<CallingStyleBean> item, Context context , int selectedPosition) {
        items = item;
        contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        StyleViewHolder holder = new StyleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 StyleViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {


        // Empty payloads mean a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // For the background payload only the container border is repainted from the bean's
            // flag, and the image is kept.
            CallingStyleBean item = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if ((payloads.get(i) instanceof String) && payloads.get(i).equals("更新背景")) {
                    if (null != contextRef && null != contextRef.get()) {
                        if (item.isSelect()) {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 StyleViewHolder holder, int position) {


        if (null != items) {
            CallingStyleBean item = items.get(position);
            // A resource id of 0 means no image, so style_01 is shown. The same default is used
            // when the context is gone, even if the bean has an id.
            if (item.getResourceId() != 0) {
                if (null != contextRef && null != contextRef.get()) {
                    holder.styleImage.setImageResource(item.getResourceId());
                } else {
                    holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
            }

            // The border follows the bean's select flag on every full bind, so a recycled holder
            // shows the right state.
            if (null != contextRef && null != contextRef.get()) {
                if (item.isSelect()) {
                    holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            // 设置点击事件
            holder.itemView.setOnClickListener(view -> onStyleClick(position, item, holder, view));
        }
    }

    private void onStyleClick(int position, CallingStyleBean item, StyleViewHolder holder, View view) {
        // 如果是已选择就不给取消
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // For a tile that is not selected, toggling sets its flag.
        item.setSelect(!item.isSelect());
        // The tapped tile is painted here on its bound holder, not through notifyItemChanged.
        holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        // 将之前的取消选中
        if (selectedPosition != position) {
            // Toggling a selected previous bean clears it, and the payload then swaps its border
            // to the thin one without reloading its image.
            CallingStyleBean previousItem = items.get(selectedPosition);
            previousItem.setSelect(!previousItem.isSelect());
            notifyItemChanged(selectedPosition, "更新背景");
        }

        // 更新位置
        selectedPosition = position;

    }

    /**
     * Caches the container and image views found by id.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private RoundImageView styleImage;

        public StyleViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

    }
}
