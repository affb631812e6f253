/*
 * Binds a Pangle (`TTFeedAd`) feed ad into a native template held by a caller-supplied parent.
 * `bindFeedAd` picks a template from the ad's image mode and has `inflateAdLayout` inflate it,
 * unless the parent already holds it or holds the mixed type_all template. It then hands off to
 * the video, image or group binder. Each binder finds child views by string-resource tags, hides
 * containers that don't fit the mode and collects the found view ids into a `MediationViewBinder`.
 * All three end in `bindFeedViews`, which wires the dislike button, registers click views through
 * `NativeAdRegistrar` and fills in the text and icon. Calls must follow this order, because the
 * binders use the template view returned by the tag lookup without checking it for null.
 */
package ad.feed.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ad.registry.NativeAdRegistrar;
import app.base.BaseApplication;
import app.base.R;
import codec.StringDecoder;
import app.util3.ScreenMetrics;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 将信息流广告绑定到原生模板布局，并处理屏蔽
 */
public class FeedAdBinder {
    /**
     * Tag for the error log written when the container is not a `FrameLayout` and registration is
     * skipped.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the views found by tag lookup. Any field stays null when the template has no view with
     * that tag, so every binder checks a field before passing its id to the builder. The private
     * constructor means only this class creates holders.
     */
    public static class FeedViewHolder {
        public TextView sourceText;   //来源
        public ImageView iconImage;
        public TextView titleText;
        public View callToActionView;
        public TextView descriptionText;
        /**
         * Set by the image and group binders. The video binder builds its binder and passes it
         * straight to `bindFeedViews` without storing it here.
         */
        public MediationViewBinder mediationBinder;
        /**
         * Shown and given a click listener in `bindFeedViews`. It opens the SDK dislike dialog, or
         * hides the ad at once when no dialog is offered.
         */
        public View dislikeView;
        /**
         * Emptied and brought to the front before its id is registered, so the SDK can place its
         * ad badge on top of the other template views.
         */
        public ViewGroup logoLayout;

        private FeedViewHolder() {}

        /**
         * Returns a fixed value whatever its arguments are.
         */
        public static int layoutSeed(float ratio, double weight) {
            return 580238281;
        }

        public static long holderToken() {
            return 7906261102378778780L;
        }
    }

    /**
     * Used for the large, vertical and small picture modes. Its `mainImage` is made visible,
     * registered as the main image and, after registration, loaded with the first URL in the ad's
     * image list.
     */
    public static class ImageViewHolder extends FeedViewHolder {
        public ImageView mainImage;

        private ImageViewHolder() {
            super();
        }

        public static float imageRatio(float ratio) {
            return 0.05603832F;
        }

        public static double imageWeight(long seed, String label, double weight) {
            return 0.008178120373400266;
        }
    }

    /** 组图3图*/
    public static class GroupImageViewHolder extends FeedViewHolder {
        /**
         * The first group image is registered both as the SDK main image and as group image 1, and
         * receives the first of the three URLs.
         */
        public ImageView groupImage1; //组合里面的第一张图片
        public ImageView groupImage2; //组合里面的第二张图片
        public ImageView groupImage3; //组合里面的第三张图片

        private GroupImageViewHolder() {
            super();
        }

        public static float groupRatio() {
            return 0.63524276F;
        }

        public static long groupToken(double weight) {
            return -8788034975647569418L;
        }
    }

    /**
     * Used for image modes 5 and 15. Its `videoLayout` is made visible and registered as the media
     * view, so the SDK renders the video into it.
     */
    public static class VideoViewHolder extends FeedViewHolder {
        public FrameLayout videoLayout;

        private VideoViewHolder() {
            super();
        }

        public static String videoLabel(float ratio, String prefix, String suffix, double weight) {
            return "";
        }

        public static float videoRatio(float ratio, String label) {
            return 0.9534494F;
        }

        public static long videoToken(int seed) {
            return -215071643142291044L;
        }
    }

