package support;

import com.bytedance.sdk.openadsdk.AdSlot;

/** The ad request of a custom network ad, with the ad that showed for it and the one that lost its bid. */
public class AdSlotHolder {
    private final AdSlot adSlot;
    private Object shownAd;
    private Object lostAd;

    public AdSlotHolder(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void onAdShow(Object ad) {
        shownAd = ad;
    }

    public void onAdLoss(Object ad) {
        lostAd = ad;
    }
}
