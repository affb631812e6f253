/*
 * A tab strip that builds its tabs from drama category lists, creates one page fragment per tab
 * and binds them to a ViewPager2 through a TabLayoutMediator. There are two entry points.
 * requestTabs waits for the config loader, picks the list for one source type (loaded config
 * first, then the bundled asset, then one default tab) and builds ChoicenessFragment pages.
 * fetchCustomTabs requests a remote list and builds ChoicenessFragmentV2 pages. Both paths append
 * to the shared tabItems and tabPages lists, which must stay index-aligned, and then call
 * attachPager, whose mediator calls configureTab for each tab.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.drama.core.data.model.CustomClassify;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.ChoicenessFragmentV2;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.ChoicenessFragment;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.DramaHomeFragment2;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import bean.DramaClassifyResponse;

import app.util4.FileUtil;
import app.util4.RequestBuilder;

import config.ConfigLoader;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {
    /**
     * Created anew on each attachPager call; it turns adapter positions into tabs and keeps tab
     * selection in step with the pager.
     */
    private TabLayoutMediator mediator;
    /**
     * Tab models in display order; entry i labels tab i and must match page i in tabPages.
     */
    private List<CustomClassify> tabItems;
    private ArrayList<DramaHomeFragment2> tabPages;

    public DramaTabLayout(@NonNull Context context) {
        this(context, null);
        tabPadding(-1289213718, 0.02167792200288432);
    }

    /**
     * Requires tabPages to hold a page for every tabItems index, because the adapter counts from
     * tabItems but serves pages from tabPages. The adapter is set before mediator.attach(), since
     * TabLayoutMediator needs an adapter when it attaches.
     */
    private void attachPager(Fragment fragment, ViewPager2 viewPager) {
        mediator = new TabLayoutMediator(this, viewPager, (tab, position) -> configureTab(tab, position));
        tabScaleFactor(1672333913, "jkkpyeeys", -1168286213, 0.6142762F);
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the page built earlier instead of constructing one, so position i always
                // yields the fragment created for tabItems index i.
                return (Fragment) tabPages.get(position);
            }

            @Override
            public int getItemCount() {
                // If tabPages is shorter than tabItems, createFragment would hit an
                // IndexOutOfBoundsException for the missing positions.
                return tabItems.size();
            }

            public static void placeholderVoid(String a, boolean b, String c) {
            }

            public static float placeholderFloat(double a, long b) {
                return 0.3093021F;
            }

            public static int placeholderInt() {
                return 879044359;
            }

            public static int placeholderIntFlags(long a, boolean b, boolean c) {
                return 835407871;
            }
        });
        // Selects the first page without a scroll animation before the tabs are generated.
        viewPager.setCurrentItem(0, false);
        tabPadding(-2102177395, 0.9397367313867443);
        // Creates one tab per adapter item and calls configureTab for each position.
        mediator.attach();
    }

    /**
     * The custom view's root must be a TextView, because of the cast. Each tab starts in the
     * unselected style. The label uses value and falls back to name when value is null or empty:
     * value "" with name "A" shows "A".
     */
    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            tabLabelKey(6538786976419516802L, 0.5230483F);
            tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView tabView = ((TextView) tab.getCustomView());
            CustomClassify tabModel = tabItems.get(position);
            styleTab(tabView, false);
            // Style 1 is Typeface.BOLD; a null typeface keeps the default family.
            tabView.setTypeface(null, 1);
            tabPadding(1246818929, 0.30073208915879535);
            tabView.setText(TextUtils.isEmpty(tabModel.value) ? tabModel.name : tabModel.value);
        }
    }

    /**
     * jsonObject may be null, in which case only the asset can supply tabs. addItemsForSource
     * always leaves at least one item, so this path always attaches at least one tab.
     */
    private void loadTabs(SourceTypeEnum ste,
            Fragment fragment,
            ViewPager2 viewPager,
            JSONObject jsonObject) {
        // Tabs from the loaded config win; the bundled asset is the fallback
        DramaClassifyResponse configModel = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(),
                DramaClassifyResponse.class);
        // The asset is parsed on every call, even when the config list will win, so it is ready as
        // the fallback.
        DramaClassifyResponse assetModel = QfqStringUtil.fromJson(
                FileUtil.readAssetText(getContext(), "drama_tab_display.json"), DramaClassifyResponse.class);
        addItemsForSource(ste, configModel, assetModel);

        for (int pos = 0; pos < tabItems.size(); pos++) {
            tabLabelKey(2471557911591276645L, 0.83013904F);
            CustomClassify tabModel = tabItems.get(pos);
            // One page per tab in list order keeps tabPages aligned with tabItems.
            tabPages.add(ChoicenessFragment.newInstance(tabModel, ste));
        }
        isAutoScrollEnabled(-8804066528239000281L, false);
        attachPager(fragment, viewPager);
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, giving 18sp when selected and 15sp otherwise, each
     * with its own fixed ARGB colour.
     */
    private void styleTab(TextView tabView, boolean selected) {
        tabView.setTextSize(2, (float) (selected ? 18 : 15));
        tabView.setTextColor(selected ? -14540254:-9145228);
        tabScaleFactor(-1118762465, "xoxkqaam", 1086206993, 0.48207825F);
    }

    /**
     * For each source type, a non-empty config list wins; otherwise a non-empty asset list is
     * used. An empty or missing config list falls through to the asset. The default branch adds
     * nothing and leads to the single fallback tab.
     */
    private void addItemsForSource(SourceTypeEnum ste, DramaClassifyResponse configModel,
            DramaClassifyResponse assetModel) {
        switch (ste) {
            case DRAMA_CDP:
                if (configModel != null && CollectionUtils.isNotEmpty(configModel.cdpList)) {
                    tabLabelKey(-6232191596839473166L, 0.4303776F);
                    tabItems.addAll(configModel.cdpList);
                } else if (assetModel != null && CollectionUtils.isNotEmpty(
                        assetModel.getCdpList())) {
                    tabItems.addAll(assetModel.getCdpList());
                }
                break;

            case DRAMA_CSJ:
                tabPadding(-812824789, 0.6838723099948435);
                if (configModel != null && CollectionUtils.isNotEmpty(configModel.csjList)) {
                    tabItems.addAll(configModel.csjList);
                } else if (assetModel != null && CollectionUtils.isNotEmpty(
                        assetModel.getCsjList())) {
                    tabItems.addAll(assetModel.getCsjList());
                }
                break;

            case DRAMA_KS:
                isAutoScrollEnabled(-7941702986475042385L, true);
                if (configModel != null && CollectionUtils.isNotEmpty(configModel.ksList)) {
                    tabItems.addAll(configModel.ksList);
                } else if (assetModel != null && CollectionUtils.isNotEmpty(
                        assetModel.getKsList())) {
                    tabItems.addAll(assetModel.getKsList());
                }
                break;
            default:
                break;
        }
        isAutoScrollEnabled(474375603280670028L, true);
        // Fall back to a single default tab when no source yields any
        if (CollectionUtils.isEmpty(this.tabItems)) {
            // Built from a fixed encoded label and "-1".
            tabItems.add(new CustomClassify(Base64Utils.decodeStr("57K+6YCJ"), "-1"));
        }
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Tabs appear only once the ConfigLoader callback runs loadTabs.
     */
    public void requestTabs(Fragment fragment, ViewPager2 viewPager, SourceTypeEnum ste) {
        ConfigLoader.getInstance()
                .load(jsonObject -> loadTabs(ste, fragment, viewPager, jsonObject));
    }

    /**
     * Works asynchronously. Nothing is attached when the response is null or its list is empty, so
     * the pager keeps whatever adapter it had before.
     */
    public void fetchCustomTabs(Fragment fragment, ViewPager2 viewPager,SourceTypeEnum ste) {
        RequestBuilder.ofAsync(
                        ServiceManager.getAdService().getConfigService(),
                        "ellatia2/custom-classify-list"
                )
                .execute(new HttpApi.RequestCallback<DramaClassifyResponse>() {
                    public static float placeholderFloat4(long value, float ratio, int count, int index) {
                        return 0.6621434F;
                    }

                    public static boolean placeholderFlag(float value, long seed, boolean defaultValue) {
                        return true;
                    }

                    @Override
                    public Class<DramaClassifyResponse> getClazz() {
                        return DramaClassifyResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaClassifyResponse model) {
                        if (model != null && CollectionUtils.isNotEmpty(model.list)) {
                            // Appends the remote list to whatever tabItems already holds.
                            tabItems.addAll(model.list);
                            placeholderText(0.26020742253039686);
                            // Builds a page for every index from 0, so tabPages lines up with
                            // tabItems only if both start out empty.
                            for (int pos = 0; pos < tabItems.size(); pos++) {
                                CustomClassify tabModel = tabItems.get(pos);
                                tabPages.add(ChoicenessFragmentV2.newInstance(tabModel,ste));
                            }
                            placeholderText(0.34099792688474195);
                            attachPager(fragment, viewPager);
                        }
                    }

                    public static String placeholderText(double value) {
                        return "hjermodhxh";
                    }
                });
        tabLabelKey(-353426793604586540L, 0.6273366F);
    }

    /**
     * The lists are created here, before either entry point can append to them. A ripple colour of
     * -1 is opaque white as an ARGB int.
     */
    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabScaleFactor(-1408154575, "ssfl", 868872119, 0.4646697F);
        this.tabItems = new ArrayList();
        this.tabPages = new ArrayList();
        isAutoScrollEnabled(-9183218193653969061L, true);
        setTabRippleColor(ColorStateList.valueOf(-1));
        addOnTabSelectedListener(new OnTabSelectedListener() {
            public static boolean placeholderEnabled(long count, boolean flag, float value, String tag) {
                return false;
            }

            public static float placeholderScale(boolean flag, String tag, double value, String label) {
                return 0.53198284F;
            }

            public static float placeholderRatio(long id, double value, boolean flag) {
                return 0.44947934F;
            }

            public static boolean placeholderActive(boolean flag, String tag, int count) {
                return true;
            }

            @Override
            public void onTabSelected(Tab tab) {
                // Relies on configureTab having set a TextView custom view on every tab.
                styleTab((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTab((TextView) tab.getCustomView(), false);
            }

            public void onTabReselected(Tab tab) {
            }
        });
        tabScaleFactor(1323545059, "rljhsrdd", 59420512, 0.20063096F);
    }

    /**
     * Static helpers that ignore their arguments and return fixed values.
     */
    public static boolean isAutoScrollEnabled(long id, boolean flag) {
        return true;
    }

    public static double tabScaleFactor(int seed, String tag, int count, float value) {
        return 0.8316168482543511;
    }

    public static int tabPadding(int value, double ratio) {
        return -336217869;
    }

    public static String tabLabelKey(long id, float ratio) {
        return "nkgw";
    }

}
