package app.coin.menu;

/**
 * The user profile that the user-info request answers (parsed by Gson under these field names): the account,
 * its balance, its login mode and the payout platforms bound to it.
 */
public class UserInfoResponse {
    public boolean success;
    public String uid;
    public String userId;
    public String userName;
    public String nickname;
    public String phone;
    public int level;
    public double balance;
    public String avatar;
    public String email;
    public String token;
    public String createdAt;
    public String region;
    public int status;
    public int mode;
    public boolean wechatBound;
    public boolean alipayBound;

    public boolean isSuccess() {
        return success;
    }

    public boolean isWechatEnabled() {
        return wechatBound;
    }

    public boolean isAlipayEnabled() {
        return alipayBound;
    }
}
