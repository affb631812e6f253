/*
 * Shows a horizontally paged carousel of Compilation covers in a ViewPager2 that fills this frame;
 * tapping a cover plays that source. Banners arrive by one of two paths. loadPromotionList
 * requests a promotion list directly, while refreshBanners loads config, reads a carousel id,
 * queries playlets with it and falls back to a five-item request when that query comes back empty.
 * Both paths end in bindBanners, which styles the pager, installs a wrap-around adapter and starts
 * auto-scroll. One main-looper handler carries the auto-scroll step and is cleared on detach.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import org.json.JSONObject;

import app.util4.RequestBuilder;

import ads.sdk.HttpApi;
import ads.sdk.ResponseHelper;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import config.ConfigLoader;

import app.drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 轮播图控件
 */
public class BannerView extends FrameLayout {
    /**
     * Created in the constructor and never replaced; bindBanners restyles it and swaps its adapter
     * on each call.
     */
    private ViewPager2 viewPager; // 轮播图ViewPager2
    /**
     * In this class it only ever carries scrollRunnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    //是否继续轮播
    public boolean autoScrollEnabled = false;

    /**
     * Null until a bind with more than one banner; it steps one page and then reposts itself.
     */
    private Runnable scrollRunnable;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewPager = new ViewPager2(context);
        // -1 by -1 is MATCH_PARENT in both directions.
        addView(viewPager, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes any pending scroll step; reattaching does not restart scrolling until
        // setAutoScrollEnabled or another bind runs.
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void loadPromotionList() {

        // A list is bound only when it is non-empty, and bindBanners relies on that for its
        // modulo.
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia2/promotion-list")
                .addParam("source", DramaSourceTypes.SourceTypeEnum.MIX.getTypeStr())
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The response can arrive after the view has left the window; binding is
                        // skipped in that case.
                        if (!isAttachedToWindow()) return;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            bindBanners(response.items);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Apart from onSuccess, each callback passes itself to a ResponseHelper
                        // method and leaves the view alone.
                        ResponseHelper.reportErrorCode(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResponseHelper.reportError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResponseHelper.handleExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseHelper.markCompleted(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ResponseHelper.handleResponse(this, jsonObject);
                    }

                    @Override
                    public boolean isCancelled() {
                        return ResponseHelper.isRetryable(this);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject jsonObject) {
                        ResponseHelper.reportResult(this, code, msg, jsonObject);
                    }

                    @Override
                    public String getRequestId() {
                        return ResponseHelper.getResponseBody(this);
                    }

                    @Override
                    public String getUrl() {
                        return ResponseHelper.getErrorMessage(this);
                    }

                    @Override
                    public boolean isSuccess() {
                        return ResponseHelper.isValid(this);
                    }
                });
    }

    public void refreshBanners(DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        // The source type is carried through config loading and is used only by the fallback
        // request.
        ConfigLoader.getInstance().load(jsonObject -> requestCarousel(sourceTypeEnum, jsonObject));
    }

    private void requestCarousel(DramaSourceTypes.SourceTypeEnum sourceTypeEnum, JSONObject jsonObject) {
        // A null config leaves configId null, which is passed on to queryPlaylets unchanged.
        String configId = jsonObject != null ? jsonObject.optString("carouseltheatricalID") : null;
        DramaManager.getInstance().queryPlaylets(configId, nodeList -> loadBanners(sourceTypeEnum, nodeList));
    }

