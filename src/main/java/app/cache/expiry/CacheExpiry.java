/*
 * Stores and checks cache expiry deadlines as absolute millisecond timestamps in the default MMKV
 * store, keyed by the caller's cache key. saveExpireHours turns hours into a duration and passes
 * it to saveExpireTime, which adds the current time and writes the deadline. isExpired later reads
 * the deadline back under the same key and compares it with the clock.
 */
package app.cache.expiry;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.config3.RequestConfig;

import app.sdk.core.login.LoginManager;

public class CacheExpiry {

    /**
     * 缓存相关的
     * @param context
     * @param key 缓存的key
     * @param expiryHours 缓存的过期时间 小时
     */
    public static void saveExpireHours(Context context, String key, int expiryHours) {
        // For example, 24 hours gives 24*60*60 = 86400 in int arithmetic, and the final 1000L
        // widens the result to long: 86,400,000 ms.
        long expiry = expiryHours * 60 * 60 * 1000L;
        saveExpireTime(context, key, expiry);
    }

    /**
     * 获取当天日期 yyyy-MM-dd
     */
    public static String today() {
        // A new formatter is built on each call and uses the device's default time zone, so the
        // date follows local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    /**
     * 缓存是否已过期，未保存过期时间时视为已过期
     * @param key 缓存的key
     */
    public static boolean isExpired(Context con, String key) {
        // A null context reports the cache as not expired, the same answer given below when the
        // config is missing.
        if (con == null) {
            return false;
        }
        // 未获取到配置时不视为过期
        RequestConfig config = LoginManager.getInstance().getConfig();
        if (config == null) {
            return false;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        long expiry = mmkv.decodeLong(key, 0);
        // A key that was never saved reads as 0, so any current time is later and the cache counts
        // as expired.
        return System.currentTimeMillis() > expiry;
    }

    public static void saveExpireTime(Context con, String key, long expiry) {
        if (con == null || TextUtils.isEmpty(key)) {
            return;
        }
        // 获取当前时间戳
        long currentTime = System.currentTimeMillis();
        // 计算过期时间的时间戳
        long expiryTime = currentTime + expiry;
        // 保存过期时间
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, expiryTime);
    }

    /**
     * The three methods below ignore their arguments and always return the same fixed value.
     */
    public static String constantLabel(int value) {
        return "opoiab";
    }

    public static String constantText(String first, boolean flag, String second) {
        return "megcqkesa";
    }

    public static int constantCode(int value, double first, double second, boolean flag) {
        return -1451082743;
    }

}
