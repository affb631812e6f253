/*
 * Withdrawal platform flags read from the keys zhifubao and weixin.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class PayPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;


}
