package app.coin.menu;

import com.blankj.utilcode.util.Utils;

import app.util4.ChannelUtil;

/**
 * The app server's addresses. There is one server: every host below is the base URL set by the
 * manifest meta-data SERVER_BASE_URL (it points at 127.0.0.1), to which callers append their paths.
 */
public class ApiEndpoints {

    public static final String BASE_URL_KEY = "SERVER_BASE_URL";

    public static String getBaseUrl() {
        return ChannelUtil.readMetaData(Utils.getApp(), BASE_URL_KEY);
    }

    public static String buildUrl(String hostSuffix, boolean fixed) {
        return getBaseUrl();
    }

    public static String getHostUrl(String host, boolean formal) {
        return getBaseUrl();
    }

    public static String getMainUrl() {
        return getBaseUrl();
    }

    public static String checkinHost() {
        return getBaseUrl();
    }

    public static String userHost() {
        return getBaseUrl();
    }

    public static String getCheckinPath() {
        return getBaseUrl();
    }

    public static String getLoginUrl() {
        return getBaseUrl();
    }

    public static String getUserInfoUrl() {
        return getBaseUrl();
    }
}
