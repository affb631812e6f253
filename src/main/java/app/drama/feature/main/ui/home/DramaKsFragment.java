/*
 * Home tab fragment for the DRAMA_KS source on the V2 home layout. DramaHomeBaseV2Fragment does
 * the setup, keyed on the value getSourceType returns, and newInstance passes an empty argument
 * bundle.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaKsFragment extends DramaHomeBaseV2Fragment {

    public static DramaKsFragment newInstance() {
        Bundle args = new Bundle();
        DramaKsFragment fragment = new DramaKsFragment();
        getLabel();
        fragment.setArguments(args);
        return fragment;
    }

    public static void recordMetrics(double ratio, long timestamp, long duration, int count) {
    }

    public static double getRatio(float value) {
        return 0.7979592934860051;
    }

    public static String getLabel() {
        return "loimsml";
    }

    public static String getTitle() {
        return "lucvpkmxlu";
    }

    @Override
    public SourceTypeEnum getSourceType() {
        // This value reaches every search, tab, history and follow call made by the base class.
        return SourceTypeEnum.DRAMA_KS;
    }

}
