/*
 * Home tab fragment for the DRAMA_CSJ source on the V2 home layout. The inherited
 * DramaHomeBaseV2Fragment builds the screen from the value getSourceType returns, and newInstance
 * attaches an empty argument bundle.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaCsjFragment extends DramaHomeBaseV2Fragment {

    public static DramaCsjFragment newInstance() {
        Bundle args = new Bundle();
        isEnabled();
        DramaCsjFragment fragment = new DramaCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void setTabIndex(int index) {
    }

    public static void recordDuration(long duration, int index, float ratio) {
    }

    public static long getTimestamp(String tag) {
        return -737263031528734400L;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        // Every widget call and activity start in the base class passes this value. Changing it
        // moves the whole tab to another source.
        return SourceTypeEnum.DRAMA_CSJ;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getFlagValue() {
        return 145697929;
    }

}
