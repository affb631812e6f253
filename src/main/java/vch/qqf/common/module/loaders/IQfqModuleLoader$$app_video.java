package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * The app's table of bottom-tab modules: each id of a module class's @ModuleIds, mapped to that class. The maker's
 * annotation processor wrote this class; here it is kept by hand. When a module class comes into the build, add one
 * line per id in its @ModuleIds.
 */
public class IQfqModuleLoader$$app_video {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
    }
}
