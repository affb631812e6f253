// Stand-in for the AnyThink (TopOn) SDK's ATAdInfo: network, placement, eCPM and show id of one ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    /** Made by the stand-in's ads: network 0, a fixed eCPM of 1.0. */
    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 1.0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
