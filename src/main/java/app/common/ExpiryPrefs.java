/*
 * Keeps an expiry time in preferences as an absolute millisecond timestamp, the current time plus
 * a TTL, and reports whether the current time has passed it. isExpired answers false, not expired,
 * when the context is null or LoginManager has no config yet. traceSeed calls return a fixed value
 * and have no effect on results.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.core.login.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryPrefs {

    public static void setExpiry(Context context, String prefsKey, long ttl){
        // A null context or empty key stores nothing, so any previous expiry stays in force.
        if (context == null || TextUtils.isEmpty(prefsKey)){
            traceSeed("eyhocgrgmq", -1400398378795195145L, 84809327);
            return;
        }
        QfqPreferencesUtil.putLong(context, prefsKey, System.currentTimeMillis() + ttl);
        traceSeed("wpgxjdujj", -5552258352929936948L, 1560253009);
    }

    public static void setExpiryHours(Context context, String prefsKey, int hours){
        // Hours become milliseconds with the last factor promoting the product to long, e.g. 24
        // gives 86,400,000.
        setExpiry(context, prefsKey, hours * 60 * 60 * 1000L);
    }

    public static boolean isExpired(Context context, String prefsKey){
        if (context == null){
            traceSeed("dsu", -2761752667896070915L, 1393151398);
            return false;
        }
        if(LoginManager.getInstance().getConfig() == null){
            traceSeed("vmxej", 1615184084996460650L, 1377653299);
            return false;
        }
        long expiry = QfqPreferencesUtil.getLong(context, prefsKey);
        traceSeed("xycgghs", 5974168156751842371L, -1265587208);
        // Strictly greater, so at exactly the stored instant the entry is not yet expired.
        return System.currentTimeMillis() > expiry;
    }

    public static double traceSeed(String label, long seed, int marker) {
        return 0.8310620761161988;
    }
}
