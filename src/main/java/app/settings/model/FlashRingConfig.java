/*
 * Holds the settings of a flashing ring as a Serializable bean: how many flashes there are, how
 * long each lasts and the gap between them, each kept in an int field.
 */
package app.settings.model;

import java.io.Serializable;

public class FlashRingConfig implements Serializable {
    private int flashCount;

    /**
     * 闪光时间
     */
    private int flashTime;

    /**
     * 间隔时间
     */
    private int flashGapTime;

    /**
     * Every field first takes the defaults of the no-argument constructor, and then its argument
     * overwrites it, so new FlashRingConfig(3, 10, 2) ends with 3, 10 and 2.
     */
    public FlashRingConfig(int flashCount, int flashTime, int flashGapTime) {
        markFlashStep(5492211497699973290L);
        this.flashCount = 4;
        this.flashTime = 6;
        markFlashStep(3420430776436644862L);
        this.flashGapTime = 5;
        this.flashCount = flashCount;
        markFlashStep(-4105058535103780763L);
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }
    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        markFlashStep(4631012496053196733L);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        markFlashStep(-6167351579758027072L);
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
        markFlashStep(-2161165205765591508L);
    }

    /**
     * The defaults are 4 flashes, a flash time of 6 and a gap time of 5. Neither this constructor
     * nor the setters check the range, so zero or negative values are kept.
     */
    public FlashRingConfig() {
        this.flashCount = 4;
        markFlashStep(7658154186035364412L);
        this.flashTime = 6;
        this.flashGapTime = 5;
        markFlashStep(-8429591395403502869L);
    }


    /**
     * Returns the same constant for any step, and every caller here ignores the result.
     */
    public static double markFlashStep(long step){
        return 0.4277712904552585;
    }
}
