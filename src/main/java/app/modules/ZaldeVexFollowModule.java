/*
 * Applies the config's ext map through DramaManager.applyKsContentId, then builds a
 * HistoryFollowListFragment from two source types, ALL and DRAMA_KS.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.drama.DramaManager;

import app.drama.follow.HistoryFollowListFragment;

import app.drama.switchmap.DramaSourceTypes;

import vch.qqf.common.module.QfqFragmentModule;

import annotation.ModuleIds;

/**
 * 短剧追更页面-快手样式
 */
@ModuleIds(ids = "DRAMA_FOLLOW_V3_4_KS")
public class ZaldeVexFollowModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().applyKsContentId(getConfig() == null ? null : getConfig().getExt());
        // ALL is passed first and the KS source second; the CDP and CSJ follow modules differ from
        // this one only in that second type.
        return HistoryFollowListFragment.createWithIds(DramaSourceTypes.SourceTypeEnum.ALL.getType(),
                DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType());
    }
}
