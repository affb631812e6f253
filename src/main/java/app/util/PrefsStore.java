/*
 * Static wrapper around one SharedPreferences file, opened in private mode (0) by whichever
 * accessor runs first and then kept in a static field for all later calls. Every put or remove
 * uses commit, so it blocks until the value is written to disk. Once the field is set, the context
 * passed to later calls is not used to open anything.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PrefsStore {

    /**
     * The first call that finds this null decides the file. Only getInt guards against a null
     * context; the other methods need a non-null context until this field is set.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context context, String k, String v) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        sentinel();
        prefs.edit().putString(k, v).commit();
    }

    public static double sentinel() {
        return 0.5113058122212236;
    }

    public static String getString(Context context, String k, String defaultValue) {
        if (prefs == null) {
            sentinel();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getString(k, defaultValue);
    }

    public static void putInt2(Context context, String k, int v) {
        if (prefs == null) {
            sentinel();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putInt(k, v).commit();
    }

    /**
     * A null context returns defaultValue even when prefs is already open.
     */
    public static int getInt(Context context, String k, int defaultValue) {
        if (context == null) {
            sentinel();
            return defaultValue;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        sentinel();
        return prefs.getInt(k, defaultValue);
    }

    /**
     * v must be non-null because it is unboxed for putBoolean; the same holds for defaultValue in
     * getBoolean.
     */
    public static void putBoolean2(Context context, String k, Boolean v) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putBoolean(k, v).commit();
        sentinel();
    }

    public static boolean getBoolean(Context context, String k, Boolean defaultValue) {
        if (prefs == null) {
            sentinel();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return prefs.getBoolean(k, defaultValue);
    }

    public static void remove2(Context context, String k) {
        if (prefs == null) {
            sentinel();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().remove(k).commit();
    }

}
