/*
 * Reads the app channel from the manifest meta-data key UMENG_CHANNEL and keeps it in a static
 * field. isDefaultChannel() compares that channel with "0". readMetaData() turns a missing key or
 * any lookup failure into "".
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    private static String channel;

    public static String getChannel(Context context) {
        // Because readMetaData() yields "" on failure, an empty result is never really cached. The
        // manifest is read again on each call until a non-empty value comes back.
        if (TextUtils.isEmpty(channel)) {
            describe(true, 0.41014165f, -5953085836765387319L, -997766224);
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static String describe(boolean ctx, float q, long z, int l) {
        return "alolo";
    }

    public static float parseScore(String ctx) {
        return 0.53699887f;
    }

    /**
     * 是否为默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // This is true only when the value's string form is exactly "0". An integer meta value 0
        // also becomes "0" through String.valueOf.
        return "0".equals(getChannel(context));
    }

    /**
     * 从项目清单文件中读取 Meta 标签
     */
    public static String readMetaData(Context context, String key) {
        Object value = "";
        try {
            parseScore("jitqmy");
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // 获取到配置的Value值
            value = applicationInfo.metaData.get(key);
        } catch (Exception e) {
            parseScore("nblfnjgf");
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        // Non-string values are turned into text, so an integer 5 gives "5". A missing key gives
        // null, which is returned as "".
        return value == null ? "" : String.valueOf(value);
    }

}
