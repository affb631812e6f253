/*
 * Lists OperationBean entries as rows with an icon and text, and forwards a row tap to
 * OnOperationSelectedListener as the bean's operation type id. Apart from the list and the
 * listener it keeps no state and tracks no selection.
 */
package app.callshow.pub.ui.settings.virtualcalling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.settings.model.OperationBean;

import java.util.List;

import annotation.NonNull2;

public class VirtualCallingOperationAdapter extends RecyclerView.Adapter<VirtualCallingOperationAdapter.VirtualCallingOperationViewHolder> {

    private List<OperationBean> items;
    private OnOperationSelectedListener listener;

    public VirtualCallingOperationAdapter(List<OperationBean> items, OnOperationSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binds are only requested when items is non-null.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_operation, parent, false);
        VirtualCallingOperationViewHolder holder = new VirtualCallingOperationViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VirtualCallingOperationViewHolder holder, int position) {

        // Icon and text come straight from the bean, and each full bind resets both.
        OperationBean item = items.get(position);
        holder.iconView.setImageResource(item.getIconResId());
        holder.operationText.setText(item.getOperation());
        // The lambda keeps the bean from this bind, so a tap reports that bean's type id.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(OperationBean item, View view) {

        // Without a listener the tap is dropped.
        if (listener != null) {
            listener.onOperationSelected(item.getOperationTypeId());
        }


    }

    /**
     * Caches the icon and text views found by id.
     */
    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView operationText;

        public VirtualCallingOperationViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            operationText = itemView.findViewById(R.id.tv_operation);
        }

    }

    /**
     * Receives the operation type id from the bean, not the row position.
     */
    public interface OnOperationSelectedListener {
        void onOperationSelected(int id);
    }
}
