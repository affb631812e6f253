package app.member;

import com.google.gson.annotations.SerializedName;

/**
 * The user's membership (ellatia/member-info): whether VIP is on and for how many seconds the answer holds, with
 * the level, end date and renewal price that the membership card shows.
 */
public class RewardInfo {

    @SerializedName("vip")
    public boolean vip;

    @SerializedName("durationSeconds")
    public long durationSeconds;

    @SerializedName("active")
    public boolean active;

    @SerializedName("remainingDays")
    public int remainingDays;

    @SerializedName("levelName")
    public String levelName;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("trial")
    public boolean trial;

    @SerializedName("renewPrice")
    public double renewPrice;

    public boolean isVip() {
        return vip;
    }

    public boolean isTrial() {
        return trial;
    }

    /** The renewal price. */
    public double getValue() {
        return renewPrice;
    }
}