    private void loadBanners(DramaSourceTypes.SourceTypeEnum sourceTypeEnum, List<Compilation> nodeList) {
        // An empty or null query result triggers a fallback request with classifyId -2, page size
        // 5 and page 1; a non-empty result is bound directly.
        if (CollectionUtils.isEmpty(nodeList)) {
            RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceTypeEnum.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse rsp) {
                            // Same detach and empty-list guards as in loadPromotionList.
                            if (!isAttachedToWindow()) return;
                            if (rsp != null && CollectionUtils.isNotEmpty(rsp.items)) {
                                bindBanners(rsp.items);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ResponseHelper.reportErrorCode(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            ResponseHelper.reportError(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject jsonObject) {
                            ResponseHelper.handleExtResponse(this, jsonObject);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseHelper.markCompleted(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            ResponseHelper.handleResponse(this, jsonObject);
                        }

                        @Override
                        public boolean isCancelled() {
                            return ResponseHelper.isRetryable(this);
                        }

                        @Override
                        public void onErrorWithData(int code, String msg, JSONObject jsonObject) {
                            ResponseHelper.reportResult(this, code, msg, jsonObject);
                        }

                        @Override
                        public String getRequestId() {
                            return ResponseHelper.getResponseBody(this);
                        }

                        @Override
                        public String getUrl() {
                            return ResponseHelper.getErrorMessage(this);
                        }

                        @Override
                        public boolean isSuccess() {
                            return ResponseHelper.isValid(this);
                        }
                    });
        } else {
            bindBanners(nodeList);
        }
    }

    private void bindBanners(List<Compilation> banners) {
        //横向滑动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Child 0 is the pager's internal RecyclerView; styling is skipped if that child is not
        // present.
        View view = viewPager.getChildAt(0);
        if (view != null && view instanceof RecyclerView) {
            //显示左右边缘的轮播图
            view.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            //多页面显示
            ((RecyclerView) view).setClipToPadding(false);
            //去掉滑动到边缘的阴影
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Each page is scaled by ScaleInTransformer and spaced by a 20dp margin.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(compositePageTransformer);

        // Made visible here because a bind only happens with at least one banner.
        setVisibility(View.VISIBLE);

        // Reports Integer.MAX_VALUE items so paging appears endless; each position maps back to a
        // real banner by modulo.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<BaseViewHolder>() {

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false);
                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                int itemSize = banners.size();
                // With 5 banners, position 7 shows banner 7 % 5 = 2; banners is never empty here,
                // so the modulo cannot divide by zero.
                Compilation item = banners.get(position % itemSize);
                QfqImageUtil.load(holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
                // The click captures the item resolved for this position, so a recycled holder
                // gets a fresh listener on each bind.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    DramaManager.getInstance().playSource(item, "轮播图");
                });
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        };
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Starts at position size / 2 without animation: for 5 banners that is position 2, which
        // shows banner 2.
        viewPager.setCurrentItem(banners.size() / 2, false);

        // The previous runnable is removed before a rebind, so timers from earlier binds do not
        // stack.
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        // A single banner gets no auto-scroll runnable.
        if (banners.size() > 1) {
            scrollRunnable = () -> scrollToNext();
            updateAutoScroll();
        }
    }

    private void scrollToNext() {
        int nextIndex = viewPager.getCurrentItem() + 1;
        // Positions run up to Integer.MAX_VALUE - 1, so stepping past the last one wraps to
        // position 0.
        if (nextIndex >= Integer.MAX_VALUE) {
            nextIndex = 0;
        }
        // An animated move. The next step is queued 1500 ms later whatever autoScrollEnabled
        // holds, and only updateAutoScroll or a detach cancels it.
        viewPager.setCurrentItem(nextIndex);
        //轮播
        handler.postDelayed(scrollRunnable, 1500);
    }

    private void updateAutoScroll() {
        // Always cancels the pending step first, so repeated calls keep at most one step queued; a
        // new step is queued only when auto-scroll is enabled.
        if (scrollRunnable != null && handler != null) {
            handler.removeCallbacks(scrollRunnable);
            if (autoScrollEnabled) {
                handler.postDelayed(scrollRunnable, 1500);
            }
        }
    }

    /**
     * Use this rather than writing autoScrollEnabled directly, because only the setter starts or
     * stops the pending step.
     */
    public void setAutoScrollEnabled(boolean enabled) {
        this.autoScrollEnabled = enabled;
        updateAutoScroll();
    }
}
