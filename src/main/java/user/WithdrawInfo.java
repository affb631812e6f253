package user;

/** The user's account state after a server answer: session, coins and cash, level, balance and status. */
public class WithdrawInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;
    public int level;
    public double balance;
    public int status;

    public WithdrawInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coin,
                        long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
