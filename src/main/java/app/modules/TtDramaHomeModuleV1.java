/*
 * Builds a new DramaApiHomeFragment when asked for a fragment, and on selection switches the host
 * activity's status bar to light mode once that fragment already exists.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import zaldevex.ui.DramaApiHomeFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 短剧首页
 */
@ModuleIds(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeModuleV1 extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFragmentAlreadyCreate, boolean isVisibleToUser) {
        super.onModuleSelected(context, isFragmentAlreadyCreate, isVisibleToUser);

        // The first selection, before the fragment is created, and any non-Activity context leave
        // the status bar unchanged.
        if (isFragmentAlreadyCreate && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
