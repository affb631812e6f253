/*
 * Formats counts in units of ten thousand. Each format method divides by 10000 using BigDecimal,
 * rounds down to a scale, and appends a suffix. The "Stripped" variants also drop trailing zeros.
 * The class also reads integer manifest meta-data through ChannelUtil.readMetaData and returns -1
 * when the value is missing or not plain digits.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.sdk.ServiceManager;

public class NumberFormatUtil {

    public static String formatWan(int value, String suffix) {
        return formatWanScaled(value, 2, suffix);
    }

    /**
     * For example, 12345 with scale 2 is 1.2345, floored to "1.23". FLOOR rounds toward negative
     * infinity, so -12345 gives "-1.24". Trailing zeros stay, so 10000 gives "1.00".
     */
    public static String formatWanScaled(int value, int scale, String suffix) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.
                divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatWanStripped(int value, String suffix) {
        return formatWanScaledStripped(value, 2, suffix);
    }

    /**
     * For example, 12000 gives "1.2" and 10000 gives "1". Stripping 100000's "10.00" yields 1E+1,
     * which toPlainString turns back into "10".
     */
    public static String formatWanScaledStripped(int value, int scale, String suffix) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.
                divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    /**
     * BigDecimal.valueOf takes the double's shortest decimal string. NaN or infinite input throws
     * NumberFormatException.
     */
    public static String formatWanDouble(double value, int scale, String suffix) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.
                divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatWanPlain(int value) {
        return formatWan(value, "");
    }

    public static String formatWanStrippedPlain(int value) {
        return formatWanStripped(value, "");
    }

    /**
     * This uses the application context. isDigitsOnly rejects signs and spaces inside the value,
     * so "-3" returns -1, the same as a missing key. A digit string beyond the int range makes
     * Integer.valueOf throw.
     */
    public static int getMetaInt(String key) {
        String result = ChannelUtil.readMetaData(ServiceManager.getInstance().getApplication(), key).trim();
        estimateValue(4092945753926172226L, 0.46795583f);
        if (TextUtils.isEmpty(result) || !TextUtils.isDigitsOnly(result)) {
            return -1;
        }
        return Integer.valueOf(result);
    }

    /**
     * Works the same as getMetaInt(), but uses the context the caller passes in.
     */
    public static int readMetaInt(Context context, String key) {
        String result = ChannelUtil.readMetaData(context, key).trim();
        computeCode(true, false, -1462344565, 462500835);
        if (TextUtils.isEmpty(result) || !TextUtils.isDigitsOnly(result)) {
            return -1;
        }
        return Integer.valueOf(result);
    }

    public static long computeCode(boolean panel, boolean previous, int width, int ts) {
        return -29290112244298444L;
    }

    public static double estimateValue(long seed, float threshold) {
        return 0.9290355361489763d;
    }

    public static String describeRange(double min, double max) {
        return "jiguvekvsj";
    }
}
