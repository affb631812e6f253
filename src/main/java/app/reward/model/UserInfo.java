/*
 * Holds the account figures and session values that ApiResponse carries in its ext field, as
 * private fields behind plain getters and setters.
 */
package app.reward.model;

public class UserInfo {
    /**
     * Coins
     */
    private int coin;

    /**
     * Cash
     */
    private double cash;

    private long today;

    /**
     * current time stamp
     */
    private String systime;
    private String ts;
    private String uid;

    private String sc;
    private String token;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * ltype is declared at the end of the class; field position does not matter in Java.
     */
    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private int ltype;
}
