/*
 * Maps both the QFQ_SETTING and withDraw_setting ids to the same UserCenterFragment, built by its
 * create factory.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.checkin.packet.UserCenterFragment;

import annotation.ModuleIds;

@ModuleIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserCenterFragment.create();
    }
}
