package app.statusbar2;

import android.view.Window;

import statusbar.BaseStatusBarHelper;

/** Devices before Android O, and those whose cut-out is not known: no cut-out. */
public class LegacyStatusBarHelper extends BaseStatusBarHelper {

    @Override
    public boolean isCustomRom(Window window) {
        return false;
    }

    @Override
    public int getWindowStatusBarHeight(Window window) {
        return 0;
    }
}
