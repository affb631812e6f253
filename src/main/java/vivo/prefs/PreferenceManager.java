/*
 * Lazily created singleton that caches one wrapper per SharedPreferences file name, so repeated
 * lookups of a name reuse the same wrapper. A null or empty name maps to the app's package name.
 * clear empties only the cache and leaves stored values in place.
 */
package vivo.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import lib.base.BaseLib;

/**
 * 功能：preference管理类
 */

public class PreferenceManager {
    private static final String DEFAULT_NAME = "com.vivo.lib";
    private static PreferenceManager instance;
    private HashMap<String, VivoPreference> cache = new HashMap<>();

    private PreferenceManager() {
    }

    /**
     * Only this method is synchronized; get and clear use the HashMap without a lock.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }

    /**
     * 获取默认的preference（以包名为文件名）
     */
    public VivoPreference getDefault() {
        return get(null);
    }

    /**
     * 获取com.vivo.lib的preference
     */
    public VivoPreference getVivoPreference() {
        return get(DEFAULT_NAME);
    }

    /**
     * 获取preference，用preference文件名做区分
     */
    public VivoPreference get(String name) {
        VivoPreference pre = null;
        // Null and "" both resolve to the package name, so getDefault and get("") share one cache
        // entry.
        if (TextUtils.isEmpty(name)) {
            name = BaseLib.getContext().getPackageName();
        }
        if (cache.get(name) == null) {
            // The first lookup of a name opens the file with MODE_MULTI_PROCESS and caches the
            // wrapper for later calls.
            SharedPreferences sp = BaseLib.getContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
            pre = new VivoPreference(sp);
            cache.put(name, pre);
        } else {
            pre = cache.get(name);
        }
        return pre;
    }

    /**
     * 清理当前保存在缓存的preference
     */
    public void clear() {
        // Drops the cached wrappers only, so the next get for a name builds a new wrapper over the
        // same file.
        cache.clear();
    }
}
