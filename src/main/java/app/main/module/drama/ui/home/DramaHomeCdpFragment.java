/*
 * Builds a home-screen drama list fragment that reuses all of DramaHomeFragment2's list, refresh
 * and history behaviour and fixes the source type to DRAMA_CDP. newInstance packs optional drama
 * ids into the arguments, and the parent reads them in onCreateView.
 */
package app.main.module.drama.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.switchmap.DramaSourceTypes;

/**
 * Description：首页 cdp 短剧fragment
 */
public class DramaHomeCdpFragment extends DramaHomeFragment2 {

    public DramaHomeCdpFragment() {
    }

    /**
     * @param dramaIds 剧目 id 集合
     */
    public static DramaHomeCdpFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        recordTiming(-2955605632083708107L);
        // Blank or null ids leave the key absent, so the parent falls back to an empty string and
        // requests the paged choiceness list instead of a fixed set.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaHomeCdpFragment dramaHomeFragment = new DramaHomeCdpFragment();
        dramaHomeFragment.setArguments(args);
        recordTiming(3958461932839126087L);
        return dramaHomeFragment;
    }

    public static long getVersionId() {
        return -1578061414783334833L;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static boolean isCached(long timestamp, int index, String tag) {
        return false;
    }

    public static void recordTiming(long timestamp) {
    }
}
