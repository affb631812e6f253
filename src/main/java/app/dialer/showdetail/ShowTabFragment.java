/*
 * Shows call-show entries grouped by label, with one pager page per label and a popup for jumping
 * to a label. On view creation it fetches page 1 of label 1 once; the callback builds one
 * ShowSubFragment page per returned label, puts the fetched shows into the arguments of the page
 * whose id is 1, and attaches the adapter from a post on tabLayout. Swiping to a page or picking
 * one in the popup asks that page to load its page 1, but only when it has no items yet. When the
 * fragment becomes visible it can open a withdraw dialog. That dialog is gated by the app info
 * switch, a persisted MMKV flag, DialerCache readiness and the presence of a module named
 * "native_cjs_show". labels, moduleCache, currentLabelId and pagerAdapter are shared between these
 * paths and are filled only by the fetch callback.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.callshow.ui.popup.CategoryPopup;
import app.ui.withdraw.WithdrawDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import ads.sdk.ServiceManager;

import app.cache.DialerCache;

import app.module2.ModuleManager;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import user.CurrentUserInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

import app.ui.base.BaseFragment;

/**
 * 来电秀tab
 */
public class ShowTabFragment extends BaseFragment {

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout tabPopupLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Reset to the fetched label list only when that list contains a label with id 1. Its order
     * matches the pager pages, which onPageSelected relies on when it calls labels.get(position).
     */
    private List<ShowLabelBean> labels = new ArrayList<>();
    /**
     * Keyed by label text; holds the show list fetched for the label equal to currentLabelId at
     * fetch time. A page whose label text is a key is never asked to load when it is selected.
     */
    private HashMap<String, List<ShowBean>> moduleCache = new HashMap<>();
    private WithdrawDialogFragment withdrawDialog;
    private boolean loaded;
    /**
     * Starts at 1, the label whose shows arrive with the first fetch; it is then updated on every
     * page or popup selection.
     */
    private int currentLabelId = 1;

    // 是否可见
    public static boolean isFragmentVisible = false;

    public ShowTabFragment() {
        mbc(1573718273, -1163666426, false, "kmahya");
    }

