package app.ads.sdk.core.model.bean;

import java.io.Serializable;

/**
 * Settings of a reward pop-up page, handed to it as a Serializable extra (BaseAdActivity.adConfig; the same model
 * stands as PackRewardInfo for the pack pop-ups): texts, the reward, its buttons (the action each one reports for
 * the pack of fromUrl) and the banner's ad code. A non-zero noCache loads the banner fresh instead of from the cache.
 */
public class AdInfo implements Serializable {
    public String fromUrl;
    public String adCode;
    public String title;
    public String desc;
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public int noIntercept;
    public int noCache;
    public String iconUrl;
    public String coinDesc;
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;
    public CloseButton closeButton;
    public CloseButton topCloseButton;
    public ExtraButton extraButton;

    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int multipleCount;
        public int isVideo;
        public int able;
    }

    public static class BottomButtonInfo implements Serializable {
        public String text;
        public String text1;
        public String text2;
        public String data;
        public int hasTimer;
        public int time;
    }

    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;
    }

    public static class ExtraButton implements Serializable {
        public String text;
        public String data;
    }
}
