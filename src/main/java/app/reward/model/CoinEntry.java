package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * One withdraw stage. status, message and isMeetViewCount are deprecated; remain and
 * withdrawPlatform describe the stage.
 */
public class CoinEntry {

    public int coin;
    /**
     * 状态(0未开锁宝箱，1已开锁宝箱)  true-可提 false-不可提(金币不足)
     */
    @Deprecated
    public int status;
    /**
     * if status == -1, tell the reason by message
     */
    @Deprecated
    public String message;

    @Deprecated
    public boolean isMeetViewCount;

    public int remain;//distance to reach this stage

    /**
     * 提现支持的平台
     */
    @SerializedName("drawtypesupport")
    public PayPlatform withdrawPlatform;

    public ViewTaskInfo additional;
}
