/*
 * State of a doubling button and the coin totals around a doubling.
 */
package app.reward.model;

/**
 * 翻倍奖励按钮状态（0未显示，1插播，2可用，3不可用）
 */
public class MultipleState {
    /**
     * Starts at -1, outside the listed codes, so isDoubling is false until a value is set; only 2
     * counts.
     */
    public int multipleBtnStatus = -1;
    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }
    //翻倍前宝石数
    public int beforeMultipleCoin;
    //翻倍后宝石数
    public int afterMultipleCoin;
    //当前总宝石数
    public int totalCoin;
    //翻倍系数
    public double multipleVector;

}
