/*
 * Returns a new MissionListFragment for the drama_mission_list id, without reading config or
 * handling selection.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.mission.MissionListFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧任务列表
 */
@ModuleIds(ids = "drama_mission_list")
public class DramaMissionListModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }
}
