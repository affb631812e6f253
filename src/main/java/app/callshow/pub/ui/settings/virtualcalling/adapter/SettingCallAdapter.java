/*
 * Shows a list of TimeSelectBean delays as rows, each with a formatted time label and a status
 * icon that follows the bean's select flag. Row taps go to OnSettingTimeClickListener as the row
 * position. The adapter never changes select flags itself. The owner updates the beans and can
 * call notifyItemChanged with the select-state payload string, which the three-argument
 * onBindViewHolder handles by repainting only the icon.
 */
package app.callshow.pub.ui.settings.virtualcalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.settings.model.TimeSelectBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

public class SettingCallAdapter extends RecyclerView.Adapter<SettingCallAdapter.SettingCallViewHolder> {

    private List<TimeSelectBean> items;
    private OnSettingTimeClickListener listener;
    /**
     * Used only to load the status drawables. It is held weakly so the adapter does not keep it
     * alive, and once it is collected, binds leave the icon background as it was.
     */
    private WeakReference<Context> contextRef;

    public SettingCallAdapter(List<TimeSelectBean> items, Context context, OnSettingTimeClickListener listener) {
        this.items = items;
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public SettingCallViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_set_call_time, parent, false);
        SettingCallViewHolder holder = new SettingCallViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SettingCallViewHolder holder, int position) {
        TimeSelectBean item = items.get(position);
        // With the context gone, a recycled holder keeps the icon from the row it showed before.
        if (contextRef != null && null != contextRef.get()) {

            if (item.isSelect()) {
                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
            } else {
                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }
        holder.timeText.setText(formatTime(item.getTime()));
        // The lambda keeps the position from this bind, and a later full bind replaces it.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));

    }



    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SettingCallViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // An empty payload list means a full rebind, and super forwards it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {

            for (Object item : payloads) {
                // Only the select-state payload string is recognised. For it, only the icon is
                // repainted and the time label is left alone, while any other payload leaves the
                // row unchanged.
                if (item instanceof String && item.equals("更新选中状态")) {
                    TimeSelectBean bean = items.get(position);
                    if (contextRef != null && null != contextRef.get()) {
                        if (bean.isSelect()) {
                            holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
                        } else {
                            holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats time as seconds. 0 gives the immediate label and 45 gives "45秒后". 150 gives 150 / 60
     * = 2, so "2分钟后", because integer division drops the remaining 30 seconds. Negative values
     * take the under-60 branch.
     */
    private String formatTime(long time) {
        if (time == 0) {
            return "立刻";
        }
        if (time < 60) {
            return time + "秒后";
        }
        long minute = time / 60;
        return minute + "分钟后";
    }

    private void onItemClick(int position, View view) {

        // Without a listener the tap is dropped.
        if (listener != null) {
            listener.onSettingTimeClick(position);
        }
    }

    /**
     * Caches the label and icon views found by id, so binds avoid repeated lookups.
     */
    public class SettingCallViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText;
        private ImageView statusIcon;

        public SettingCallViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            statusIcon = itemView.findViewById(R.id.iv_status);


        }

    }

    /**
     * Receives the adapter position of the tapped row, as captured at bind time.
     */
    public interface OnSettingTimeClickListener {

        void onSettingTimeClick(int position);
    }
}
