/*
 * Reads the examinePageramaID entry from the config's ext map and passes it as a string to a new
 * DramaHomeCsjFragment.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.main.module.drama.ui.home.DramaHomeCsjFragment;

import annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = "VERIFY_DRAMA_4_CSJ")
public class CsjVerifyDramaModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Object exampleDramaID = null;
        if (getConfig().getExt() != null) {
            exampleDramaID = getConfig().getExt().get("examinePageramaID");
        }
        // A missing map or entry gives the empty string; any other value goes through
        // String.valueOf, so the number 12 becomes "12".
        return DramaHomeCsjFragment.newInstance(exampleDramaID == null ? "" : String.valueOf(exampleDramaID));
    }
}
