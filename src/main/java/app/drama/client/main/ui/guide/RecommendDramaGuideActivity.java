/*
 * Carousel guide screen: it loads up to five recommended dramas and shows their covers in a
 * horizontal ViewPager2, with neighbouring pages peeking in and a scale effect. It opens the
 * tapped or centred drama through the base click flow. The MIX source uses its own endpoint; every
 * other source uses the base request with page type 1. onInitData builds the pager and adapter
 * after calling super, and the adapter reads dramaList, which stays null, meaning zero items,
 * until onDramaListLoaded fills it and notifies the adapter. Showing the screen also writes a flag
 * to MMKV and logs a statistics event.
 */
package app.drama.client.main.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.common.library.ui.shape.RoundedImageView;

public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * Null until the first load; while it is null the adapter reports zero items.
     */
    private List<Compilation> dramaList;
    private ViewPager2 viewPager;
    private RecyclerView.Adapter<CoverViewHolder> adapter;

    public static void start(Context context, int adType, DramaSourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(context, RecommendDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", source));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getFunctionDesc() {
        return "recommenddrama";
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public String getUnlockToast() {
        return getText("6KeC55yL5a6M5bm/5ZGK6Kej6ZSB5YWo6YOo55+t5Ymn");
    }

    @Override
    public String getPageName() {
        return "推荐短剧页";
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        initViewPager();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> onUnlockClicked());
        // When no ad will be shown, the play icon in the layout is hidden; bound items hide their
        // own icon as well.
        if (shouldSkipAd()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // Records in MMKV, under this key with the value 1, that this guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        QfqStatistics.create(getStatisticsFunction()).params("slither", "展示").send();
    }

    @Override
    public RequestBuilder buildRecommendRequest() {
        // MIX sends only the source to a separate list endpoint, without type or page size; every
        // other source keeps the base parameters.
        if (sourceType == DramaSourceTypes.SourceTypeEnum.MIX) {
            return RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.buildRecommendRequest();
    }

    @Override
    public void onDramaListLoaded(List<Compilation> dramas) {
        if (dramas == null || dramas.isEmpty()) {
            finish();
            return;
        }
        dramaList = new ArrayList<>();
        // 限制最多显示指定数量的数据
        dramaList.addAll(dramas.size() > getPageSize() ? dramas.subList(0, getPageSize()) : dramas);
        adapter.notifyDataSetChanged();
        // Starts on the second item so that a neighbour shows on each side; with five items, the
        // covers at index 0 and 2 peek in at the edges.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onUnlockResult(boolean success, String source, Compilation drama) {
        if (success) {
            // The success event is logged only when the video reports success, but the drama is
            // opened either way.
            QfqStatistics.create(getStatisticsFunction()).params("deblock", getText("5pyJ5pWI6KeG6aKRLOino+mUgeaIkOWKnw==")).send();
        }
        openDrama(drama);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设置左右预留位置，使得前后页可以露出部分
        View recyclerView = viewPager.getChildAt(0);
        // The padding goes on the pager's internal RecyclerView, and turning clipToPadding off is
        // what lets neighbouring items draw into that padding.
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            recyclerView.setPadding(SizeUtils.dp2px(60.0F), 0, SizeUtils.dp2px(60.0F), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // 添加 PageTransformer 实现缩放效果
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ScaleInTransformer());
        // The 30dp margin transformer adds a gap between pages on top of the scaling.
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30.0F)));
        viewPager.setPageTransformer(pageTransformer);

        // 设置适配器
        viewPager.setAdapter(adapter = new RecyclerView.Adapter<CoverViewHolder>() {

            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            @NonNull
            @Override
            public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CoverViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
                Compilation drama = dramaList.get(position);
                QfqImageUtil.load(holder.coverImage, drama.coverImgUrl);
                // Hides the play icon on each bound cover when ads are skipped; nothing here sets
                // it back to visible, so a recycled holder stays hidden.
                if (shouldSkipAd() && holder.playerIcon.getVisibility() == View.VISIBLE) {
                    holder.playerIcon.setVisibility(View.GONE);
                }
                // The VIP tag is set in both directions because holders are reused across
                // positions.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(drama));
            }

            private void onItemClick(Compilation item) {
                handleDramaClick(item);
            }
        });
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {
        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_drama_cover);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public RoundedImageView coverImage;

        public ImageView playerIcon;
    }

    private void onUnlockClicked() {
        // Ignored until the request has answered.
        if (!dataLoaded) {
            return;
        }
        // 开始播放
        int index = viewPager.getCurrentItem();
        if (dramaList != null && index < dramaList.size()) {
            handleDramaClick(dramaList.get(index));
        } else {
            finish();
        }
    }

    private String getStatisticsFunction() {
        return "recommenddramas_function";
    }
}
