/*
 * Hosts two pages in a ViewPager2 with a matching TabLayout: the first page is a WithdrawFragment
 * and the second an ExchangeFragment, each with a decoded tab title. The "type" intent extra picks
 * the starting page, defaulting to 1, which means the first page. Tabs use inflated custom
 * TextViews whose size and colour a selection listener switches between selected and unselected.
 * The negative button finishes the activity.
 */
package drama.home.page.withdraw.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class WithdrawTypeActivity extends BaseActivity2 {

    private void bindTabView(ArrayList<String> titleList, TabLayout.Tab tab, int position) {

        // Each tab gets its own inflated TextView; the listener in onInitData later casts
        // getCustomView() back to TextView, so this view type must stay.
        TextView textView = (TextView) LayoutInflater.from(activityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        textView.setText(titleList.get(position));
        textView.setTypeface(null, Typeface.BOLD);
        // New tabs start in the unselected style; the selection listener restyles them as
        // selection changes.
        styleTab(textView, false);
        tab.setCustomView(textView);
    }

    private void styleTab(TextView textView, boolean selected) {
        // Selected tabs use 19sp dark text and unselected tabs 16sp light grey text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 19 : 16);
        textView.setTextColor(selected ? 0xFF222222 : 0XFF999999);
    }

    private void exitPage() {
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // A missing intent or missing extra gives type 1.
        int type = intent == null ? 1 : getIntent().getIntExtra("type", 1);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(WithdrawFragment.newInstance());
        fragmentList.add(ExchangeFragment.newInstance());

        // Titles follow the same order as fragmentList, so index 0 labels the WithdrawFragment
        // page.
        ArrayList<String> titleList = CollectionUtils.newArrayList(
                decodeString("6YeR5biB5o+Q546w"),
                decodeString("5YWD5a6d5o+Q546w")
        );

        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The listener is added before the mediator attaches, so selection changes driven by the
        // pager, such as the setCurrentItem jump below, restyle the tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager2.setAdapter(new FragmentStateAdapter(activityRef.get()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The pre-built fragment instances are returned by position; the page count comes
                // from titleList, so both lists must be the same length.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return titleList.size();
            }
        });

        // Both mediator flags are false: the tabs are built once on attach without refreshing on
        // adapter changes, and tab clicks switch pages without smooth scrolling.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, false, false, (tab, position) -> bindTabView(titleList, tab, position));
        tabLayoutMediator.attach();
        // Type 1 opens page 0; any other value opens page 1, with no animation.
        viewPager2.setCurrentItem(type == 1 ? 0 : 1, false);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::exitPage);
    }

    /**
     * openWithdraw true sends type 1, and false sends type 0.
     */
    public static void start(Context context, boolean openWithdraw) {
        // Through onInitData, type 1 opens the WithdrawFragment page and type 0 the
        // ExchangeFragment page.
        ActivityUtils.startActivity(new Intent(context, WithdrawTypeActivity.class).putExtra("type", openWithdraw ? 1 : 0));
    }

}
