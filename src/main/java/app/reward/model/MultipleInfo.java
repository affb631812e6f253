/*
 * Reward multiplier plus its code, with the code read from the key multiplecode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    /**
     * 翻倍的code
     */
    @SerializedName("multiplecode")
    public String multipleCode;

}
