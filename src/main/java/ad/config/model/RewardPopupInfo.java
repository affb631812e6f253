/*
 * Mutable holder for a reward pop-up's icon, title, texts, ad code and reward amount, with a
 * getter and setter for each field.
 */
package ad.config.model;

public class RewardPopupInfo {
    private String adCode;
    private String iconUrl;
    /**
     * multipleCount is an int, while rewardCount is kept as a String; no parsing or conversion
     * happens in this class.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * The argument order differs from the field order: iconUrl, title, adCode, multipleCount,
     * text, rewardCount, rewardUnit. Swapped String arguments still compile, so call sites must
     * follow this order.
     */
    public RewardPopupInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String str) {
        this.adCode = str;
    }

    public void setIconUrl(String str) {
        this.iconUrl = str;
    }

    public void setMultipleCount(int i) {
        this.multipleCount = i;
    }

    public void setRewardCount(String str) {
        this.rewardCount = str;
    }

    public void setRewardUnit(String str) {
        this.rewardUnit = str;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
