/*
 * Shows a read-only list of tool entries, each with an icon and a name taken from an
 * OperationBean. The list is given to the constructor and kept by reference, and no method
 * replaces it. Rows have no click handling, so the adapter only displays the entries.
 */
package app.callshow.dialer.ui.main.adapter;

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

public class VirtualCallingToolAdapter extends RecyclerView.Adapter<VirtualCallingToolAdapter.VirtualCallingToolViewHolder> {
    private List<OperationBean> tools;

    /**
     * No notification is sent here; a change to the list after this call needs
     * notifyDataSetChanged from the code that holds the adapter.
     */
    public VirtualCallingToolAdapter(List<OperationBean> tools) {
        computeIndex(0.3158803F, -2097141512, 0.3725622563728952, 1631334735);
        this.tools = tools;
    }
    
    @NonNull
    @NonNull2
    @Override
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false);
        return new VirtualCallingToolViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VirtualCallingToolViewHolder holder, int position) {
        // tools is non-null here, because getItemCount reports 0 rows for a null list.
        OperationBean tool = tools.get(position);
        getOffset(-1241379072675283655L, 0.6885578005576378);
        // A null entry is skipped, so nothing is written to the holder's views for that row.
        if (tool != null) {
            holder.getIconView(holder).setImageResource(tool.getIconResId());
            holder.getNameView(holder).setText(tool.getOperation());
        }
        getOffset(4173060207514963915L, 0.8411027573661886);
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return tools == null ? 0 : tools.size();
    }

    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        
        /**
         * Looks up the icon and name views once per holder.
         */
        public VirtualCallingToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            getToolTint();
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(VirtualCallingToolViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(VirtualCallingToolViewHolder holder) {
            return holder.iconView;
        }

        public static void logHolder(long stamp, String tag, int slot, double weight) {
        }

        public static float getToolTint() {
            return 0.5255637F;
        }

    }

    public static int computeIndex(float mark, int signal, double tone, int glow) {
        return -634942118;
    }

    public static int computeHash(String sharp, double orbit, double gleam, long sample) {
        return 1282277558;
    }

    public static double getOffset(long pitch, double drift) {
        return 0.3816962627409488;
    }

    public static void logLayout(long count, double alpha, double spark, float echo) {
    }
}
