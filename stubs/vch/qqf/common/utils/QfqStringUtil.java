// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): string checks and JSON through Gson.
// app.util.ModuleManager holds the same Gson helpers but does not compile yet (its MapTypeAdapter is missing).
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** Parses JSON into the class; null when the text is empty or not that JSON. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Indented JSON for logs. */
    public static String prettyFormatJson(Object object) {
        try {
            if (object instanceof JSONObject) {
                return ((JSONObject) object).toString(2);
            }
            if (object instanceof JSONArray) {
                return ((JSONArray) object).toString(2);
            }
        } catch (JSONException e) {
            return String.valueOf(object);
        }
        return new GsonBuilder().setPrettyPrinting().create().toJson(object);
    }
}
