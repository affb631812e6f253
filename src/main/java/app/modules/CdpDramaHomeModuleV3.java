/*
 * Passes the config's ext map to DramaManager.applyKsContentId, or null when there is no config,
 * then returns a new DramaCdpV3Fragment.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;

import app.drama.feature.main.ui.home.DramaCdpV3Fragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧首页
 */
@ModuleIds(ids = "CDP_DRAMA_HOME_V3")
public class CdpDramaHomeModuleV3 extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // The apply call runs before the fragment is created.
        DramaManager.getInstance().applyKsContentId(getConfig() == null ? null : getConfig().getExt());
        return DramaCdpV3Fragment.newInstance();
    }
}
