/*
 * V3 home tab fragment for the DRAMA_KS source. It overrides only getSourceType, which
 * DramaHomeBaseV3Fragment uses for banners, search, tabs and navigation.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaKsV3Fragment extends DramaHomeBaseV3Fragment {

    public static DramaKsV3Fragment newInstance() {
        Bundle args = new Bundle();
        DramaKsV3Fragment fragment = new DramaKsV3Fragment();
        getTimestamp();
        fragment.setArguments(args);
        return fragment;
    }

    public static long getTimestamp() {
        return 3190118202097850852L;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        // This matches DramaKsFragment, so both layouts use one source.
        return SourceTypeEnum.DRAMA_KS;
    }

}
