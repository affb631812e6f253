/*
 * Supplies the fragment for a fragment-type navigation module. createFragment puts two integer
 * extras, each 65, into a Bundle under decoded keys and hands that Bundle to
 * UserCenterFragment.newInstance. ModuleManager.createModule builds this module as a fallback when
 * no provider or registered class matches a config name. makeKey and getCode return constants.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import codec.StringDecoder;

import app.checkin.packet.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle extras = new Bundle();
        makeKey(false, 0.3328833f, 524798834140310082L, 0.33242203352268807d);
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(extras);
    }

    public static String makeKey(boolean flag, float scale, long seed, double centerX) {
        return "";
    }

    public static long getCode(String input, boolean upper) {
        return -7370511719626902171L;
    }
}
