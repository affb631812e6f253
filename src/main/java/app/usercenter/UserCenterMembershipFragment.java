/*
 * A user center page that adds membership features when DramaManager reports getDramaHome() as
 * true. In that case it binds a membership status view to the view lifecycle, refreshes it
 * whenever the fragment's visibility changes, and puts a charge-history entry at the top of the
 * menu. Tapping that entry opens MemberChargeHistoryActivity, but only when the base class has not
 * already handled the click. One distribution channel also gets a hidden shortcut to the upload
 * screen.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.newspringbrush.R;

import app.drama.upload.UploadMainActivity;
import app.drama.member.MemberChargeHistoryActivity;
import com.ellatia.client.drama.widget.MembershipStatusView;

import app.coin.menu.MenuItem2;

import app.util4.ChannelUtil;

import app.drama.DramaManager;

import lib.core.usercenter.ui.fragment.BaseUserCenterFragment;

public class UserCenterMembershipFragment extends BaseUserCenterFragment {

    /**
     * Stays null when getDramaHome() was false at creation; onFragmentVisible checks for that.
     */
    private MembershipStatusView membershipView;

    public static UserCenterMembershipFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterMembershipFragment fragment = new UserCenterMembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (DramaManager.getInstance().getDramaHome()) {
            membershipView = (MembershipStatusView) findViewById(R.id.view_membership);
            membershipView.bindAndShow(getViewLifecycleOwner());
        }

        // 渠道 10000 下连续点击名称 10 次打开上传页
        if ("10000".equals(ChannelUtil.getChannel(getActivity()))) {
            // The listener fires onTriggerClick once 10 clicks arrive with at most 200 ms between
            // consecutive clicks.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onBeforeTriggerClick(View view, int triggerCount) {

                }

                @Override
                public void onTriggerClick(View view) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (membershipView != null) {
            membershipView.refreshIfChanged(isVisibleToUser);
        }
    }

    @Override
    public void initMenuItems() {
        super.initMenuItems();
        if (DramaManager.getInstance().getDramaHome()){
            // Inserted at index 0 so it heads the list; the id "membership_record" must match the
            // one checked in onMenuItemClick.
            menuItems.add(0, new MenuItem2(localize("5YWF5YC86K6w5b2V"), "membership_record", R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean onMenuItemClick(String s) {
        // The base class gets the first chance; this fragment only handles items it left
        // unconsumed.
        boolean r = super.onMenuItemClick(s);
        if (!r) {
            if ("membership_record".equals(s)) {
                startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
                r = true;
            }
        }
        return r;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }
}
