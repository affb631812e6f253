/*
 * Shows DelayCheckBean delays as rows, each with a CheckBox and a seconds label, and treats them
 * as a single choice tracked by selectedPosition. Tapping another row copies the box state into
 * its bean and toggles the previously selected bean's flag. It then repaints that row through the
 * button payload string and reports the position and seconds to OnTimeSelectedListener. Tapping
 * the selected row shows a toast and puts the box back. The beans list is shared with the caller
 * and changed in place.
 */
package app.callshow.pub.ui.settings.virtualcalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.settings.model.DelayCheckBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<DelayCheckBean> items;
    // 选中的位置
    private int selectedPosition = 0;
    private WeakReference<Context> contextRef;
    private OnTimeSelectedListener listener;

    /**
     * selectedPosition must be a valid index into items, because a tap on another row reads
     * items.get(selectedPosition). The caller's beans should have that row's check flag set so the
     * boxes match.
     */
    public StartTimeAdapter(List<DelayCheckBean> item, Context context , int selectedPosition, OnTimeSelectedListener listener) {
        items = item;
        contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size(); // 返回复选框项的数量
    }

    @NonNull
    @NonNull2
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        StartTimeItemHolder holder = new StartTimeItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 StartTimeItemHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // Empty payloads mean a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // For the button payload only the checkbox is refreshed from the bean, and the label
            // is kept.
            DelayCheckBean bean = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if ((payloads.get(i) instanceof String) && payloads.get(i).equals("更新按钮")) {
                    holder.selectBox.setChecked(bean.isCheck());
                }
            }
        }
    }



    @Override
    public void onBindViewHolder(@NonNull @NonNull2 StartTimeItemHolder holder, int position) {
        // With a null list nothing is bound.
        if (items != null) {
            DelayCheckBean bean = items.get(position);
            // The label fills the seconds format resource with the bean's seconds, and is left
            // unchanged once the context is gone.
            if (contextRef != null && null != contextRef.get()) {
                holder.contentText.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), bean.getSeconds()));
            }
            holder.selectBox.setChecked(bean.isCheck());
            // The CheckBox has already toggled itself when this listener runs, so isChecked holds
            // the new state.
            holder.selectBox.setOnClickListener(v -> onItemClick(position, holder, bean, v));
        }
    }

    private void onItemClick(int position, StartTimeItemHolder holder, DelayCheckBean item, View view) {
        // 如果是已选择就不给取消
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            holder.selectBox.setChecked(!holder.selectBox.isChecked());
            return;
        }
        // The tapped bean takes the box's new state, which is checked when the row was unchecked.
        item.setCheck(holder.selectBox.isChecked());
        // 将之前的取消选中
        if (selectedPosition != position) {
            // Toggling a checked previous bean clears it, and the payload repaint shows the new
            // flag without rebinding the label.
            DelayCheckBean previousItem = items.get(selectedPosition);
            previousItem.setCheck(!previousItem.isCheck());
            notifyItemChanged(selectedPosition, "更新按钮");
        }

        // 更新位置
        selectedPosition = position;
        // Reports the new position together with the bean's seconds.
        if (listener != null) {
            listener.onTimeSelected(position, item.getSeconds());
        }

    }

    /**
     * Caches the checkbox and label views found by id.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private CheckBox selectBox;
        private TextView contentText;

        public StartTimeItemHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

    }

    /**
     * Receives the chosen row's position and its seconds value.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int position, int seconds);
    }
}
