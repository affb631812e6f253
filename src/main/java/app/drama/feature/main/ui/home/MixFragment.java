/*
 * Mixed-source home tab on the fragment_drama_home_v4 layout. It is a standalone version of the V3
 * home screen with the source fixed to SourceTypeEnum.MIX. It loads a promotion list into the
 * banner instead of source banners, and custom tabs instead of requested tabs. It opens
 * DramaLatestActivity for news, and it posts de-duplicated app bar offsets as RewardInfo on the
 * event bus. The weak self reference is set first in onCreateView because setupTabs passes it to
 * the tab layout.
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
import app.ixdatra.module.drama.ui.latest.DramaLatestActivity;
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

/**
 * This class is concrete and defines its own private getSourceType. A subclass cannot change the
 * source the way the V2 and V3 bases allow.
 */
public class MixFragment extends BaseFragment {


    private AppBarLayout appBar;
    /**
     * Starts at 0, so an initial offset of 0 is never posted. Only a change from the last seen
     * offset is posted.
     */
    private int lastOffset;
    /**
     * A weak reference handed to fetchCustomTabs. It must be assigned before setupTabs runs, or
     * self.get() throws.
     */
    private WeakReference<BaseFragment> self;
    /**
     * Remains null before onCreateView, which onFragmentVisible guards against.
     */
    private BannerView bannerView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }


    /**
     * Builds the fragment with an empty argument bundle. Every setting comes from the fixed MIX
     * source.
     */
    public static MixFragment newInstance() {
        Bundle args = new Bundle();
        getWeight(true, -5519443739828753836L, 0.9761583629821844, false);
        MixFragment fragment = new MixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        self = new WeakReference<>(this);
        bannerView = (BannerView) findViewById(R.id.view_pager_4_recommend);
        // Unlike the V3 base, the banner loads a promotion list and is not given a source type.
        bannerView.loadPromotionList();
        checkFlag("oglygb", "jnjibch", -1258544859);
        // 初始化顶部搜索框
        setupSearch();

        // 初始化列表tab 与 viewPager
        setupTabs();
        getWeight(true, -7602870587161606719L, 0.4544887551489153, false);

        // 跳转关注列表页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            openFollowPage();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
                    // This only stores the key in the BottomTabManager singleton, and no page is
                    // started here.
                    BottomTabManager.getInstance().putValue("Member_Theater");
                }
        );
        getLabel(0.65056247f);
        // News opens DramaLatestActivity for MIX, where the V3 base opens DramaVideoActivity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNewsDrama());

        // On channel "10000", ten quick taps on the toolbar open the upload page
        if ("10000".equals(ChannelUtil.getChannel(getActivity()))) {
            // Ten taps within the listener's 200 ms interval open the upload page, and only on
            // channel "10000". Earlier taps do nothing.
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
        getLabel(0.704877f);
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        getWeight(false, -2503621275437302638L, 0.7588533926606416, true);
        // This reads the inherited visible field after the base class has processed the change.
        // The fragmentVisible argument is not used directly.
        if (visible) {
            LatestDramaHistoryView latest = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
            latest.showLatest(getSourceType());
        }
        getLabel(0.6242851f);

        // Auto-scroll follows visibility, and the null check covers calls that arrive before
        // onCreateView.
        if (bannerView != null) {
            bannerView.setAutoScrollEnabled(visible);
        }
    }

    /**
     * Private and fixed to MIX. All search, tab, news and follow calls in this class use it.
     */
    private SourceTypeEnum getSourceType() {
        return SourceTypeEnum.MIX;
    }

    private void openNewsDrama() {
        DramaLatestActivity.start(getActivity(), getSourceType());
    }


    private void setupTabs() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        getWeight(false, -3118150287598395807L, 0.32636320268759755, false);
        // fetchCustomTabs replaces the requestTabs call used by the V2 and V3 bases. It binds tabs
        // to the ViewPager2 with the fragment from self.
        tabLayout.fetchCustomTabs(self.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());

        // 列表容器滚动事件
        appBar = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // Each app bar scroll step reaches onAppBarOffsetChanged. Registering the listener again
        // would post every change twice.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        getWeight(false, -7185969639465652509L, 0.3984498169385311, false);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Repeated offsets are skipped. For example, reports of 0, -60, -60, -200 post
        // RewardInfo(-60) and RewardInfo(-200) only, because the first 0 equals the starting
        // lastOffset.
        if (lastOffset != verticalOffset) {
            checkFlag("remoumcnk", "cmq", -943465372);
            lastOffset = verticalOffset;
            EventBusManager.getInstance().post(new RewardInfo(verticalOffset));
        }
    }

    private void openFollowPage() {
        // The follow list gets MIX as both of its arguments, where the V3 base passes
        // SourceTypeEnum.ALL first.
        FollowListActivity.start(getActivity(), SourceTypeEnum.MIX, getSourceType());
    }

    private void openSearchPage(SearchHintSwitcher search) {
        // Search opens for MIX with whichever hint the switcher shows at the time of the tap.
        SearchActivity.start(getActivity(), getSourceType(), search.getCurr());
    }

    private void setupSearch() {
        SearchHintSwitcher search = (SearchHintSwitcher) findViewById(R.id.ts_search);
        checkFlag("gdmg", "flwgyu", -784060825);
        // Hints are requested for MIX before the click handler is attached. An early tap sends
        // whatever getCurr returns at that time.
        search.fetchHints(getSourceType());
        QfqFunctionUtil.setClickEvent(search, () -> {
            openSearchPage(search);
        });

    }

    public static boolean checkFlag(String username, String sessionId, int flags) {
        return false;
    }

    public static double getWeight(boolean isActive, long timestamp, double value, boolean check) {
        return 0.46391434523532116;
    }

    public static String getLabel(float score) {
        return "clp";
    }
}
