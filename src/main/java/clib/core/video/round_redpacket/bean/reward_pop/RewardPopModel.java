/*
 * Serializable holder for reward popup data: an anchor position, a reward string, a show-tip flag
 * and a yuanBao count. Each setter stores its value and returns this so calls can chain; getters
 * read the fields back, which keep Java defaults (0, null, false) until set.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

/**
 * 奖励弹窗的实体类
 * 使用
 * new RewardPopModel().setAnchorPos(x,y);
 */
public class RewardPopModel implements Serializable {

    /**
     * Anchor coordinates, written together only through setAnchorPos.
     */
    private int anchorPosX;
    private int anchorPosY;
    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * For example, new RewardPopModel().setAnchorPos(10, 20).setYuanBao(5) gives getAnchorPosX()
     * 10, getYuanBao() 5 and getRewardStr() null.
     */
    public RewardPopModel setAnchorPos(int anchorPosX, int anchorPosY) {
        this.anchorPosX = anchorPosX;
        rewardPopVoidProbeB(0.3394059f, 0.67013806f, 0.5656285f);
        this.anchorPosY = anchorPosY;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        rewardPopStringProbeA(-6164811499653428472L);
        return this;
    }

    /**
     * No check is made, so a null here comes back from getRewardStr.
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        rewardPopLongProbeA(0.91756296f, 7197109533595967335L, 0.9643055f);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        rewardPopStringProbeA(5269034938718325343L);
        return this;
    }

    /**
     * These static helpers read and write no fields, so the setters' calls to them leave the model
     * unchanged.
     */
    public static void rewardPopVoidProbeA() {
    }

    public static void rewardPopVoidProbeB(float x, float y, float scale) {
    }

    public static long rewardPopLongProbeA(float weight, long timeout, float scale) {
        return 7348579900554512748L;
    }

    public static String rewardPopStringProbeA(long timeout) {
        return "vcykdxiot";
    }
}
