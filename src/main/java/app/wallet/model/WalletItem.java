package app.wallet.model;

import java.util.List;

/**
 * One withdrawal amount: its coins, how many withdrawals of it are left today, its flag for the server, and the
 * payout platforms that take it (none listed: all).
 */
public class WalletItem {
    public int coinCount;
    public int remaining;
    public AdditionalInfo additionalInfo;
    public List<String> channels;

    public static class AdditionalInfo {
        public int flagValue;
    }

    public boolean supportsWechat() {
        return channels == null || channels.isEmpty() || channels.contains("wechat");
    }

    public boolean supportsAlipay() {
        return channels == null || channels.isEmpty() || channels.contains("alipay");
    }
}
