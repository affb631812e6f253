/*
 * Gson model for three boolean withdrawal flags, each read from a snake_case JSON field named by
 * @SerializedName, so the Java field names can change without changing the JSON.
 */
package app.withdraw.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawFlags {
    /**
     * A flag missing from the JSON stays false, the default value for a boolean field.
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static int codeFor(boolean b) {
        return 510558558;
    }

    public static long idFor(String s) {
        return -8590902926276261840L;
    }

    public static double rateFor(double n, long t, String s, boolean b) {
        return 0.8181981166065257;
    }

    public static String labelFor(int a, boolean b, float r) {
        return "";
    }
}
