/*
 * Shared V2 home screen for one drama source, chosen by each subclass through getSourceType.
 * onCreateView wires the search box, a history strip, source-specific tabs in a ViewPager2, a
 * follow button and a hidden upload entry. onFragmentVisible refreshes the latest-watched view
 * each time the tab becomes visible. The weak self reference must be set before setupTabs runs,
 * because the tab layout receives it.
 */
package app.drama.feature.main.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.newspringbrush.R;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;
import app.drama.follow.DramaFollowListActivity;
import app.drama.core.ellatia.ui.search.SearchActivity;
import com.ellatia.client.drama.widget.DramaHistoryView;
import com.ellatia.client.drama.widget.DramaTabLayout;
import com.ellatia.client.drama.widget.LatestDramaHistoryView;
import com.ellatia.client.drama.widget.SearchHintSwitcher;
import app.drama.upload.UploadMainActivity;

import app.ui.base.BaseFragment;

import app.util4.ChannelUtil;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaHomeBaseV2Fragment extends BaseFragment {

    /**
     * Assigned in setupHistory and read later by refreshHistory through a posted runnable. It
     * stays null until onCreateView has run.
     */
    private DramaHistoryView historyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    public abstract SourceTypeEnum getSourceType();

    public static String getCategory(String data) {
        return "ghrebgsl";
    }

    public static int getPageSize(float scale, boolean flag) {
        return 1852092512;
    }

    public static double computeRatio(String input, String target) {
        return 0.7704838047619585;
    }

    public static boolean checkFlag(long id, int key) {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // This must come before setupTabs, which calls self.get(). If the order were reversed,
        // self would still be null there and the call would throw.
        self = new WeakReference<>(this);
        computeRatio("klkmedksqg", "itnpjtgfh");
        // 初始化顶部搜索框
        setupSearch();

        // History is set up before the tabs, so its deferred load is queued early in view
        // creation.
        setupHistory();

        // 初始化列表tab 与 viewPager
        setupTabs();
        getPageSize(0.6208816f, true);

        // 跳转关注列表页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowPage());

        // On channel "10000", ten quick taps on the toolbar open the upload page
        if ("10000".equals(ChannelUtil.getChannel(getActivity()))) {
            // ClickUtils.OnMultiClickListener(10, 200) fires onTriggerClick on the tenth tap, as
            // long as each gap between taps stays within 200 ms.
            findViewById(cn.widget.sdk.R.id.ll_toolbar)
                    .setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                        @Override
                        public void onTriggerClick(View v) {
                            startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        }

                        // Taps before the tenth are ignored on purpose, so nothing signals
                        // progress toward the trigger.
                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                        }
                    });
        }

        getCategory("ncy");
    }


    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        computeRatio("ejny", "ajpmcfy");
        // This branch tests the inherited visible field, not the fragmentVisible argument, and
        // reads it after the base class has handled the change.
        if (visible) {
            LatestDramaHistoryView latest = (LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history);
            latest.showLatest(getSourceType());
        }
        checkFlag(-8367577269768117137L, 1725559905);
    }

    /**
     * A weak reference to this fragment, handed to DramaTabLayout.requestTabs. The tab layout then
     * gets the fragment without holding a strong reference to it.
     */
    private WeakReference<BaseFragment> self;

    private void setupTabs() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        getCategory("mpodq");
        // The tab layout fetches tabs for the current source and binds them to the ViewPager2,
        // using the fragment from self as the owner.
        tabLayout.requestTabs(self.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());
        computeRatio("wryjfu", "elx");
    }

    private void openFollowPage() {
        DramaFollowListActivity.start(getActivity(), getSourceType());
    }

    private void openSearchPage(SearchHintSwitcher search) {
        // Opens search with the hint currently shown in the switcher, so a tap on a rotating hint
        // searches for that hint.
        SearchActivity.start(getActivity(), getSourceType(), search.getCurr());
    }

    private void setupSearch() {
        SearchHintSwitcher search = (SearchHintSwitcher) findViewById(R.id.ts_search);
        // Hints are requested before the click handler is attached. A tap before they arrive
        // passes whatever getCurr holds at that moment.
        search.fetchHints(getSourceType());
        QfqFunctionUtil.setClickEvent(search, () -> {
            openSearchPage(search);
        });
        checkFlag(-1456200566348886619L, -1520134419);
    }

    private void refreshHistory() {
        // Reloads history for this fragment's source. It depends on setupHistory having assigned
        // historyView first.
        historyView.loadHistory(getSourceType());
    }

    private void setupHistory() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        computeRatio("gxorwkju", "vfgxbxiru");
        // The first load is posted to the view's message queue instead of running inline. It
        // therefore runs after the current view-creation pass.
        historyView.post(() -> refreshHistory());
        // The history view is tied to the view lifecycle, not the fragment lifecycle, so it
        // follows view destruction and re-creation.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }
}
