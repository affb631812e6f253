/*
 * Holds the display data for one rewarded ad: a title, an ad code, a multiplier count, a text, and
 * the reward amount with its unit. All six values come in through the constructor, the only one
 * the class has, and can be replaced later through setters. rewardCount is kept as a string, not a
 * number, so formatting and parsing are up to the caller.
 */
package ad.config.model;

public class RewardAdInfo {
    private String title;
    private String adCode;
    /**
     * Int with no bound check; zero or negative values are stored unchanged.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Assigns the arguments in the order given, with no null or range checks. The static calls
     * between the assignments return constants and touch no field, so their position does not
     * affect the result.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeRewardScore(4534924127794957556L, "", false);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeAdWeight();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public static double computeMultipleFactor(int value, boolean flag, String text) {
        return 0.0807792503943846D;
    }

    public static float computeAdWeight() {
        return 0.14212525F;
    }

    public static float computeRewardScore(long seed, String text, boolean flag) {
        return 0.61773074F;
    }

    public String getAdCode() {
        return this.adCode;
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

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeAdWeight();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeAdWeight();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeRewardScore(75827488399537490L, "", false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeAdWeight();
    }

    public void setText(String text) {
        this.text = text;
        computeAdWeight();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
