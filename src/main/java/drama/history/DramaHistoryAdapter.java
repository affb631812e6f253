/*
 * Shows stored drama history records as grid cells with a cover, a title, a label built from the
 * one-based episode index and a label built from the total episode count. setItems copies the
 * supplied records into the adapter's own list and redraws every row, and each bind reads its
 * record from that list by position. Tapping a cell launches the detail screen with the record's
 * drama id and the tracking source given to the constructor. Each holder looks up its four child
 * views once when its item layout is inflated.
 */
package drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import app.drama.detail2.DramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import DramaListModel.DramaHistory;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Item layout inflated for every row; it must contain the four view ids the holder looks up,
     * or those fields stay null and binding fails.
     */
    @LayoutRes
    private int layoutRes;
    /**
     * Passed unchanged to the detail screen on every click, so all cells of one adapter report the
     * same source.
     */
    private String trackingSource;

    /**
     * Stays null until the first setItems call; getItemCount treats null as zero rows.
     */
    private List<DramaHistory> items;

    public DramaHistoryAdapter(String trackingSource) {
        this(R.layout.activity_drama_history_2_item, trackingSource);
    }

    /**
     * The numeric drama id is turned into a string with String.valueOf, e.g. 42 becomes "42",
     * because the detail launcher takes a string id.
     */
    private void onItemClick(DramaHistory dramaHistory) {
        DramaDetailActivity.launch(String.valueOf(dramaHistory.getDramaId()), trackingSource);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the element references into the adapter's own list, so a later change to the caller's
     * list does not alter what is shown. A null or empty argument leaves the list cleared, giving
     * zero rows, and the whole view is redrawn either way.
     */
    public void setItems(List<DramaHistory> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips binding when the position lies past the end of the current list, leaving that
        // holder as it was.
        if (items.size() <= position) {
            return;
        }
        // The stored episode index is zero-based and is shown one-based, so index 0 displays as 1.
        // The click action is set again on every bind, so a recycled holder opens its current
        // record.
        final DramaHistory dramaHistory = items.get(position);
        //封面
        QfqImageUtil.load(holder.coverView, dramaHistory.getCoverImage());
        //label
        holder.descView.setText(String.format(Base64Utils.decodeStr("6KeC55yL5Yiw56ysJWTpm4Y="), dramaHistory.getDramaIndex() + 1));
        //标题
        holder.titleView.setText(dramaHistory.getTitle());
        //集数
        holder.infoView.setText(String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), dramaHistory.getTotal()));
        //点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(dramaHistory));
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params are resolved.
        View item = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DramaHistoryHolder(item);
    }

    /**
     * Inner, non-static holder.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;
        private TextView descView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }


    /**
     * Main constructor; the one-argument constructor delegates here with the default item layout.
     */
    public DramaHistoryAdapter(@LayoutRes int layoutRes, String trackingSource) {
        this.layoutRes = layoutRes;
        this.trackingSource = trackingSource;
    }
}
