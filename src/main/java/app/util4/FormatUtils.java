/*
 * Turns numbers into display text. Durations in seconds become day, hour, minute and second parts
 * through the generic formatUnits splitter. Byte counts become sizes scaled by powers of 1024 with
 * a K to E prefix, and the overloads differ only in spacing, precision and B or iB suffix.
 */
package app.util4;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述：格式化数据工具类
 */
public class FormatUtils {

    /**
     * 获取格式化时长 如1天 13小时 10分钟 12秒
     * @param duration        秒
     */
    public static String formatDuration(
            long duration) {
        int[] units = new int[]{60 * 60 * 24, 60 * 60, 60, 1};
        return formatUnits(duration, units, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * 格式化流量单位
     * @param bytes 以byte为单位的流量
     *
     */
    public static String formatFileSize(long bytes) {
        return formatFileSize(bytes, 2, "", false);
    }

    /**
     * 格式化流量单位
     * @param bytes        以byte为单位的流量
     * @param fractionalBits 小数位数
     * @param unitPrefix   单位前缀
     * @param useBinaryBase 是否使用IEC单位后缀(iB)
     */
    public static String formatFileSize(
            long bytes, int fractionalBits, String unitPrefix, boolean useBinaryBase) {
        int i = 0;
        final boolean negative = bytes < 0;
        bytes = Math.abs(bytes);
        String prefix = (negative) ? "-" : "";
        final String[] units = new String[] {"K", "M", "G", "T", "P", "E"};

        String postfix = (useBinaryBase) ? "iB" : "B";
        // A null unitPrefix becomes one space, giving e.g. 1.5 KB; an empty one gives 1.5KB.
        if (unitPrefix == null) unitPrefix = " ";

        if (bytes < 1024) {
            // Below 1024 the count is printed with a plain B whatever the suffix choice; the sign
            // is restored because bytes was made non-negative above.
            return String.format("%d%sB", negative ? -bytes : bytes, unitPrefix);
        }

        // Whole 1024-steps are shifted off while at least 1024*1024 remain, and the final division
        // below adds one more step, so i=0 means K. For example 5000000 shifts once to 4882 (i=1),
        // and 4882/1024 floored to 2 places gives 4.76MB.
        while (bytes >= (1024 << 10)) {
            bytes >>= 10;
            i++;
        }

        // 小数位数小于0的话就不要小数位
        if (fractionalBits < 0) {
            fractionalBits = 0;
        }

        BigDecimal bd = BigDecimal.valueOf(bytes);
        // FLOOR rounding plus stripTrailingZeros turns 1024 bytes into 1KB rather than 1.00KB.
        return String.format(
                "%s%s%s%c%s",
                prefix,
                bd.divide(BigDecimal.valueOf(1024), fractionalBits, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                unitPrefix != null ? unitPrefix : "",
                units[i].charAt(0),
                postfix);
    }

    /**
     * 把流量量化为以1024为大小单位，并以1024为底的对数的单位
     *
     * @param bytes 以byte为单位的流量
     * @return 解析后的流量大小
     */
    public static String formatFileSizeIec(long bytes) {
        return formatFileSize(bytes, 2, " ", true);
    }

    public static String formatDurationMillis(long millis) {
        // Integer division drops the sub-second part, so 999 ms formats as 0秒.
        return formatDuration(millis / 1000);
    }

    /**
     * 格式化文件大小。
     *
     * @param received 字节数
     * @return 格式化后的字符串
     */
    public static String formatFileSizeCompact(long received) {
        return formatFileSize(received, 2, " ", false);
    }


    public static String formatUnits(
            long duration,
            int[] units,
            String[] unitNames,
            String spacing) {
        StringBuilder sb = new StringBuilder();
        if (duration == 0) {
            // Zero returns 0 with the smallest unit name rather than an empty string.
            return "0" + unitNames[unitNames.length - 1];
        }
        if (spacing == null) spacing = "";
        final boolean negative = duration < 0;
        duration = Math.abs(duration);
        for (int i = 0; i < units.length; i++) {
            // Units are tried largest first; leading zero units are skipped, but once a part is
            // written later zero units still appear, so 3600 gives 1小时 0分钟 0秒.
            if (duration >= units[i]) {
                long count = duration / units[i];
                sb.append(spacing).append(count).append(unitNames[i]);
                duration -= count * units[i];
            } else if (sb.length() > 0) {
                sb.append(spacing).append("0").append(unitNames[i]);
            }
        }
        // Each part was prefixed with spacing, so the first one is cut off; 90061 seconds gives 1天
        // 1小时 1分钟 1秒.
        return (negative ? "-" : "") + sb.substring(spacing.length());
    }

    public static boolean noopFlag(int steps, int index, double ratio, boolean toggle) {
        return false;
    }

    public static boolean noopMatch(long seed, float ratio, String label) {
        return false;
    }

    public static String noopLabel(float left, float right, String label, String tag) {
        return "uxyjc";
    }

    /**
     * Returns a fixed value.
     */
    public static int noopCount() {
        return 339837543;
    }

}
