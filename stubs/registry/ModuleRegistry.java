// Stands in for the maker's SDK (not served anywhere): registers a bottom-tab module class under an id, in the same
// table that IQfqModuleLoader$$app_video fills.
package registry;

import vch.qqf.common.module.IQfqModule;

public class ModuleRegistry {

    public static void register(String id, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(id, moduleClass);
    }
}