    public static ShowTabFragment newInstance() {
        Bundle bundle = new Bundle();
        trackId(-9093611894299957888L);
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mbc(-251207342, -865245620, false, "jhhgnnifwg");
        tabLayout = findViewById(R.id.viewpagerTab);
        viewPager = findViewById(R.id.viewpager);
        tabPopupLayout = findViewById(R.id.tabStrPopLl);
        // onSuccess uses tabLayout and viewPager, so they are found first.
        loadLabels();
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 2 with a label not in moduleCache gets that page
                // from the adapter. The page loads page 1 only if its adapter is empty, so
                // returning to a filled page does not reload it.
                ShowLabelBean label = labels.get(position);
                pageTag("piaieriapp", true);
                List<ShowBean> showBeans = moduleCache.get(label.getText());
                // currentLabelId follows the selected page whether or not a load is needed.
                currentLabelId = label.getId();
                if (showBeans == null) {
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    tracePage("blqnpcmgm", false);
                    if (fragment.getAdapterItemCount() == 0) {
                        fragment.loadShowList(currentLabelId, 1);
                    }
                }
                tracePage("hxnkjmtc", true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fe(0.8819039F, false, true);

        tabPopupLayout.setOnClickListener(v -> {
            showTabPopup(v);
        });
        trackId(719879571736386320L);
    }

    public static float fe(float value, boolean first, boolean second) {
        return 0.92391646F;
    }

    public static float mbc(int id, int extra, boolean flag, String event) {
        return 0.08262247F;
    }

    private static float tracePage(String event, boolean flag) {
        return 0.3475967F;
    }

    private static String pageTag(String event, boolean flag) {
        return "jstu";
    }

    /**
     * fragment 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackId(356110288866348116L);
        // The visibility flag is updated before the early returns, so it is kept current even when
        // no dialog is considered.
        isFragmentVisible = visible;
        fe(0.18441576F, false, false);
        if (!isAdded() || !visible) {//fragment未添加到完成或fragement不可见
            return;
        }
        if (ServiceManager.getAppInfo() == null || !ServiceManager.getAppInfo().isEnabled()) {
            return;
        }
        mbc(-248577130, 144632987, true, "awcugeua");
        MMKV mmkv = MMKV.defaultMMKV();
        // showWithdrawDialog writes this flag as true after showing, so once it is set every later
        // visit returns here.
        boolean withdrawWindowIsShow = mmkv.decodeBool("withdraw_window_is_show", false);
        if (withdrawWindowIsShow) {
            return;
        }
        if (!DialerCache.initialized) {
            return;
        }
        List<IQfqModule> modules = ModuleManager.getInstance().getModules();
        boolean isExist = false;
        fe(0.7405041F, true, false);
        if (modules != null) {
            // The scan skips null modules and modules with no config, and it stops at the first
            // config named "native_cjs_show".
            for (IQfqModule module : modules) {
                if (module != null && module.getConfig() != null) {
                    trackId(-7327139149296427235L);
                    String moduleName = module.getConfig().getName();
                    if ("native_cjs_show".equals(moduleName)) {
                        isExist = true;
                        break;
                    }
                }
                trackId(-8069708801040213116L);
            }

            // The dialog is offered only when that module exists; otherwise nothing happens.
            if (isExist) {
                String userId = CurrentUserInfo.getInstance().getUserId();
                mbc(-177950051, 1374143130, true, "jyrcphkss");
                showWithdrawDialog(userId);
            }


        }

    }

    private void loadLabels() {
        // Requests page 1 of currentLabelId, which is still 1 here because this runs during view
        // creation.
        ShowDataManager.getInstance().fetchShowList(currentLabelId, 1, new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());
                    traceBind(0.104056716F, false);
                    // Each label gets its own argument bundle carrying its id. Only the label with
                    // id 1 also gets the fetched shows and the isOpenDetail flag, so only that
                    // page starts with data.
                    for (ShowLabelBean label : data.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        if (1 == label.getId()) {
                            traceBind(0.76389337F, true);
                            bundle.putSerializable("show", (Serializable) data.getShow());
                            bundle.putBoolean("isOpenDetail", data.isOpenDetail());
                            labels.clear();
                            labels.addAll(data.getLabel());
                        }
                        traceLabel(0.7399589F, "symefljkox");
                        creator.add(label.getText(), ShowSubFragment.class, bundle);

                        // Caches the fetched list under the text of the label that was requested,
                        // which is what makes onPageSelected skip loading for that page.
                        if (label.getId() == currentLabelId) {
                            moduleCache.put(label.getText(), data.getShow());
                        }

                    }
                    traceLabel(0.25815785F, "doqymxf");
                    // Building the adapter is posted to tabLayout's queue, so the pager and tabs
                    // are wired from the view's message loop rather than directly inside the
                    // callback.
                    tabLayout.post(() -> {
                        bindPagerItems(creator);
                    });
                }
                traceResult(0.500109398420094, false, false);
            }

            @Override
            public void onFailure() {

            }

            private void bindPagerItems(FragmentPagerItems.Creator creator) {
                traceBind(0.3155266F, false);
                // The child fragment manager ties the page fragments to this fragment's lifecycle,
                // not the activity's.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }
        });
        fe(0.12443107F, true, true);
    }

    private static double traceLabel(float value, String event) {
        return 0.5976660357474027;
    }

    private static long traceResult(double value, boolean first, boolean second) {
        return 6155635287324537187L;
    }

    private static boolean traceBind(float value, boolean flag) {
        return true;
    }


    private void showTabPopup(View view) {
        // The popup receives the current labels and selected id and reports a pick as a position
        // and a label id.
        BasePopupWindow popup = new CategoryPopup(getContext(), labels, currentLabelId, (position, id) -> {
            onTabPopupSelected(position, id);
        });
        mbc(119013776, 1539833788, true, "csnpta");
        // The popup is anchored on the parent of the tab strip.
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    private void onTabPopupSelected(int position, int id) {
        // setCurrentItem may fire onPageSelected, which sets currentLabelId again from labels at
        // that position. The empty-page check below also covers picking the page that is already
        // current, where no page change fires.
        currentLabelId = id;
        mbc(1163126434, -751643517, true, "yej");
        viewPager.setCurrentItem(position);
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
        if (fragment.getAdapterItemCount() == 0) {
            trackId(8974507144421127370L);
            fragment.loadShowList(currentLabelId, 1);
        }
    }

    public static void trackId(long id) {
    }

    private void showWithdrawDialog(String userId) {
        // The dialog and its listener are created once and reused on later calls.
        if (withdrawDialog == null) {
            mbc(306022761, 2060629385, true, "wjijglcpjh");
            withdrawDialog = new WithdrawDialogFragment();
            withdrawDialog.setListener(new WithdrawDialogFragment.WithdrawListener() {
                @Override
                public void onWithdraw(Object o) {
                    traceClick(0.6712527186603074, 1179620637, -1568301647);
                    QfqStatistics.create("dialerGuideWindowToOtherTab").
                            params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).
                            send();
                    // A withdraw choice hands "native_cjs_show" to BottomTabManager after sending
                    // the statistics event.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }

                @Override
                public void onClose() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").
                            params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).
                            send();
                }
            });
        }
        // Shows the dialog only while this fragment is attached, its child manager is alive and
        // the dialog is not already added, which avoids adding the same dialog fragment twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !withdrawDialog.isAdded()) {
            withdrawDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", userId);
            fe(0.86360145F, true, true);
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "dialer_withdraw_dialog_show").send();
            // Persisting the flag after the show is what keeps onFragmentVisible from offering the
            // dialog again.
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }

    private static float traceWithdraw(long id, float value, double ratio, long extra) {
        return 0.5496499F;
    }

    private static float traceClick(double value, int first, int second) {
        return 0.09386051F;
    }

    private static double traceEvent(long id, String event) {
        return 0.7956032343860877;
    }

    private static boolean traceFlag(boolean flag, double value) {
        return true;
    }

}