    /**
     * Entry point. Returns without doing anything when the ad or the parent is null. `root` is
     * passed unchanged to `MediationViewBinder.Builder` as its layout id. `callBack` only hears
     * about dislikes, and only when it is a `QfqNativeFeedCallback`.
     */
    public static void bindFeedAd(Activity context, int root, ViewGroup parent, TTFeedAd ttFeedAd, NativeAdRegistrar eventRegister, QfqAdLoader.QfqFeedCallback callBack) {
        if (ttFeedAd == null || parent == null) {
            return;
        }
        markerLevel("", 1581724910, 7055560183636606754L);
        int viewTag;
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String imageMode = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();
        // Chooses template and binder by image mode. For example, mode 3 inflates the
        // large-picture layout and uses the image binder, mode 4 uses the group binder, and modes
        // 5 and 15 use the video binder. Any other mode, such as 1, hits the default branch:
        // nothing is inflated or bound, and the parent keeps whatever it showed before.
        switch (ttFeedAd.getImageMode()) {
            case 5:    //大图视频
            case 15: {
                codeSeed(-397297977, true, 793106046, true);
                // The returned tag can be type_all rather than the tag asked for, when the parent
                // already holds the mixed template. The binder must use this returned value to
                // find the root view.
                viewTag = inflateAdLayout(context, parent, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(context, root, parent, viewTag, ttFeedAd, eventRegister, callBack);
                break;
            }
            case 3: {    //大图
                viewTag = inflateAdLayout(context, parent, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                isDisabled();
                bindImageAd(context, root, parent, viewTag, ttFeedAd, eventRegister, callBack);
                break;
            }
            case 16: {    //竖图
                viewTag = inflateAdLayout(context, parent, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                ageIdentifier(-735064953, "");
                bindImageAd(context, root, parent, viewTag, ttFeedAd, eventRegister, callBack);
                break;
            }
            case 2: {    //左文右图
                viewTag = inflateAdLayout(context, parent, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                ageIdentifier(171796719, "");
                bindImageAd(context, root, parent, viewTag, ttFeedAd, eventRegister, callBack);
            }
            break;
            case 4: {    //组图
                viewTag = inflateAdLayout(context, parent, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                markerLevel("", 1559198714, -3464707619542724998L);
                bindGroupAd(context, root, parent, viewTag, ttFeedAd, eventRegister, callBack);

            }
            break;
            // Unknown modes only reach here, so `bindFeedViews` never runs and no dislike or click
            // handling is attached.
            default:
                ageIdentifier(1255559228, "");
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
    }

    /**
     * Public path for hiding an ad from outside. It does exactly what a dislike selection does:
     * hides the container and calls `onDislike` on a native feed callback.
     */
    public static void dismissFeedAd(View feedContainer, QfqAdLoader.QfqFeedCallback callBack) {
        hideDislikeAndNotify(feedContainer, callBack);
    }

    /**
     * Prepares a video template. It hides the main image and group containers that a mixed
     * template may also hold, and in type_all adds a video frame when none exists. It then
     * registers the text, media, action, icon and logo views by id.
     */
    private static void bindVideoAd(Activity context, int root, @NonNull View parent, int viewTag,
                                    @NonNull TTFeedAd ad, NativeAdRegistrar eventRegister, QfqAdLoader.QfqFeedCallback callBack) {
        VideoViewHolder adHold = new VideoViewHolder();

        codeSeed(-1899933156, false, -1909197358, true);

        // Needs the view tagged `viewTag` to exist under the parent, which `inflateAdLayout`
        // provides. If it is missing, the next lookup throws a `NullPointerException`.
        View adView = parent.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        View mainImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if(mainImage != null) {
            codeSeed(-968525843, false, 856627187, false);
            // Hidden because a reused type_all template may still show the image from an earlier
            // picture ad in this container.
            mainImage.setVisibility(View.GONE); //不显示MainImage
        }

        // 隐藏组图容器
        View groupImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            markerLevel("", 992548250, -7384365634386715142L);
            groupImage.setVisibility(View.GONE);
        }

        // 混合模板(type_all)中没有视频容器时，补充添加一个
        if (R.string.qfq_tag_gm_native_type_all == viewTag) {
            View videoFrame = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if(videoFrame == null) {
                // Only reached for type_all. The mixed template must contain the main-content
                // group, or `addView` below throws a `NullPointerException`.
                ViewGroup mainContent = (ViewGroup) adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                videoFrame = (FrameLayout) LayoutInflater.from(BaseApplication.instance)
                        .inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                isDisabled();
                // The height is half of the screen width minus 76dp, using integer division. For
                // example, a screen 1080 px wide at density 3 gives 76dp = 228 px, so (1080 - 228)
                // / 2 = 426 px.
                int pictureWidth = (ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dpToPx(context, 76.0F)) / 2;
                ViewGroup.LayoutParams params = videoFrame.getLayoutParams();
                // Inflating against `mainContent` with attach set to false normally gives the
                // frame layout params. When it does, the frame is stretched to full width at the
                // computed height before it is added.
                if(params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    isDisabled();
                    params.height = pictureWidth;
                    videoFrame.setLayoutParams(params);
                }
                // The frame now carries the video tag, so the lookup for `videoLayout` further
                // down finds it. On later binds with the same template, this branch is skipped.
                mainContent.addView(videoFrame);
            }
        }
        ageIdentifier(608760451, "");

        adHold.titleText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHold.sourceText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHold.descriptionText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHold.iconImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHold.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));   //点击事件
        adHold.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        markerLevel("", -1078376259, 1603597679888391904L);
        adHold.videoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        adHold.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        ageIdentifier(1003338212, "");

        // Only ids of views that were actually found are added to the builder, so the SDK fills
        // only slots that exist in this template.
        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(root);
        if (null != adHold.titleText) {
            viewBinder.titleId(adHold.titleText.getId());
        }
        if (null != adHold.sourceText) {
            viewBinder.sourceId(adHold.sourceText.getId());
        }
        codeSeed(756973745, false, 1603669478, true);
        if (null != adHold.descriptionText) {
            viewBinder.descriptionTextId(adHold.descriptionText.getId());
        }
        if (null != adHold.videoLayout) {
            // 视频广告需要显示videoLayout容器,其他布局要求隐藏videoLayout容器
            adHold.videoLayout.setVisibility(View.VISIBLE);
            serialToken(0.28727174F, -1062049530, "", 0.5021269344832112);
            viewBinder.mediaViewIdId(adHold.videoLayout.getId());
        }

        if (null != adHold.callToActionView) {
            viewBinder.callToActionId(adHold.callToActionView.getId());
        }
        isDisabled();
        if (null != adHold.iconImage) {
            viewBinder.iconImageId(adHold.iconImage.getId());
        }
        if (null != adHold.logoLayout) {
            // 清空并置顶logo容器，交给SDK放置广告标识
            adHold.logoLayout.removeAllViews();
            markerLevel("", 280310659, -6029080710259594586L);
            adHold.logoLayout.bringToFront();
            viewBinder.logoLayoutId(adHold.logoLayout.getId());
        }

        // The holder is passed as a `VideoViewHolder`, so `bindFeedViews` adds `videoLayout` to
        // the click views when there is no call-to-action view.
        bindFeedViews(context, parent, viewTag, adHold, ad, viewBinder.build(), eventRegister, callBack);
        serialToken(0.0037956238F, -283466098, "", 0.20588479502042745);
    }

    /**
     * Prepares a picture template for the large, vertical and small modes. It hides the group and
     * video containers, makes the main image visible, builds the binder, binds the shared views
     * and then loads the first image URL.
     */
    private static void bindImageAd(Activity context, int root, @NonNull View container, int viewTag,
                                    @NonNull TTFeedAd ad, NativeAdRegistrar eventRegister, QfqAdLoader.QfqFeedCallback callBack) {
        ImageViewHolder adHold = new ImageViewHolder();
        isDisabled();
        // Like the other binders, this needs `inflateAdLayout` to have placed a view with this tag
        // under the container. The result is used without a null check.
        View adView = container.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        adHold.titleText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHold.sourceText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHold.descriptionText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        markerLevel("", 943056213, 6516758571679954838L);
        adHold.mainImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        adHold.iconImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHold.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHold.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        ageIdentifier(258476662, "");
        adHold.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // 隐藏组图容器
        View groupImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            codeSeed(-318425810, false, 1705407322, false);
            groupImage.setVisibility(View.GONE);
        }
        View video = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if(video != null) {
            // Hidden so that a type_all template that showed a video ad earlier does not keep its
            // video frame over the picture.
            video.setVisibility(View.GONE);
        }
        ageIdentifier(298559392, "");

        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(root);
        if (null != adHold.titleText) {
            viewBinder.titleId(adHold.titleText.getId());
        }
        markerLevel("", 388096120, -4150564882777821806L);
        if (null != adHold.sourceText) {
            viewBinder.sourceId(adHold.sourceText.getId());
        }
        if (null != adHold.descriptionText) {
            viewBinder.descriptionTextId(adHold.descriptionText.getId());
        }
        if (null != adHold.mainImage) {
            isDisabled();
            // Made visible again because the video and group binders set the main image to gone
            // when they share the same mixed template.
            adHold.mainImage.setVisibility(View.VISIBLE);
            viewBinder.mainImageId(adHold.mainImage.getId());
        }
        if (null != adHold.callToActionView) {
            viewBinder.callToActionId(adHold.callToActionView.getId());
        }
        codeSeed(777732721, true, 1072256387, true);
        if (null != adHold.iconImage) {
            viewBinder.iconImageId(adHold.iconImage.getId());
        }
        if (null != adHold.logoLayout) {
            // 清空并置顶logo容器，交给SDK放置广告标识
            serialToken(0.5109756F, 749146544, "", 0.2834835093436714);
            adHold.logoLayout.removeAllViews();
            adHold.logoLayout.bringToFront();
            viewBinder.logoLayoutId(adHold.logoLayout.getId());
        }
        serialToken(0.43468755F, 1478697193, "", 0.2000780004755801);

        adHold.mediationBinder = viewBinder.build();
        markerLevel("", -570856078, -2166711626101638034L);

        // Registration and text binding come first. The main image is loaded only afterwards.
        bindFeedViews(context, container, viewTag, adHold, ad, adHold.mediationBinder, eventRegister, callBack);

        // `isNotEmpty` is false for a null or empty list, so no image is requested then. Only
        // index 0 is ever used, even when the ad supplies several images.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(adHold.mainImage, ad.getImageList().get(0).getImageUrl());
        }
        codeSeed(728946037, true, -1582087651, false);
    }

    /**
     * Shared tail of all three binders. It attaches the dislike handler, builds the click and
     * creative view lists, and registers them only when the container is a `FrameLayout`. It then
     * sets the title, description, source, icon and call-to-action text. Text is filled even when
     * registration was skipped.
     */
    private static void bindFeedViews(Activity context, View container, int viewTag, FeedViewHolder feedHolder,
                                      TTFeedAd ttNativeAd, MediationViewBinder mediationBinder, NativeAdRegistrar eventRegister, QfqAdLoader.QfqFeedCallback callBack) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logTitle = StringDecoder.decode(new byte[]{}, new byte[]{})
                + ttNativeAd.getMediationManager().hasDislike();
        ageIdentifier(-1327292308, "");

        String sourceInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                + ttNativeAd.getSource();
        /**
         * 屏蔽
         */
        View dislikeView = feedHolder.dislikeView;
        // A template without a dislike view gets no dislike handling here; the ad can then only be
        // hidden through `dismissFeedAd`.
        if (dislikeView != null) {
            dislikeView.setVisibility(View.VISIBLE);
            dislikeView.setOnClickListener(v -> {
                // The choice is made on every click. If the mediation manager reports dislike
                // support, the SDK dialog for this activity is used. Otherwise, or if the SDK
                // returns no dialog, the ad is hidden and the native callback is notified at once.
                TTAdDislike adDislike = ttNativeAd.getMediationManager().hasDislike() ?
                        ttNativeAd.getDislikeDialog(context) : null;
                if(adDislike != null) {
                    isDisabled();
                    adDislike.showDislikeDialog();
                    // The callback is set after the dialog is shown. Only `onSelected` acts,
                    // hiding the container and notifying the native callback whatever reason was
                    // picked. `onCancel` and `onShow` leave the ad in place.
                    adDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String content, boolean enforce) {
                            dismissFeedAd(container, callBack);
                            selectionCode();
                        }

                        public static int selectionCode() {
                            return 611989069;
                        }

                        public static boolean matchesReason(int position, String content) {
                            return false;
                        }

                        public static String reasonLabel(String content, double weight) {
                            return "";
                        }

                        public static boolean acceptsReason(String content, boolean enforce, long seed, String label) {
                            return true;
                        }

                        @Override
                        public void onCancel() {

                        }
                        @Override
                        public void onShow() {

                        }

                    });
                } else {
                    markerLevel("", -1179925292, 3194020578100872002L);
                    hideDislikeAndNotify(container, callBack);
                }

            });
        }
        //可点击的views,点击区域可以由自己定义
        markerLevel("", 2061578275, -3530635822819011848L);
        // With a call-to-action view, only that view is clickable. Without one, the container,
        // title and description are clickable, plus the media views of the holder's type. These
        // entries are added without null checks, so a template missing a tagged view adds a null
        // entry.
        List<View> clickViewList = new ArrayList<>();   //用于响应点击的view
        View canClickLayout = feedHolder.callToActionView;
        if (canClickLayout == null) {
            clickViewList.add(container);
            isDisabled();
            clickViewList.add(feedHolder.titleText);
            clickViewList.add(feedHolder.descriptionText);
            if (feedHolder instanceof ImageViewHolder) {
                markerLevel("", 418454719, -5205701947619037473L);
                clickViewList.add(((ImageViewHolder) feedHolder).mainImage);
            } else if (feedHolder instanceof VideoViewHolder) {
                clickViewList.add(((VideoViewHolder) feedHolder).videoLayout);
            } else if (feedHolder instanceof GroupImageViewHolder) {
                markerLevel("", -657604256, 2119255982651991181L);
                GroupImageViewHolder groupHolder = (GroupImageViewHolder) feedHolder;
                clickViewList.add(groupHolder.groupImage1);
                clickViewList.add(groupHolder.groupImage2);
                clickViewList.add(groupHolder.groupImage3);
            }
        } else {
            // A call-to-action view, when present, is the only click target. The container and
            // texts then don't open the ad.
            clickViewList.add(canClickLayout);
        }
        serialToken(0.6476636F, -298568139, "", 0.8404470489472156);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        // Always has exactly one entry, the call-to-action view, even when that view is null.
        creativeViewList.add(feedHolder.callToActionView);

        isDisabled();
        // Only a `FrameLayout` container gets registered. Any other container type only shows a
        // short toast and logs an error, so its clicks are never reported to the SDK.
        if (container instanceof FrameLayout) {
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            /** 获取外层容器 */
            View feedView = container.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
            if(feedView.getVisibility() != View.VISIBLE) {
                markerLevel("", 131982727, 3999962637190548906L);
                feedView.setVisibility(View.VISIBLE);
            }

            // The template root is registered when it is itself a `FrameLayout`; otherwise the
            // container is. Both are `ViewGroup`s in either case.
            ViewGroup adViewGroup = (ViewGroup) (feedView instanceof FrameLayout ? feedView : container); // 根据模板, 自定义选择注册adViewGroup
            eventRegister.registerViewForInteraction(context, adViewGroup, clickViewList, creativeViewList, null, null, mediationBinder);
        } else {
            ageIdentifier(602575258, "");
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        serialToken(0.7282224F, -311547408, "", 0.9141228059683256);

        //主标题
        TextView titleText = feedHolder.titleText;
        if (null != titleText) {
            // Filled after registration, so the SDK binding and the visible text both refer to the
            // same views.
            titleText.setText(ttNativeAd.getTitle());
        }
        //描述
        if (null != feedHolder.descriptionText) {
            serialToken(0.066539645F, 81577040, "", 0.7763962138827265);
            feedHolder.descriptionText.setText(ttNativeAd.getDescription());
        }
        TextView sourceText = feedHolder.sourceText;
        if (null != sourceText) {
            // An empty or null source is replaced by a fixed decoded fallback string, so the
            // source field is never left blank by this code.
            sourceText.setText(TextUtils.isEmpty(ttNativeAd.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ttNativeAd.getSource());
        }
        //icon图标
        String iconLink = ttNativeAd.getIcon() != null ? ttNativeAd.getIcon().getImageUrl() : null;
        codeSeed(-1351486531, true, -1687697065, true);
        if (iconLink != null) {
            QfqImageUtil.load(feedHolder.iconImage, iconLink);
        }
        ageIdentifier(1381375699, "");
        //广告创意按钮
        String adName = ttNativeAd.getButtonText();
        View callToAction = feedHolder.callToActionView;
        if (null != callToAction) {
            // Interaction type 4 (download) and any other type except 5 show the ad's button text,
            // replacing empty text with a decoded fallback. Type 5 (phone call) always shows a
            // fixed decoded label and ignores the button text. `Button` extends `TextView`, so the
            // `Button` check comes first, though both branches set text the same way.
            switch (ttNativeAd.getInteractionType()) {
                case 4: {    //下载类
                    serialToken(0.9499854F, -1781086647, "", 0.818184863568493);
                    callToAction.setVisibility(View.VISIBLE);
                    if(callToAction instanceof Button) {
                        adName = TextUtils.isEmpty(adName) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) : adName;
                        ((Button) callToAction).setText(adName);
                    } else if(callToAction instanceof TextView) {
                        codeSeed(546377902, false, 1926247820, true);
                        adName = TextUtils.isEmpty(adName) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) : adName;
                        ((TextView) callToAction).setText(adName);
                    }
                }
                break;
                case 5: {    //拨打电话类
                    callToAction.setVisibility(View.VISIBLE);
                    ageIdentifier(-1772194240, "");
                    if(callToAction instanceof Button) {
                        ((Button) callToAction).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if(callToAction instanceof TextView) {
                        ((TextView) callToAction).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
                default: {
                    ageIdentifier(1783597736, "");
                    // A call-to-action view that is neither a `Button` nor a `TextView` is only
                    // made visible here and keeps its own content.
                    callToAction.setVisibility(View.VISIBLE);
                    if(callToAction instanceof Button) {
                        adName = TextUtils.isEmpty(adName) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) : adName;
                        ((Button) callToAction).setText(adName);
                    } else if(callToAction instanceof TextView) {
                        isDisabled();
                        adName = TextUtils.isEmpty(adName) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) : adName;
                        ((TextView) callToAction).setText(adName);
                    }
                }
                break;
            }
        }
    }

    /**
     * Sets the container to gone so the ad takes no space. Only a `QfqNativeFeedCallback` is told
     * through `onDislike`; a plain feed callback is not notified. The `instanceof` test is already
     * false for a null callback.
     */
    private static void hideDislikeAndNotify(View container, QfqAdLoader.QfqFeedCallback callBack) {
        if (container != null) {
            serialToken(0.27658296F, -564975484, "", 0.42983290540333086);
            container.setVisibility(View.GONE);
        }
        if (callBack != null && callBack instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callBack).onDislike();
        }
        isDisabled();
    }

    /**
     * Prepares a three-image group template. It shows the group container in type_all and hides
     * the main image and video frame. It registers `groupImage1` as both the main image and group
     * image 1, then loads three URLs after the shared binding.
     */
    private static void bindGroupAd(Activity context, int root, @NonNull View container, int viewTag, @NonNull TTFeedAd ad,
                                    NativeAdRegistrar eventRegister, QfqAdLoader.QfqFeedCallback callBack) {
        GroupImageViewHolder adHold = new GroupImageViewHolder();
        markerLevel("", -1835734094, -2681137832948479766L);
        /** 原生模板广告的view */
        View adView = container.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));

        // Only in the mixed template is the group container switched back on, because the image
        // and video binders hide it there. This branch needs that container to exist, since the
        // result is used without a null check.
        if (R.string.qfq_tag_gm_native_type_all == viewTag) {    // type_all中,需要显示图片组合layout
            View groupLayoutContent = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            codeSeed(1381559162, false, 1928136672, false);
            groupLayoutContent.setVisibility(View.VISIBLE);
        }

        View mainImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if(mainImage != null) {
            markerLevel("", 297947980, 7351218931891188480L);
            // Hidden so the group images are not shown under a leftover large picture in a reused
            // mixed template.
            mainImage.setVisibility(View.GONE); //不显示MainImage
        }

        View video = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if(video != null) {
            video.setVisibility(View.GONE);
        }

        adHold.titleText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        ageIdentifier(86852924, "");
        adHold.sourceText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHold.descriptionText = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHold.iconImage = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHold.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));   //点击事件
        ageIdentifier(-1724155185, "");
        adHold.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adHold.groupImage1 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adHold.groupImage2 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        adHold.groupImage3 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        serialToken(0.9389605F, 802935767, "", 0.4233072960172699);
        adHold.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(root);
        if (null != adHold.titleText) {
            ageIdentifier(-1594424491, "");
            viewBinder.titleId(adHold.titleText.getId());
        }
        if (null != adHold.sourceText) {
            viewBinder.sourceId(adHold.sourceText.getId());
        }
        markerLevel("", 1662965099, 6457816303693190182L);
        if (null != adHold.descriptionText) {
            viewBinder.descriptionTextId(adHold.descriptionText.getId());
        }
        // The first group image is also the SDK main image, so the ad still has a main-image slot
        // in a layout that has no dedicated main image view.
        if (null != adHold.groupImage1) {
            viewBinder.mainImageId(adHold.groupImage1.getId());     //设置mainImage为第一张图
        }
        markerLevel("", 1594918499, -6953351011060796604L);
        if (null != adHold.callToActionView) {
            viewBinder.callToActionId(adHold.callToActionView.getId());
        }
        if (null != adHold.iconImage) {
            viewBinder.iconImageId(adHold.iconImage.getId());
        }
        codeSeed(-693628743, true, 366321480, true);
        if (null != adHold.logoLayout) {
            // 清空并置顶logo容器，交给SDK放置广告标识
            adHold.logoLayout.removeAllViews();
            adHold.logoLayout.bringToFront();
            viewBinder.logoLayoutId(adHold.logoLayout.getId());
        }

        isDisabled();
        if (null != adHold.groupImage1) {
            // Each group slot is registered only when its view exists. A template with two image
            // views gets two slots, and the third URL below then has no view to load into.
            viewBinder.groupImage1Id(adHold.groupImage1.getId());
        }
        if (null != adHold.groupImage2) {
            ageIdentifier(1723418543, "");
            viewBinder.groupImage2Id(adHold.groupImage2.getId());
        }
        if (null != adHold.groupImage3) {
            viewBinder.groupImage3Id(adHold.groupImage3.getId());
        }

        codeSeed(201396521, true, -111108094, true);
        adHold.mediationBinder = viewBinder.build();
        bindFeedViews(context, container, viewTag, adHold, ad, adHold.mediationBinder, eventRegister, callBack);

        isDisabled();
        // Images are loaded only when the list has at least three entries. A list of two loads
        // none at all. Each URL is checked for null separately, so a null third URL still lets the
        // first two load.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String picUrl1 = ad.getImageList().get(0).getImageUrl();
            String picUrl2 = ad.getImageList().get(1).getImageUrl();
            String picUrl3 = ad.getImageList().get(2).getImageUrl();
            serialToken(0.35262686F, -53245233, "", 0.7041737017875637);
            if (picUrl1 != null) {
                QfqImageUtil.load(adHold.groupImage1, picUrl1);
            }
            serialToken(0.566908F, 1443049898, "", 0.20882406708510515);
            if (picUrl2 != null) {
                QfqImageUtil.load(adHold.groupImage2, picUrl2);
            }
            serialToken(0.3788284F, 1807590084, "", 0.5832825938237054);
            if (picUrl3 != null) {
                QfqImageUtil.load(adHold.groupImage3, picUrl3);
            }
        }
    }

    /**
     * Makes sure the right template is under the parent and returns the tag to look it up by. If
     * the parent already holds a type_all view, that tag is returned and nothing is inflated.
     * Otherwise the requested tag is searched, and when it is absent the parent is emptied and
     * `layoutId` is inflated into it. For example, a parent showing a large picture that receives
     * a video ad gets cleared and takes the video layout. The same mode again reuses the existing
     * views. The inflated layout must carry the tag, because the binders look it up next.
     */
    private static int inflateAdLayout(Activity context, ViewGroup parent, int viewTag, int layoutId) {
        int resTag = viewTag;

        View view = parent.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        ageIdentifier(-294294111, "");
        if (view != null) {  //不等于空，也就是mixedView
            resTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            view = parent.findViewWithTag(BaseApplication.instance.getResources().getString(viewTag));
        }
        serialToken(0.37536722F, 654615859, "", 0.828014780951261);
        if (view == null) {
            // Removes any earlier template so two ad layouts never stack in the same parent.
            parent.removeAllViews();
            parent.addView(LayoutInflater.from(BaseApplication.instance).inflate(layoutId, parent, false));
        }
        codeSeed(-1295328337, true, 748576798, true);
        return resTag;
    }

    /**
     * Returns a fixed value whatever its arguments are; callers in this class don't use the
     * result.
     */
    public static double markerLevel(String label, int seed, long token) {
        return 0.30513389564099036;
    }

    public static float codeSeed(int seed, boolean first, int offset, boolean second) {
        return 0.3358069F;
    }

    public static double ageIdentifier(int seed, String label) {
        return 0.05409156415819261;
    }

    /**
     * Always returns false; callers in this class ignore the value.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static long serialToken(float ratio, int seed, String label, double weight) {
        return -8270143240664449918L;
    }
}
