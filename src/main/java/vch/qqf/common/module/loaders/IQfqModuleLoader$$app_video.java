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
        // flash, fake call, ringtones (issue 14): the fake incoming call and its ringtone list
        map.put("VIRTUAL_CALLING", app.module.VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_BELL", app.module.VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_V2", app.module.VirtualCallingModule.class);
        // rewards (issue 10): the user center with its task list
        map.put("QFQ_SETTING", app.modules.SettingModule.class);
        map.put("withDraw_setting", app.modules.SettingModule.class);
    }
}
