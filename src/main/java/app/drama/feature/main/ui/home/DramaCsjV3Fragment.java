/*
 * V3 home tab fragment for the DRAMA_CSJ source. It passes no arguments, and the banner, search,
 * tab and follow behaviour all come from DramaHomeBaseV3Fragment keyed on getSourceType.
 */
package app.drama.feature.main.ui.home;

import android.os.Bundle;

import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

public class DramaCsjV3Fragment extends DramaHomeBaseV3Fragment {

    public static DramaCsjV3Fragment newInstance() {
        Bundle args = new Bundle();
        DramaCsjV3Fragment fragment = new DramaCsjV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getLabel(boolean value) {
        return "ojbr";
    }

    public static double getRatio(String data) {
        return 0.6784361247678145;
    }

    public static boolean checkFlag(int key, String flag, String mode) {
        return false;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        // This matches DramaCsjFragment, so both layouts show the same source's content.
        return SourceTypeEnum.DRAMA_CSJ;
    }

}
