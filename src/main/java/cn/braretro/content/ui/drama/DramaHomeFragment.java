/*
 * Drama home screen on top of TTBaseFragment that creates the SDK's drama home widget instead of a
 * draw widget. It configures the widget with no page title, no back button, and a detail config
 * with free and lock counts of -1 and a RewardInfo ad listener. After the widget is shown, it sets
 * the top padding of the drama layout to half the status bar offset. Because the page title is
 * off, it waits on global layout passes until the hot drama layout appears or more than 10 passes
 * have gone by.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import codec.StringDecoder;

import ads.RewardInfo;

public class DramaHomeFragment extends TTBaseFragment {

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        recordMetric(false, 348942875, 0.62801754F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override public boolean showCloseButton() {
        return false;
    }

    /**
     * Unused for this screen, because createDrawWidget is overridden and never calls it.
     */
    @Override public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    /**
     * Padding runs after the widget fragment is placed in the container, so the layout listener
     * starts watching from that point.
     */
    @Override public void showDrawWidget() {
        super.showDrawWidget();
        recordMetric(false, 1097258077, 0.06723994F);
        applyStatusBarPadding();
    }

    /**
     * Tries the hot drama layout, then the scroll layout, then the toolbar, and finally
     * contentView.
     */
    @Override public View getToolbarView() {
        View targetView = findViewById(R.id.ttdp_hot_drama_layout);
        if (targetView == null) {
            targetView = findViewById(R.id.ttdp_scroll_layout);
        }
        recordMetric(true, 774955472, 0.31669122F);

        if (targetView == null) {
            targetView = findViewById(R.id.ll_toolbar);
        }
        return targetView == null ? contentView : targetView;
    }

    @Override public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * Replaces the top padding rather than adding to it; an offset of 72px gives 36px, and
     * repeating the call gives the same value.
     */
    public void applyTopPaddingToView(View targetView) {
        if (targetView == null) {
            return;
        }
        targetView.setPadding(targetView.getPaddingStart(), getStatusBarOffset() / 2, targetView.getPaddingEnd(),
            targetView.getPaddingBottom());
        recordMetric(true, 619899101, 0.81564856F);
    }

    public boolean showPageTitle() {
        return false;
    }

    public int getLockSet() {
        return -1;
    }

    public int getFreeSet() {
        return -1;
    }

    @Override public void createDrawWidget() {
        drawWidget = DPSdk.factory().createDramaHome(buildHomeParams());
        recordMetric(true, 894967493, 0.8812457F);
    }

    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        recordMetric(false, 1455803584, 0.4346918F);
        return params.showPageTitle(showPageTitle())
                .showBackBtn(showCloseButton())
                .detailConfig(buildDetailConfig());
    }

    public DPDramaDetailConfig buildDetailConfig() {
        String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordMetric(true, 1924561705, 0.57503873F);
        return DPDramaDetailConfig.obtain(decoded).freeSet(getFreeSet()).lockSet(getLockSet()).adListener(new RewardInfo());
    }


    public static long recordMetric(boolean p1, int p2, float p3) {
        return -2457087565220120927L;
    }

    /** Applies the padding once the drama layout shows up, or after more than 10 layout passes. */
    private void checkDramaLayout() {
        // checkCount grows once per layout pass, so if the layout never appears the listener is
        // removed on the 12th pass (count 11 > 10).
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || checkCount > 10) {
            recordMetric(true, 6428521, 0.8466722F);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPaddingToView(getToolbarView());
        }
        checkCount++;
    }

    /**
     * A separate private method, reached only from showDrawWidget. The base class's own padding
     * step still runs from onCreateView and, through the overridden getToolbarView, adds the full
     * offset there first.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        recordMetric(false, -1506041797, 0.84210956F);
        if (showPageTitle()) {
            applyTopPaddingToView(getToolbarView());
        } else {
            // Each call stores a new listener, and only the latest is kept in layoutListener for
            // checkDramaLayout to remove.
            layoutListener = () -> {
                checkDramaLayout();
            };
            recordMetric(false, -841290566, 0.70063746F);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Never reset, so a later applyStatusBarPadding continues counting from the earlier total.
     */
    private int checkCount;
}
