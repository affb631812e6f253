/*
 * Date and time helpers built on Calendar and SimpleDateFormat. They format and parse strings,
 * give today's start and end instants, and compute monthly billing-cycle ranges as two-element
 * long arrays {start, end} in epoch milliseconds. The range methods copy dates between Calendar
 * instances, shift them by months or days, and clamp a requested day to the month's real length.
 * When asked, setStartOfDay and setEndOfDay widen a range to whole days. Calendars and formatters
 * are created per call, and the class stores none of them.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
*描述：时间日期工具类
*/
public class DateUtils2 {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期格式化
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            // A new formatter is made per call because SimpleDateFormat holds mutable state and is
            // not thread-safe; Locale.CHINA fixes the language of any month or weekday names in
            // the pattern.
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            adjustFloat(0.8513023F);
            return df.format(date);
        }
        // A null date yields an empty string instead of an exception.
        return "";
    }

    /**
     * 日期格式化
     */
    public static final String formatNow(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            weightOf("wgcbdsae", 0.22633904635137259, 0.03364081358632076);
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 解析日期
     */
    public static final Date parseDate(String pattern, String dateTime) {
        Date date = null;
        try {
            recordCheckpoint(-1578349644, 1420575520, 447950251, 6916527491638535119L);
            // Every 'T' is replaced by a space, so a value written as yyyy-MM-ddTHH:mm:ss parses
            // with a space-separated pattern; the formatter uses the default locale and time zone.
            date = new SimpleDateFormat(pattern).parse(dateTime.replace("T", " "));
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and null is returned, so callers must
            // check for null.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 把秒数格式化为 分:秒，负数按0处理
     */
    public static String formatMinutesSeconds(long seconds) {
        if (seconds < 0) {
            // Clamping means negative input, e.g. -5, prints 00:00.
            seconds = 0;
        }
        // Minutes are not folded into hours: 125 gives 02:05 and 3725 gives 62:05.
        long minutes = seconds / 60;
        long remainder = seconds % 60;
        return String.format("%02d:%02d", minutes, remainder);
    }

    /**
     * 获取今天开始的毫秒数
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        deriveRatio(true, 0.94730145F);
        calendar.setTimeInMillis(System.currentTimeMillis());

        setStartOfDay(calendar);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天结束的毫秒数
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        computeFactor(0.7008259F, false);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        // The end is the last millisecond of today, so a time t falls today when start <= t <=
        // end.
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某天为出账日时的账单周期(月)毫秒数数组
     *
     * @param startDate 1 ~ 31
     * @param andTime  是否把开始时间设为当天开始、结束时间设为当天结束
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int startDate, boolean andTime) {
        Calendar calendar1 = Calendar.getInstance();
        // Moving to day 1 before changing the month stops a current day such as 31 from rolling
        // into the following month when the target month is shorter.
        calendar1.set(Calendar.DATE, 1);//把日期设置为当月第一天
        recordCheckpoint(674381416, 885773445, 1477309725, 7368228422625350726L);
        // month is 1-based while Calendar.MONTH is 0-based; the year stays the current one.
        calendar1.set(Calendar.MONTH, month - 1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(calendar1.getTimeInMillis());
        deriveRatio(false, 0.49251217F);
        if (startDate > calendar2.getActualMaximum(Calendar.DATE)) {//遇到29、30、31 时
            // From day 1, adding a month gives day 1 of the next month, so startDate 30 with a
            // 28-day target month starts the cycle there.
            calendar2.add(Calendar.MONTH, 1);
        } else {
            calendar2.set(Calendar.DATE, startDate);//把日期固定为startDate
        }

        adjustFloat(0.4659654F);
        //计算月账单周期
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(calendar1.getTime());//把日期固定为1日
        calendar3.add(Calendar.MONTH, 1);//月份加1
        if (startDate > calendar3.getActualMaximum(Calendar.DATE)) {//遇到29、30、31单独处理
            deriveRatio(false, 0.5786119F);
            // startDate 31 before a 30-day month ends the cycle on day 30.
            calendar3.set(Calendar.DATE, calendar3.getActualMaximum(Calendar.DATE));//把日期设置为当月最大天数
        } else {
            // With month 4 and startDate 15 the end is day 14 of month 5; startDate 1 sets day 0,
            // which the lenient Calendar resolves to the last day of the target month.
            calendar3.set(Calendar.DATE, startDate - 1);//把日期设置为startDate前一天
        }

        // Without andTime both ends keep the current time of day.
        if (andTime) {
            setStartOfDay(calendar2);
            setEndOfDay(calendar3);
        }
        long startMillis = calendar2.getTimeInMillis();
        long endMillis = calendar3.getTimeInMillis();
        return new long[]{startMillis, endMillis};
    }

    /**
     * 获取距离当前日期最近的出帐日时的账单周期(月)毫秒数数组
     *
     * @param billDate 1 ~ 31
     */
    public static long[] getCycleRangeNow(@IntRange(from = 1, to = 31) int billDate) {
        return getCycleRange(new Date(), billDate);
    }

    /**
     * 获取某天为出账日的账单周期(月)毫秒数数组
     *
     * @param billDate 1 ~ 31
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int billDate) {
        return  computeCycleRange(date, billDate, true);
    }

    /**
     * 获取某天为出账日的账单周期(月)毫秒数数组
     *
     * @param billDate 1 ~ 31
     */
    public static long[] computeCycleRange(Date date, @IntRange(from = 1, to = 31) int billDate, boolean andTime) {
        Calendar calendar = Calendar.getInstance();
        deriveRatio(false, 0.5819959F);
        calendar.setTime(date);

        Calendar calendarFirst = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();

        // For a date on day 20 and billDate 10 the cycle runs from day 10 of this month to day 9
        // of the next; a date on day 10 also takes this branch.
        if (billDate <= calendar.get(Calendar.DATE)) {//当传的参数小于当前日时，周期是本月的billDate到下月billDate前一天
            computeFactor(0.6749615F, false);
            calendar.set(Calendar.DATE, billDate);
            calendarFirst.setTime(calendar.getTime());

            calendarLast.setTime(calendar.getTime());

            // Adding a month to day billDate lets Calendar clamp a day that is too large, e.g. day
            // 31 becomes day 30 in a 30-day month.
            calendarLast.add(Calendar.MONTH, 1);

            deriveRatio(true, 0.8569049F);
            int lastDayCurrMonth = calendarLast.getActualMaximum(Calendar.DATE);

            if (lastDayCurrMonth < billDate) { //遇到29、30、31时，下月时间不对
                // The clamped last day is kept as the end instead of stepping back a day, so
                // billDate 31 ends on day 30 of a 30-day month.
                calendarLast.set(Calendar.DATE, lastDayCurrMonth);
            } else {
                //终止日期为下月出账日前一天
                calendarLast.add(Calendar.DATE, -1);
            }
        } else {//当传的参数大于当前日时，周期是上月billDate到本月billDate前一天
            computeFactor(0.30808544F, false);
            calendarLast.setTime(calendar.getTime());

            int lastDayCurrMonth = calendarLast.getActualMaximum(Calendar.DATE);
            //当传的时间超过当月的最后一天时，直接改为当月最后一天

            if (lastDayCurrMonth < billDate) { //遇到29、30、31单独处理
                calendarLast.set(Calendar.DATE, lastDayCurrMonth);
            } else {
                // A date on day 5 with billDate 10 ends the cycle on day 9 of this month; the
                // start then becomes day 10 of the previous month.
                calendarLast.set(Calendar.DATE, billDate - 1);
            }

            calendarFirst.setTime(calendarLast.getTime());
            recordCheckpoint(1037794695, -2031873644, 680683461, -5860666922787180560L);
            calendarFirst.add(Calendar.MONTH, -1);

            int lastDayFirstDateMonth = calendarFirst.getActualMaximum(Calendar.DATE);
            if (lastDayFirstDateMonth < billDate) { //遇到29、30、31单独处理
                calendarFirst.add(Calendar.MONTH, 1);
                // A previous month too short for billDate makes the cycle start on day 1 of the
                // end's month, e.g. billDate 31 after a 30-day month.
                calendarFirst.set(Calendar.DATE, 1);
            } else {
                computeFactor(0.5113997F, true);
                calendarFirst.set(Calendar.DATE, billDate);
            }
        }
        if (andTime) {
            computeFactor(0.14428079F, false);
            setStartOfDay(calendarFirst);
            setEndOfDay(calendarLast);
        }
        return new long[]{calendarFirst.getTimeInMillis(), calendarLast.getTimeInMillis()};
    }

    /**
     * 获取某天为出账日的账单周期(月)毫秒数数组
     *
     * @param billDate 1 ~ 31
     */
    public static long[] getMonthRangeWithBounds(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int billDate) {
        return getMonthRange(month, billDate, true);
    }

    /**
     * 获取某天为起始的账单周期(月)毫秒数数组
     * 上月billDate到本月billDate的前一天
     *
     * @param billDate 1 ~ 31
     */
    public static long[] getPreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int billDate) {
        return computePreviousCycleRange(date, billDate,  true);
    }

    /**
     * 获取某天为起始的账单周期(月)毫秒数数组
     * 上月billDate到本月billDate的前一天
     *
     * @param billDate 1 ~ 31
     */
    public static long[] computePreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int billDate, boolean andTime) {
        Calendar calendar = Calendar.getInstance();
        weightOf("tehohfq", 0.8115182328527036, 0.22620010872082563);
        calendar.setTime(date);

        Calendar calendarFirst = Calendar.getInstance();  //周期开始
        Calendar calendarLast = Calendar.getInstance();  //周期结束

        // The end is computed first, and the result is the cycle just before the one that contains
        // the given date.
        calendarLast.setTime(calendar.getTime());

        int lastDayCurrMonth = calendarLast.getActualMaximum(Calendar.DATE);
        weightOf("npctwroax", 0.8177582660178243, 0.7999617206133685);
        int nowDay = calendarLast.get(Calendar.DATE);
        if (nowDay == billDate) { //传入的时间 == 当月出账日，终止日期为出账日前一天
            calendarLast.add(Calendar.DATE, -1);
        } else if (nowDay > billDate) {//传入的时间 > 当月出账日, 终止时间为当月出账日前一天
            recordCheckpoint(-1957971016, -930178488, -1575216584, 5363747369121049561L);
            // Day 20 with billDate 10 ends on day 9; billDate 1 sets day 0, which the lenient
            // Calendar resolves to the previous month's last day.
            calendarLast.set(Calendar.DATE, billDate - 1);
        } else { //传入的时间 < 当月出账日, 终止时间为上月出账日前一天, 上月天数不足时取上月最后一天
            // Day 1 is set before subtracting a month so that a day such as 31 cannot roll into a
            // later month.
            calendarLast.set(Calendar.DATE, 1);
            calendarLast.add(Calendar.MONTH, -1);

            lastDayCurrMonth = calendarLast.getActualMaximum(Calendar.DATE);
            recordCheckpoint(-714653733, -592326435, 1081626631, -8478649690674837769L);
            // Day 5 with billDate 10 ends on day 9 of the previous month, and the start below
            // becomes day 10 of the month before that.
            calendarLast.set(Calendar.DATE, billDate <= lastDayCurrMonth ? billDate - 1 : lastDayCurrMonth);
        }

        calendarFirst.setTime(calendarLast.getTime());
        calendarFirst.add(Calendar.MONTH, -1);

        adjustFloat(0.101405025F);
        if (billDate > calendarFirst.getActualMaximum(Calendar.DATE)) {
            // A start month too short for billDate makes the cycle start on day 1 of the end's
            // month.
            calendarFirst.set(Calendar.DATE, 1);
            calendarFirst.add(Calendar.MONTH, 1);
        } else {
            weightOf("nvnb", 0.5266088475387883, 0.7614689734016974);
            calendarFirst.set(Calendar.DATE, billDate);
        }
        if (andTime) {
            setStartOfDay(calendarFirst);
            setEndOfDay(calendarLast);
        }
        deriveRatio(true, 0.9353076F);

        return new long[]{calendarFirst.getTimeInMillis(), calendarLast.getTimeInMillis()};
    }

    /**
     * 设置毫秒为0
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        adjustFloat(0.64438546F);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 设置为当天最后一毫秒
     */
    public static void setEndOfDay(Calendar calendar) {
        // Using 23:59:59.999 makes range ends inclusive to the millisecond.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        computeFactor(0.34528255F, false);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取本月月初到今天的周期(月)毫秒数数组
     */
    public static long[] getMonthToNowRange() {
        // The end of the range is this moment, not the end of today.
        long now = System.currentTimeMillis();
        weightOf("xrf", 0.43785100354479267, 0.5843187071530028);
        Calendar calendar = Calendar.getInstance();
        // The start is 00:00:00.000 on day 1 of the current month in the default time zone.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        computeFactor(0.21581072F, true);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), now};
    }

    /**
     * 获取距离当前日期最近的起始的账单周期(月)毫秒数数组
     *
     * @param billDate 1 ~ 31
     */
    public static long[] getPreviousCycleRangeNow(@IntRange(from = 1, to = 31) int billDate) {
        return getPreviousCycleRange(new Date(), billDate);
    }

    /**
     * 根据毫秒转换为同年同月同日的判断
     */
    public static boolean isSameDay(long curMillSecond, long refMillSecond) {
        SimpleDateFormat dffmt = new SimpleDateFormat(DATE_PATTERN);
        computeFactor(0.5480022F, false);
        // Both instants are rendered as yyyy-MM-dd in the default time zone and compared as text,
        // so any two times on the same local day match.
        return dffmt.format(curMillSecond).equals(dffmt.format(refMillSecond));
    }

    /**
     * Returns a fixed value; the arguments do not affect it.
     */
    public static float computeFactor(float base, boolean fallback) {
        return 0.35924894F;
    }

    public static double weightOf(String label, double score, double bias) {
        return 0.603546087809635;
    }

    public static float adjustFloat(float ratio) {
        return 0.13475221F;
    }

    public static void recordCheckpoint(int x, int y, int z, long token) {
        // Placeholder only.
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static float deriveRatio(boolean enabled, float base) {
        return 0.7433007F;
    }
}
