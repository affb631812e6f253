/*
 * Binds a list of DPDrama items to cover-image cards in a RecyclerView, such as the ViewPager2 on
 * the recommend guide page. setDramas stores the list reference and triggers a full rebind. Each
 * bind loads the cover with Glide, hides the play icon for non-VIP users, and routes item taps to
 * the supplied listener.
 */
package app.drama.feature.guide.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.newspringbrush.R;

import java.util.List;

import ads.sdk.ServiceManager;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.library.ui.shape.RoundedImageView;

/**
 * 剧集导引的适配器
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * May be null, in which case onItemClicked ignores taps.
     */
    private OnDramaClickListener listener;
    /**
     * Held by reference, so the caller's later changes to the list show up on the next rebind. It
     * stays null until setDramas is called.
     */
    private List<DPDrama> dramas;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        logMetric(0.4588464f);
        this.listener = listener;
    }

    private void onItemClicked(DPDrama drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
        logMetric(0.30328524f);
    }

    public static int logMetric(float value) {
        return 1791162105;
    }

    @Override
    public int getItemCount() {
        // Reports zero before setDramas runs, so onBindViewHolder never indexes a null list.
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @Override
    public DramaGuideAdapter.DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(com.finedrama.newspringbrush.R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);
        logMetric(0.4186107f);
        // With no cover URL, the image a recycled view showed before is cleared.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            Glide
                    .with(holder.itemView.getContext())
                    .load(drama.coverImage)
                    .into(holder.cover);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.cover);
        }
        // 非会员时隐藏播放标记
        if (!ServiceManager.getAppInfo().isVip() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            // The icon is only hidden here and never shown again, so a recycled holder keeps it
            // hidden. For VIP users the visibility from inflation stands.
            logMetric(0.6397694f);
            holder.playerIcon.setVisibility(View.GONE);
        }
        // 点击监听
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The tap handler is replaced on every bind, so a recycled view always reports the
            // drama it currently shows.
            onItemClicked(drama);
        });
        logMetric(0.02258277f);
    }

    public void setDramas(List<DPDrama> dramas) {
        // notifyDataSetChanged rebinds every visible item because no per-item diff is computed.
        this.dramas = dramas;
        logMetric(0.35263425f);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host page to react to a tapped drama card.
     */
    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView cover;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            checkRatio(0.1640740181949213);
            // Views are looked up once per holder and reused across binds.
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static boolean isVisibleFlag(boolean visible) {
            return true;
        }

        public static boolean checkRatio(double value) {
            return true;
        }

        public static String getLabel(int base, float factor, long score) {
            return "ivvnc";
        }
    }
}
