/*
 * Shared V3 home screen for one drama source, chosen by each subclass through getSourceType.
 * onCreateView loads source banners, search hints and tabs, and wires the follow, member-theater,
 * news-drama and hidden upload entries. Visibility changes update the latest-watched view and turn
 * banner auto-scroll on or off. AppBarLayout offset changes are de-duplicated through lastOffset
 * and posted on the event bus as RewardInfo.
 */
package app.drama.feature.main.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.newspringbrush.R;
import com.google.android.material.appbar.AppBarLayout;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;
import app.drama.follow.FollowListActivity;
import app.drama.hot.DramaVideoActivity;
import app.drama.core.ellatia.ui.search.SearchActivity;
import com.ellatia.client.drama.widget.BannerView;
import com.ellatia.client.drama.widget.DramaTabLayout;
import com.ellatia.client.drama.widget.LatestDramaHistoryView;
import com.ellatia.client.drama.widget.SearchHintSwitcher;
import app.drama.upload.UploadMainActivity;

import app.ui.base.BaseFragment;

import app.util4.ChannelUtil;

import bus.EventBusManager;

import java.lang.ref.WeakReference;


import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeBaseV3Fragment extends BaseFragment {

    /**
     * Set first in onCreateView, because setupTabs passes self.get() to the tab layout.
     */
    private WeakReference<BaseFragment> self;
    /**
     * Starts at 0, the int default, so the first offset report of 0 is treated as unchanged and is
     * not posted.
     */
    private int lastOffset;
    private AppBarLayout appBar;
    /**
     * Stays null until onCreateView runs, which is why onFragmentVisible checks it before use.
     */
    private BannerView bannerView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    public abstract SourceTypeEnum getSourceType();

    public static void trackEvent(String event, int duration, boolean isNewEvent, boolean isFirst) {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        self = new WeakReference<>(this);
        trackEvent("jcmkhoj", -76775058, false, false);
        bannerView = (BannerView) findViewById(R.id.view_pager_4_recommend);
        // Banners are loaded for this fragment's source as soon as the view is created.
        bannerView.refreshBanners(getSourceType());

        // 初始化顶部搜索框
        setupSearch();
        trackEvent("sgvwjwgxf", 2060336639, false, true);

        // 初始化列表tab 与 viewPager
        setupTabs();

        // 跳转关注列表页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowPage());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
                    // Tapping the VIP entry only stores this key in the BottomTabManager singleton
                    // and opens nothing here.
                    BottomTabManager.getInstance().putValue("Member_Theater");
                }
        );
        trackEvent("hptmsfjf", 1336630858, true, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsDrama());

        // On channel "10000", ten quick taps on the toolbar open the upload page
        if ("10000".equals(ChannelUtil.getChannel(getActivity()))) {
            // On that channel, ten taps on the toolbar open UploadMainActivity, with at most 200
            // ms between taps, which is ClickUtils.OnMultiClickListener's interval in
            // milliseconds.
            findViewById(cn.widget.sdk.R.id.ll_toolbar)
                    .setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                        @Override
                        public void onTriggerClick(View v) {
                            startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                        }
                    });
        }
        trackEvent("wbvdynojr", 1356305812, true, false);
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        // This tests the inherited visible field after super.onFragmentVisible has run, not the
        // parameter.
        if (visible) {
            trackEvent("eqmuvg", -2126992884, false, false);
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showLatest(getSourceType());
        }

        // If this runs before onCreateView, bannerView is still null and the check skips it.
        // Otherwise auto-scroll runs only while the tab is visible.
        if (bannerView != null) {
            bannerView.setAutoScrollEnabled(visible);
        }
    }

    private void openNewsDrama() {
        DramaVideoActivity.start(getActivity(), getSourceType());
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        trackEvent("wqxipt", -217198772, true, false);
        // Tabs for this source are requested and bound to the ViewPager2, with the fragment taken
        // from the weak self reference.
        tabLayout.requestTabs(self.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());

        // 列表容器滚动事件
        appBar = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // The listener is added once per onCreateView. Each collapse or expand step of the app bar
        // reaches onAppBarOffsetChanged.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });

        trackEvent("lixelvcb", 907079322, true, true);

    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // This drops repeated reports of the same offset. For example, offsets -40, -40, -120 post
        // RewardInfo(-40) and RewardInfo(-120), and the second -40 is ignored.
        if (lastOffset != verticalOffset) {
            trackEvent("ucbcqjkp", 1229231213, false, false);
            // lastOffset is updated before the post, so a subscriber that triggers another offset
            // callback compares against the new value.
            lastOffset = verticalOffset;
            EventBusManager.getInstance().post(new RewardInfo(verticalOffset));
        }
    }

    private void setupSearch() {
        SearchHintSwitcher search = (SearchHintSwitcher) findViewById(R.id.ts_search);
        trackEvent("ktpwc", 832009301, true, false);
        search.fetchHints(getSourceType());
        QfqFunctionUtil.setClickEvent(search, () -> {
            openSearchPage(search);
        });

    }

    private void openSearchPage(SearchHintSwitcher search) {
        // The search page opens with the source and the hint currently displayed.
        SearchActivity.start(getActivity(), getSourceType(), search.getCurr());
    }

    private void openFollowPage() {
        // The follow list always opens with SourceTypeEnum.ALL as its first argument, plus this
        // fragment's own source.
        FollowListActivity.start(getActivity(), SourceTypeEnum.ALL, getSourceType());
    }
}
