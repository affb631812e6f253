/*
 * Maps the QFQ_SETTING_V2 id to a new UserCenterMembershipFragment, the same fragment
 * MembershipModule returns.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterMembershipFragment;

import vch.qqf.common.module.QfqFragmentModule;

import annotation.ModuleIds;

@ModuleIds(ids = "QFQ_SETTING_V2")
public class SettingModuleV2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserCenterMembershipFragment.newInstance();
    }
}
