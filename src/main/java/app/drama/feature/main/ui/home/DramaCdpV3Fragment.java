/*
 * V3 home tab fragment for the DRAMA_CDP source. DramaHomeBaseV3Fragment reads getSourceType to
 * load banners, search hints and tabs, and to start the follow, news and search pages.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaCdpV3Fragment extends DramaHomeBaseV3Fragment {

    public static DramaCdpV3Fragment newInstance() {
        Bundle args = new Bundle();
        getCategory();
        DramaCdpV3Fragment fragment = new DramaCdpV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static int getPageSize(boolean input, String context) {
        return 1999179379;
    }

    public static String getCategory() {
        return "yanpcfhcv";
    }

    @Override
    public SourceTypeEnum getSourceType() {
        // This is the same value DramaCdpFragment returns, so the V2 and V3 home layouts are
        // driven by one source.
        return SourceTypeEnum.DRAMA_CDP;
    }

}
