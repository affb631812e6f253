/*
 * Wraps one SharedPreferences with typed getters and savers, and each save uses a fresh editor for
 * a single key. Methods that return boolean use commit, which writes synchronously and returns
 * whether the write succeeded. The Async variants use apply, which returns at once and reports no
 * result. Getters return defVal when the key is missing. A value stored under the key with a
 * different type makes SharedPreferences throw ClassCastException.
 */
package vivo.prefs;

import android.content.SharedPreferences;

/**
 * 功能：SharedPreferences 操作封装类
 */

public class VivoPreference {

    private SharedPreferences prefs;

    public VivoPreference(SharedPreferences prefs) {
        // Rejecting null here lets every later method use prefs without a check.
        if (prefs == null) {
            throw new RuntimeException("VivoPreference cannot create without SharedPreferences");
        }
        this.prefs = prefs;
    }

    public boolean saveBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, val);
        return editor.commit();
    }

    public boolean saveLong(String key, long val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, val);
        return editor.commit();
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public long getLong(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // Returns false without writing when the key is absent; otherwise it returns the result of
        // commit.
        if (prefs.contains(key)) {
            editor.remove(key);
            return editor.commit();
        }
        return false;
    }

    public boolean saveString(String key, String val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        return editor.commit();
    }

    public void saveLongAsync(String key, long val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public void removeAsync(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // When the key is absent, nothing is applied.
        if (prefs.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }

    public boolean saveInt(String key, int val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, val);
        return editor.commit();
    }

    public void saveStringAsync(String key, String val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
    }

    public void saveIntAsync(String key, int val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, val);
        editor.apply();
    }

    public void saveBooleanAsync(String key, boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }
}
