/*
 * Coin amount plus the doubling offer and the post-doubling state.
 */
package app.reward.model;

/**
 * 宝石奖励
 */
public class CoinReward {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;
}
