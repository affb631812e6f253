/*
 * Binds drama records to grid cells that show a cover, a title, a watched-episode line and a
 * total-episode line, and starts playback when a cell is tapped. The records arrive through
 * setItems and the playback label through setSource, and both are set from outside. A tap hands
 * the record, together with that label, to DramaManager.
 */
package app.drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import java.util.ArrayList;
import java.util.List;

import app.entity.DramaRecord;

import app.drama.DramaManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    private List<DramaRecord> items;
    private String source;


    /**
     * Defaults to the history item layout. The int constructor swaps in another layout, which must
     * contain the four view ids that the holder looks up.
     */
    @LayoutRes
    private int layoutRes = R.layout.activity_drama_history_2_item;

    public DramaHistoryAdapter() {
    }

    public DramaHistoryAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    private void onItemClick(DramaRecord item) {
        DramaManager.getInstance().playDrama(item,source);
    }

    @Override
    public int getItemCount() {
        // items stays null until setItems first runs, so the count is 0 before the first load.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips binding when the position is past the end of the current list instead of throwing.
        if (items.size() <= position) return;

        final DramaRecord item = items.get(position);
        QfqImageUtil.load(holder.coverView, item.getCoverImgUrl());
        // The stored watch count is shown plus one, so a stored value of 4 appears as 5.
        holder.descView.setText(String.format(Base64Utils.decodeStr("6KeC55yL5Yiw56ysJWTpm4Y="), item.getWatchEpisodeNum() + 1));
        holder.titleView.setText(item.getTitle());
        holder.infoView.setText(String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), item.getTotalOfEpisodes()));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }


    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen. A null or empty argument leaves the grid empty. The whole grid is redrawn
     * afterwards.
     */
    public void setItems(List<DramaRecord> items) {
        if (this.items == null) this.items = new ArrayList<>();
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }

}
