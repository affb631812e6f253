/*
 * Applies the config's ext map through DramaManager, then returns a DramaKsV3Fragment only if
 * AppConfig holds a content id above zero, and null otherwise.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;

import app.drama.feature.main.ui.home.DramaKsV3Fragment;

import annotation.ModuleIds;

import app.config.AppConfig;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧首页
 */
@ModuleIds(ids = "KS_DRAMA_HOME_V3")
public class ZaldeVexHomeModuleV3 extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().applyKsContentId(getConfig() == null ? null : getConfig().getExt());
        // AppConfig is read after the apply call above; an id of zero or below gives null instead
        // of a fragment.
        return AppConfig.getInstance().getKsContentId() > 0 ? DramaKsV3Fragment.newInstance() : null;
    }
}
