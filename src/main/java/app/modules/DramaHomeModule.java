/*
 * Serves all four drama home ids in its annotation with one MixFragment, after passing the
 * config's ext map, or null when config is missing, to DramaManager.applyKsContentId.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;

import app.drama.feature.main.ui.home.MixFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧首页
 */
@ModuleIds(ids = {"CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"})
public class DramaHomeModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().applyKsContentId(getConfig() == null ? null : getConfig().getExt());
        return MixFragment.newInstance();
    }
}
