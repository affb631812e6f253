/*
 * Home tab fragment for the DRAMA_CDP source on the V2 home layout. It only supplies the source
 * type, and DramaHomeBaseV2Fragment uses that type for search hints, tabs, watch history and the
 * follow page.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaCdpFragment extends DramaHomeBaseV2Fragment {

    /**
     * Factory used in place of the constructor. The bundle is empty, so each instance is set up
     * only through its getSourceType override.
     */
    public static DramaCdpFragment newInstance() {
        Bundle args = new Bundle();
        isEnabled();
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getTitle(float ratioA, float ratioB, boolean isActive, float input) {
        return "ecdcad";
    }

    public static String getCategory() {
        return "rlv";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double getRatio(long timestamp, String category, long duration) {
        return 0.9222508878044369;
    }

    public static int getPageSize(float scale) {
        return 1837291682;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_CDP;
    }

}
