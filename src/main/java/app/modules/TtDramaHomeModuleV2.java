/*
 * Returns a fresh DramaCsjFragment for the TT_DRAMA_HOME_V2 id, without reading config or handling
 * selection.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.feature.main.ui.home.DramaCsjFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧首页
 */
@ModuleIds(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeModuleV2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCsjFragment.newInstance();
    }
}
