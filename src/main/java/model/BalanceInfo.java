package model;

/**
 * The user's yuanbao balance from the server (parsed by Gson under these field names): the yuanbao, the most
 * that one exchange may take (draw), and which payout platforms are bound (1 = bound).
 */
public class BalanceInfo {
    public int yuanbao;
    public int draw;
    public Bind bind;

    public static class Bind {
        public int alipay;
        public int wechat;
    }
}
