/*
 * Feeds a grid with two kinds of cells chosen by title: titles starting with "ks_drama_" get the
 * entry layout, everything else a cover card. Data comes in through setDramas, which replaces the
 * contents, or appendDramas, which adds to the end; both copy into the adapter's own list and
 * redraw everything. Tapping a card opens the detail screen with the drama id and sourceId, while
 * tapping the entry starts DramaUnlockActivity with the number that follows the prefix.
 */
package zaldevex.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.detail2.DramaDetailCsjActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.newspringbrush.R;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Created on the first setDramas or appendDramas call; until then the item count is 0.
     */
    private List<DPDrama> dramas;
    /**
     * Passed along whenever a detail screen is opened; stays null unless setSourceId is called.
     */
    private String sourceId;

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Matches getItemViewType: 1 is the entry cell, any other type gets the card layout.
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        // Items are copied into the adapter's own list, so later changes to the caller's list are
        // not seen until the next call.
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // Positions at or past the end are left unbound.
        if (dramas.size() <= position) {
            return;
        }
        if (holder.getItemViewType() == 1) {

            // Entry cells bind no text or image; only the click is wired.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openZaldeVex(holder, position));
        } else {
            DPDrama drama = dramas.get(position);
            QfqImageUtil.load(holder.coverView, drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4f));
            holder.titleView.setText(drama.title);
            // The format pattern is decoded at runtime and filled with drama.total.
            holder.infoView.setText(String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), drama.total));

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(drama));
        }
    }

    private void openZaldeVex(DramaViewHolder holder, int position) {
        // Strips the prefix and parses the rest as a long, e.g. "ks_drama_123" gives 123; the
        // remainder must be numeric or Long.valueOf throws.
        DramaUnlockActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
    }


    @Override
    public int getItemViewType(int position) {
        // Null or empty titles count as regular items; only the title decides the type, never the
        // id.
        String title = dramas.get(position).title;
        // 1: Kuaishou drama entry, 0: regular drama item
        return (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    private void openDramaDetail(DPDrama drama) {
        DramaDetailCsjActivity.openDramaFrom(String.valueOf(drama.id), sourceId);
    }

    /**
     * Holds the card views; for entry cells onBindViewHolder never reads these fields.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);


        }
    }
}
