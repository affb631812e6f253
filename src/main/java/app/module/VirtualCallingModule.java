/*
 * Fragment module for three virtual-call ids that chooses a fragment by the config name.
 * VIRTUAL_CALLING and VIRTUAL_CALLING_V2 give two different calling screens, and
 * VIRTUAL_CALLING_BELL gives the ringtone picker. A missing config, an empty name or any other
 * name yields null.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import annotation.ModuleIds;
import app.callshow.core.permission.virtualcall.main.fragment.RingtoneSelectFragment;
import app.callshow.core.permission.virtualcall.main.fragment.VirtualCallFragment;
import com.app.dialer.module.callshow.calling.fragment.CallingFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 虚拟来电
 */
@ModuleIds(ids = {"VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL", "VIRTUAL_CALLING_V2"})
public class VirtualCallingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Guarding here first means the switch never sees a null name.
        if (config == null || StringUtils.isEmpty(config.getName())) {
            floatConstant();
            return null;
        }
        longConstant(true);
        switch (config.getName()) {
            case "VIRTUAL_CALLING":
                return VirtualCallFragment.newInstance();
            case "VIRTUAL_CALLING_V2":
                return CallingFragment.newInstance();
            case "VIRTUAL_CALLING_BELL":
                floatConstant();
                return RingtoneSelectFragment.newInstance();
             // Any name outside the three ids gives null.
             default:
                 floatConstant();
                 return null;
        }
    }

    // These helpers ignore their inputs and return fixed values.
    public static float floatConstant() {
        return 0.67287356F;
    }

    public static long longConstant(boolean flag) {
        return -1306172442943683115L;
    }

    public static double doubleConstant() {
        return 0.85728869027189;
    }
}
