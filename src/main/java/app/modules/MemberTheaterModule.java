/*
 * Supplies a MemberTheaterFragment after applying the config's ext map through DramaManager. On
 * selection it either opens MemberTheaterActivity or sets a light status bar, depending on the
 * config's action.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.DramaManager;

import app.drama.member.MemberTheaterActivity;
import app.drama.member.MemberTheaterFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 会员剧场
 */
@ModuleIds(ids = "Member_Theater")
public class MemberTheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().applyKsContentId(getConfig() == null ? null : getConfig().getExt());
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFragmentAlreadyCreate, boolean isVisibleToUser) {
        super.onModuleSelected(context, isFragmentAlreadyCreate, isVisibleToUser);
        // Any non-zero action starts the activity on each selection. Only action 0 keeps the tab
        // in place and, once its fragment exists and the context is an Activity, switches the
        // status bar to light mode.
        if (config.getAction() != 0) {
            MemberTheaterActivity.start(context);
        } else {
            if (isFragmentAlreadyCreate && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        }
    }
}
