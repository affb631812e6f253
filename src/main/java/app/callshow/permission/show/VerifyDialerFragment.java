/*
 * Shows a banner plus a TabLayout tied to a ViewPager2 that holds one VerifyFragment per label
 * with non-empty text. onCreateView finds the views, attaches listeners and sets the banner's
 * visibility. The first onResume fetches the show index. Its callback fills the labels list and
 * the FragmentListAdapter in the same order, then sets the pager adapter and attaches a
 * TabLayoutMediator that reads labels by position. A banner tap opens CustomDialerActivity
 * straight away when the media or storage permission is granted. Otherwise it shows a
 * PermissionRequestDialog, whose callback opens the same activity.
 */
package app.callshow.permission.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.dialer.callshow.ui.show.activity.CustomDialerActivity;
import app.callshow.core.ui.show.verify.VerifyFragment;
import app.callshow.dialer.ui.main.adapter.FragmentListAdapter;
import app.callshow.core.ui.component.dialog.PermissionRequestDialog;

import java.util.ArrayList;
import java.util.List;

import app.cache.DialerCache;

import annotation.NonNull2;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

public class VerifyDialerFragment extends BaseFragment {
    private static final String TAG = VerifyDialerFragment.class.getSimpleName();
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private List<String> labels;
    private FragmentListAdapter adapter;
    private PermissionRequestDialog permissionDialog;
    /**
     * Set on the first onResume and never cleared in this class, so later resumes do not repeat
     * the request.
     */
    private boolean hasOpenedDetail = false;

    public static VerifyDialerFragment newInstance() {
        Bundle args = new Bundle();
        VerifyDialerFragment fragment = new VerifyDialerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        updateBanner();
    }
    @Override
    public void onResume() {
        super.onResume();
        // labels are requested only on the first resume
        if (hasOpenedDetail) {
            return;
        }
        // The flag is set before the request is sent. Because onFailure does nothing, a failed
        // load is not retried on a later resume.
        hasOpenedDetail = true;
        loadData();
    }
    private void initViews() {
        banner = (ImageView) findViewById(R.id.banner);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }
    private void updateBanner() {
        // The banner shows only if DialerCache.initialized is true when the view is created; this
        // class never re-checks it.
        int bannerVisibility = DialerCache.initialized ? View.VISIBLE: View.GONE;
        banner.setVisibility(bannerVisibility);
    }
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(banner, this::checkPermissionAndOpen);
        // Only tabs with custom views are restyled, and those views come from setupTabs.
        // Reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab != null && tab.getCustomView() != null) {
                            setTabSelected(tab.getCustomView(), true);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab != null && tab.getCustomView() != null) {
                            setTabSelected(tab.getCustomView(), false);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });
    };
    private void loadData() {
        requestLabels();
    }
    private void checkPermissionAndOpen() {
        if (hasStoragePermission()) {
            openDetailActivity();
        } else {
            showPermissionDialog();
        }
    }
    private void showPermissionDialog() {
        // The dialog is created once and reused; its callback opens the same activity as a granted
        // banner tap.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestDialog();
            permissionDialog.setCallback(
                    () -> {
                        openDetailActivity();
                    });
        }
        // Showing is skipped when the child fragment manager is destroyed or the dialog is already
        // added, so repeated taps never show it twice.
        if (getChildFragmentManager() == null
                || getChildFragmentManager().isDestroyed()
                || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "showPermission");
    }
    private boolean hasStoragePermission() {
        // From API 33 the check is READ_MEDIA_VIDEO; older versions pass the string "STORAGE" to
        // PermissionUtils.isGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        }
        return PermissionUtils.isGranted("STORAGE");
    }
    private void requestLabels() {
        // The request is sent with arguments 1 and 1; the result's label entries become the tabs.
        ShowDataManager.getInstance()
                .fetchShowList(
                        1,
                        1,
                        new ShowCallback<ShowIndexData>() {
                            @Override
                            public void onSuccess(ShowIndexData bean) {
                                if (bean == null) {
                                    return;
                                }
                                if (labels == null) {
                                    labels = new ArrayList<>();
                                }
                                // The labels list is rebuilt from scratch for each response.
                                labels.clear();
                                // FragmentListAdapter needs the host activity, so a detached
                                // fragment stops here.
                                if (getActivity() == null) {
                                    return;
                                }
                                if (adapter == null) {
                                    adapter = new FragmentListAdapter(getActivity());
                                }
                                if (bean.getLabel() == null) {
                                    return;
                                }
                                // Each label with non-empty text adds one title and one page in
                                // the same order, so position i maps tab title i to page i. For
                                // labels [A, "", B] there are two tabs, A and B, whose pages use
                                // the ids of A and B.
                                for (ShowLabelBean labelBean : bean.getLabel()) {
                                    if (!StringUtils.isEmpty(labelBean.getText())) {
                                        labels.add(labelBean.getText());
                                        VerifyFragment fragment =
                                                VerifyFragment.newInstance(
                                                        labelBean.getId(), 6);
                                        adapter.addFragment(fragment);
                                    }
                                }
                                viewPager.setAdapter(adapter);
                                // The limit equals the page count, so every page stays alive; with
                                // 3 labels the limit is 3. ViewPager2 rejects 0, so 1 is used when
                                // there are no labels.
                                viewPager.setOffscreenPageLimit(
                                        labels.size() == 0 ? 1 : labels.size());
                                // TabLayoutMediator.attach needs the pager's adapter to be set
                                // already, so this runs after setAdapter.
                                setupTabs();
                            }

                            @Override
                            public void onFailure() {}
                        });
    }
    private void setupTabs() {
        // Each tab gets an inflated custom view whose title is labels.get(position); this relies
        // on labels lining up with the adapter's pages.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NonNull2 TabLayout.Tab tab, int position) {
                if (tab != null) {
                    View tabView =
                            LayoutInflater.from(getContext())
                                    .inflate(
                                            R.layout.pub_call_show_tab_item_view,
                                            tabLayout,
                                            false);
                    tab.setCustomView(tabView);
                    TextView tabTitle = tabView.findViewById(R.id.tv_label);
                    tabTitle.setText(labels.get(position));
                }
            }
        });
        tabLayoutMediator.attach();
    }
    /**
     * A selected tab gets a darker color, 17sp text and the indicator drawable. An unselected tab
     * gets a lighter color, 15sp text and no indicator background.
     */
    private void setTabSelected(View view, boolean selected) {
        if (view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.tv_label);
        View pointView = view.findViewById(R.id.view_indicator);
        if (selected) {
            textView.setTextColor(Color.parseColor("#2C2C2C"));
            textView.setTextSize(17);
            pointView.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            textView.setTextColor(Color.parseColor("#838383"));
            textView.setTextSize(15);
            pointView.setBackground(null);
        }
    }
    /**
     * The activity is started with no extras, whether the tap came from the banner directly or
     * from the permission dialog.
     */
    private void openDetailActivity() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }
}
