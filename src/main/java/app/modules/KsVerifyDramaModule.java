/*
 * Builds a DramaHomeKsFragment only when the config's ext map carries a positive ksContentId,
 * which it first stores in AppConfig. A missing config or map, a missing or non-positive id, or
 * any exception while parsing makes it return null.
 */
package app.modules;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.main.module.drama.ui.home.DramaHomeKsFragment;

import java.util.Map;

import annotation.ModuleIds;

import app.config.AppConfig;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @description: 快手审核期间的短剧界面
 */
@ModuleIds(ids = "VERIFY_DRAMA_4_KS")
public class KsVerifyDramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = null;
        if(getConfig() != null){
            ext = getConfig().getExt();
        }
        if (ext != null) {
            try {
                // Stays 0 when the key is absent, so the method falls through to return null.
                long dramaId = 0;
                if (ext.containsKey("ksContentId")) {
                    // The value must be a String of digits: "42" gives 42, while a non-String
                    // value or text such as "abc" throws, and the catch below handles it.
                    dramaId = Long.valueOf((String) ext.get("ksContentId"));
                }
                if (dramaId > 0) {
                    AppConfig.getInstance().setKsContentId(dramaId);
                    // String.valueOf turns a missing examinePageramaID into the text "null".
                    return DramaHomeKsFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
                }
            } catch (Exception e) {
                Log.w("KsVerifyDramaModule", "createFragment failed", e);
            }
        }
        return null;
    }
}
