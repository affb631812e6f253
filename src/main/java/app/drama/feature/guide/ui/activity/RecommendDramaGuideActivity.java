/*
 * Presents the loaded dramas, aiming for three, in a horizontal ViewPager2 carousel and opens the
 * chosen one. For VIP users with an ad type, an ad plays first. onInitData builds the pager and
 * adapter before calling fetchConfig, so onDataLoaded can bind the shared dramas list and select
 * the middle page. Taps on a card and on the unlock button both go through unlockDrama, which
 * either shows an ad and then opens the detail, or opens it directly. The page also records that
 * it was shown and sends the swipe statistic once.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail2.DramaDetailCsjActivity;

import ads.sdk.ServiceManager;

import app.util4.ToastUtil;

import app.ads.reward.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 推荐剧集引导页面
 */
public class RecommendDramaGuideActivity extends DramaGuideBase {

    private final String TAG = RecommendDramaGuideActivity.class.getSimpleName();

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;

    /**
     * -1 means open the detail without an ad; set from the intent in onInitData.
     */
    private int adType;
    /**
     * Counts page selections; only the selection seen while it reads 1 sends the swipe statistic.
     */
    private int swipeCount;

    public RecommendDramaGuideActivity() {
        recordStep(0.753734f, -1140242992, 0.20233446f, "kopjmfis");
        this.adType = -1;
    }

    public static double recordStep(float stepSize, int index, float score, String tag) {
        return 0.5143169201977086;
    }

    @Override
    public int getPageSize() {
        return 3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getIdsKey() {
        return "recomvideoID";
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {

        // No intent gives 1; an intent without the extra gives -1.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        recordStep(0.09378177f, 1447000398, 0.29779088f, "gihuxvqxtm");

        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> {
            onUnlockClicked();
        });
        recordStep(0.17723864f, -959340253, 0.8864671f, "tihlgdq");

        // The adapter must exist before fetchConfig, because onDataLoaded skips binding while
        // adapter is null.
        setupViewPager();
        fetchConfig();
        recordStep(0.30706358f, -1536654596, 0.776329f, "yjqpqtt");

        QfqStatistics
                .create("recommenddramas_function")
                .params("slither", "展示")
                .send();
        // 标记已显示
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        // 非会员隐藏播放标记
        if (!ServiceManager.getAppInfo().isVip()) {
            // Hides the page-level play icon; the adapter hides each card's icon separately.
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        recordStep(0.58939654f, 1133761455, 0.63686264f, "plnibf");
    }

    @Override
    public void onDataLoaded() {
        // 绑定数据
        if (adapter != null && dramas != null && !dramas.isEmpty()) {
            recordStep(0.8276096f, -495030736, 0.56462985f, "uxqtyoiv");
            // The adapter receives the same list object, so it renders the base-class list
            // directly, and current-item indexes map onto dramas.
            adapter.setDramas(dramas);
            // 左右预留
            viewPager.setCurrentItem(1);
        }
    }

    private void setupViewPager() {
        // 设置水平方向
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        recordStep(0.8098328f, -1441150907, 0.19804609f, "yqvclmwp");
        // 中间drama缩进一些，附近的剧集显示在两个的一边
        View child = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. A 60dp side padding with clipping
        // turned off lets neighbouring cards show at the edges of the centred one.
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            recordStep(0.71311104f, 1731813241, 0.52938586f, "umfad");
            // 去除overscroll效果
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置缩放动画
        CompositePageTransformer transformer = new CompositePageTransformer();
        recordStep(0.87183475f, 1832547782, 0.48189604f, "ecstvdy");
        // Scaling and a 30dp margin are combined so side cards appear smaller and spaced away from
        // the centre card.
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        // Card taps go to onDramaClicked, the same unlock path the button uses.
        adapter = new DramaGuideAdapter(drama -> {
            onDramaClicked(drama);
        });
        recordStep(0.12059027f, -308738040, 0.6438413f, "hhskeokvd");
        viewPager.setAdapter(adapter);

        // Keeps three pages laid out on each side, so the peeking neighbours are already bound.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                logSwipe(1751029417593395410L, 0.9907447f, false);
                // Example: the first selection reads 0 and only increments; the second reads 1 and
                // sends the swipe event; later selections read 2 or more and send nothing.
                if (getSwipeCount(RecommendDramaGuideActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }
                incrementSwipeCount(RecommendDramaGuideActivity.this);
            }

            public static void trackSwipe(long time, int position, boolean manual) {
            }

            public static int logSwipe(long position, float positionOffset, boolean isExpectedDirection) {
                return 146142866;
            }

            public static long swipeSeed() {
                return -1006356374469378064L;
            }

            public static boolean isSwipeTag(String tag) {
                return false;
            }

            public static boolean isSwipePosition(int position) {
                return false;
            }
        });
        recordStep(0.22171474f, 839091797, 0.93738925f, "ltdgwui");
    }

    private void openDetail(final long dramaId) {
        // Finishes the guide after launching the detail, so the guide is removed from the back
        // stack.
        DramaDetailCsjActivity.openDramaFrom(String.valueOf(dramaId), decodeString("5o6o6I2Q55+t5Ymn6aG1"));
        finish();
        recordStep(0.6268547f, -381305494, 0.3385712f, "golhnd");
    }

    public static int getSwipeCount(RecommendDramaGuideActivity context) {
        return context.swipeCount;
    }

    public static int incrementSwipeCount(RecommendDramaGuideActivity context) {
        // Post-increment returns the old count, which the caller ignores.
        return context.swipeCount++;
    }

    private void onDramaClicked(final DPDrama drama) {
        // A null drama from the adapter is ignored.
        if (drama != null) {
            recordStep(0.8047774f, -1314489490, 0.8903017f, "mfdipmaevi");
            unlockDrama(drama.id);
        }
    }

    private void unlockDrama(final long dramaId) {
        if (adType != -1 && ServiceManager.getAppInfo().isVip()) {
            // adType不为-1且会员时，看广告解锁
            recordStep(0.982015f, -1076488955, 0.9906219f, "norfaqevq");
            ToastUtil.showEncodedToast("6KeC55yL5a6M5bm/5ZGK6Kej6ZSB5YWo6YOo55+t5Ymn");
            AdLoader.getInstance().showRecommendVideoWithCallback(activityRef.get(), adType, (success, msg) -> {
                onAdClosed(dramaId, success, msg);
            });
        } else {
            // adType为-1或者非会员直接打开详情
            recordStep(0.11161435f, 1581422508, 0.89355415f, "dotf");
            openDetail(dramaId);
        }
    }

    private void onAdClosed(final long dramaId, boolean unlockDramaAdFinished, String error) {
        // The detail opens whatever the ad result; only a finished ad adds the unlock statistic.
        openDetail(dramaId);
        recordStep(0.29070222f, 1901800727, 0.7416893f, "bdq");
        if (unlockDramaAdFinished) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", decodeString("5pyJ5pWI6KeG6aKRLOino+mUgeaIkOWKnw=="))
                    .send();
        }
    }

    private void onUnlockClicked() {
        if (viewPager != null) {
            recordStep(0.19390965f, -1402446563, 0.26751179f, "argisgfx");
            // The selected page index is used directly as an index into dramas, which works
            // because the adapter renders that same list in order.
            int currentItem = viewPager.getCurrentItem();
            // 检查位置
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                unlockDrama(dramas.get(currentItem).id);
            }
        }
        recordStep(0.09975314f, -755080793, 0.099078834f, "kjdvpb");
    }

}
