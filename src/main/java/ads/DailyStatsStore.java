package ads;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's count of shown ads of each type, kept in MMKV; the count goes with each ad request of that type. */
public class DailyStatsStore {

    private static String key(int type) {
        return "ad_daily_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "_" + type;
    }

    public static int loadDailyCounts(int type) {
        return MMKV.defaultMMKV().decodeInt(key(type), 0);
    }

    /** One more ad of this type was shown today (the network and eCPM are those of the ad). */
    public static void saveStats(int type, String platform, String ecpm) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key(type), mmkv.decodeInt(key(type), 0) + 1);
    }
}
