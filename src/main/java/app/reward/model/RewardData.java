package app.reward.model;

import java.util.List;

/**
 * Public fields. wechat is 1 with permission and 0 without. Missing objects stay null.
 */
public class RewardData {
    /**
     * note: 0: do not have the permission, 1: have the permission
     */
    public int wechat;

    @Deprecated
    public int todayVideoTime; // count of watching videos today. (min)

    public List<CoinEntry> list; //coin withdraw stage info.

    public ViewTaskInfo additional;//avatar rewarded video check in info

    public BindStatus bind;
}
