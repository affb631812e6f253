/*
 * Shows UserCenterMembershipFragment for the UserCenter4Membership id, and on later selections
 * sets the host Activity's status bar to light mode.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.usercenter.UserCenterMembershipFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = "UserCenter4Membership")
public class MembershipModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserCenterMembershipFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFragmentAlreadyCreate, boolean isVisibleToUser) {
        super.onModuleSelected(context, isFragmentAlreadyCreate, isVisibleToUser);

        // The first selection, before the fragment exists, and any non-Activity context leave the
        // status bar untouched.
        if (isFragmentAlreadyCreate && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
