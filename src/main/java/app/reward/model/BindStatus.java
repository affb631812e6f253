/*
 * Payment-account binding flags; only exactly 1 counts as bound, so any other value reads as
 * unbound.
 */
package app.reward.model;

public class BindStatus {
    public int wechat; //绑定   1：已绑定，0：未绑定
    public int alipay;//支付宝 : 1：已绑定，0：未绑定

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
