/*
 * Binds a list of drama items to pages, each with a cover image and a play icon, and forwards a
 * tap on a page to the listener passed in the constructor. The list arrives later through
 * setItems, which stores the reference and rebinds every page. Until then the adapter reports zero
 * items, so binding never reads a null list.
 */
package app.drama.feature.guide.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.finedrama.newspringbrush.R;

import java.util.List;

import ads.sdk.ServiceManager;

import com.bumptech.glide.Glide;

import model.DramaItem;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.library.ui.shape.RoundedImageView;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    private List<DramaItem> items;

    public interface ItemClickListener {
        void onItemClick(DramaItem item);
    }

    private ItemClickListener listener;

    public DramaGuideAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null-checks the listener, so an adapter built with null ignores taps instead of failing.
     */
    private void onItemClicked(DramaItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no bindings before setItems has
        // run.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        // The position is always below getItemCount, which is the size of this same list.
        DramaItem item = items.get(position);
        // An empty cover URL issues no load and clears the image a recycled holder showed
        // before.
        if (!StringUtils.isEmpty(item.coverUrl)) {
            Glide.with(holder.itemView.getContext())
                    .load(item.coverUrl)
                    .into(holder.coverImage);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.coverImage);
        }
        // The play icon is only shown while the service is enabled
        if (!ServiceManager.getAppInfo().isEnabled() && holder.playIcon.getVisibility() == View.VISIBLE) {
            holder.playIcon.setVisibility(View.GONE);
        }
        // The handler captures the item bound here, so a tap reports the drama that was shown at
        // bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * appear only after another notify call.
     */
    public void setItems(List<DramaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView coverImage;
        public ImageView playIcon;

        /**
         * Looks up the cover and play-icon views once per created holder, so binding does no view
         * searches.
         */
        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
