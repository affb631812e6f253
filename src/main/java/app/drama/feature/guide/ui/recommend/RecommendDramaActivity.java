/*
 * Offers up to three recommended dramas in a horizontally paged carousel and opens the chosen one,
 * optionally after a rewarded video. onInitData sets up the pager and adapter before requesting
 * the list, so a result arriving through onDataLoaded finds the adapter ready. The unlock button
 * and a tap on any page both end in unlockDrama, and opening a drama always finishes this
 * activity. Statistics record that the page was shown, that the user swiped, and each successful
 * ad unlock.
 */
package app.drama.feature.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.ads.reward.AdLoader;
import app.drama.detail2.DramaDetailActivity;
import app.ui.base.BaseActivity2;
import app.util4.ToastUtil;

import ads.sdk.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import model.CompilationListResult;
import model.DramaItem;

import repository.DramaRepository;

import observer.RecommendObserver;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaActivity extends BaseActivity2 {
    /**
     * After the first result this is the same list instance the adapter holds, so it is cleared
     * and refilled in place.
     */
    private List<DramaItem> recommendList;
    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Counts page-selection callbacks so that the swipe statistic is sent only once.
     */
    private int pageChangeCount;
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // With no intent the type becomes 1, while an intent without the extra gives -1, which
        // skips the ad in unlockDrama.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), () -> unlockCurrentItem());
        // Must run before the request so that populateRecommendations finds a non-null adapter.
        setupViewPager();
        DramaRepository.getInstance().requestDramaList(1, 0, new RecommendObserver(this));

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Persists a flag under this key as soon as the page is displayed, before any drama has
        // loaded.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // Hides the play icon found in this activity's own view tree; the adapter separately hides
        // each page's icon while binding.
        if (!ServiceManager.getAppInfo().isEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    /**
     * Public entry point for the list result; the RecommendObserver created in onInitData is given
     * this activity.
     */
    public void onDataLoaded(CompilationListResult result) {
        populateRecommendations(result);
    }

    private void populateRecommendations(CompilationListResult result) {
        // A failed or empty result leaves the pager empty and the page open.
        if (result == null || result.dramaList == null || result.dramaList.isEmpty()) {
            return;
        }
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        recommendList.clear();
        // Only the last three dramas are offered
        recommendList.addAll(result.dramaList.size() > 3 ? result.dramaList.subList(result.dramaList.size() - 3, result.dramaList.size()) : result.dramaList);
        // Example: from a list of five, indices 2 to 4 are kept, and setCurrentItem(1) centres the
        // middle one so that one page shows on each side of it.
        if (adapter != null) {
            adapter.setItems(recommendList);
            viewPager.setCurrentItem(1);
        }
    }

    private void unlockCurrentItem() {
        if (viewPager != null) {
            int selectedIndex = viewPager.getCurrentItem();
            // The bounds check covers taps made before any result, when the list is still null or
            // shorter than the selected index.
            if (recommendList != null && selectedIndex >= 0 && selectedIndex < recommendList.size()) {
                unlockDrama(recommendList.get(selectedIndex).dramaId);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView; padding it by 60dp on each side
        // with clipping turned off lets the neighbouring pages show beside the current one.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Side pages are scaled down and kept 30dp apart by the two combined transformers.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        adapter = new DramaGuideAdapter(item -> onItemSelected(item));
        viewPager.setAdapter(adapter);
        // An offscreen limit of three keeps all three recommendations bound while they are visible
        // at the sides.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The statistic is sent only on the second selection callback, when
                // pageChangeCount is 1; every later callback only increments the counter.
                if (pageChangeCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageChangeCount++;
            }
        });
    }

    private void onItemSelected(DramaItem item) {
        if (item != null) {
            unlockDrama(item.dramaId);
        }
    }

    private void unlockDrama(String dramaId) {
        // The ad is shown only when an ad type was passed in and the service is enabled; otherwise
        // the drama opens immediately.
        if (adType != -1 && ServiceManager.getAppInfo().isEnabled()) {
            ToastUtil.showEncodedToast("6KeC55yL5a6M5bm/5ZGK6Kej6ZSB5YWo6YOo55+t5Ymn");
            AdLoader.getInstance().showRecommendVideoWithCallback(activityRef.get(), adType,
                    (success, tips) -> onAdResult(dramaId, success, tips));
        } else {
            openDramaAndFinish(dramaId);
        }
    }

    private void onAdResult(String dramaId, boolean success, String message) {
        // Opens the drama whatever the ad's outcome; only a successful ad is counted.
        openDramaAndFinish(dramaId);
        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", decodeText("5pyJ5pWI6KeG6aKRLOino+mUgeaIkOWKnw==")).send();
        }
    }

    private void openDramaAndFinish(String dramaId) {
        DramaDetailActivity.launch(dramaId, "推荐短剧页");
        finish();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
