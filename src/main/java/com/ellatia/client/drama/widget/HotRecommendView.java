/*
 * Shows up to three recommended drama covers and opens the hot ranking screen when tapped. After
 * inflation finishes, loadData requests the choiceness list with a fixed MIX source. Success fills
 * the main, left and right covers in order, while an empty list or an error hides the whole view.
 * Each cover is loaded as a bitmap with Glide, rounded and sized, and the two side covers are
 * tilted in opposite directions around the vertical axis by rotateBitmap.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import app.drama.hot.DramaHotRankingActivity;
import app.drama.switchmap.DramaSourceTypes;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util4.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.transition.Transition;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热剧推荐，点击进入热剧榜
 */
public class HotRecommendView extends FrameLayout {
    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_recommend, this);
    }

    /**
     * Android calls this after the view is inflated from XML. The data request and the click
     * handler are therefore set up only for views declared in a layout.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadData();
        QfqFunctionUtil.setClickEvent(this, this::openRecommendList);
    }

    private void loadData() {
        // Skips the network request in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        // The query is fixed: source is always the MIX type string and classifyId is -1.
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia2/choiceness")
                .addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", getSourceType().getTypeStr()).addParam("classifyId", -1)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The response can arrive after the view has left the window, and is
                        // dropped then.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        // A null response or an empty list hides the view entirely instead of
                        // leaving empty slots.
                        if (response == null || !CollectionUtils.isNotEmpty(response.dramas)) {
                            setVisibility(View.GONE);
                            return;
                        }
                        // Slots are filled in list order. For example, with two dramas the main
                        // and left covers load and the right slot keeps whatever the layout gives
                        // it.
                        int size = response.dramas.size();
                        loadCover(HotRecommendView.this.findViewById(R.id.iv_main), response.dramas.get(0).coverImgUrl, 0);

                        if (size > 1) {
                            // The side covers get opposite angles, +20 on the left and -20 on the
                            // right, so they tilt symmetrically.
                            loadCover(HotRecommendView.this.findViewById(cn.app_dialer.library.R.id.iv_left), response.dramas.get(1).coverImgUrl, 20);
                        }

                        if (size > 2) {
                            loadCover(HotRecommendView.this.findViewById(cn.app_dialer.library.R.id.iv_right), response.dramas.get(2).coverImgUrl, -20);
                        }
                    }

                    @Override
                    public void onErrorWithData(int errCode, String errMsg, JSONObject data) {
                        // Any error hides the view, just as an empty list does.
                        setVisibility(View.GONE);

                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    /**
     * Loads with 8dp rounded corners, full disk caching and a 55x73dp override size. The custom
     * ViewTarget sets the bitmap itself so the rotation can be applied first. Failure and clear
     * callbacks are empty, so the ImageView keeps its previous content in those cases.
     */
    private void loadCover(ImageView imageView, String coverUrl, int rotateAngle) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(SizeUtils.dp2px(8)));
        options = options.override(SizeUtils.dp2px(55), SizeUtils.dp2px(73));

        Glide.with(getContext()).asBitmap()
                .load(coverUrl)
                .apply(options)
                .into(new ViewTarget<View, Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (rotateAngle != 0) {
                            imageView.setImageBitmap(rotateBitmap(resource, rotateAngle));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Returns null for a missing or zero-sized bitmap and the input itself for 0 degrees;
     * otherwise it builds a perspective matrix from Camera.rotateY.
     */
    private Bitmap rotateBitmap(Bitmap origin, int degree) {
        if (origin == null || origin.getWidth() == 0 || origin.getHeight() == 0) {
            return null;
        }
        if (degree == 0) {
            return origin;
        }

        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        camera.rotateY(degree);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre and post translations move the rotation axis away from the origin. For a 100x140
        // bitmap, a positive angle pivots around (-100, 70), one width left of the image, and a
        // negative angle around (200, 70), one width to its right.
        if (degree >= 0) {
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            matrix.preTranslate(-2 * width, -height / 2);
            matrix.postTranslate(2 * width, height / 2);
        }
        // createBitmap applies the matrix with filtering and sizes the result to the transformed
        // bounds.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        if (!origin.isRecycled() && newBM != origin) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * The same fixed source is used for the request and for the ranking screen, so both show the
     * same category.
     */
    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.MIX;
    }

    private void openRecommendList() {
        DramaHotRankingActivity.start(getContext(), getSourceType());
    }
}
