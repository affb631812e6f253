/*
 * Wraps one shared Gson instance for reading and writing JSON, and turns any exception into a null
 * result. The instance routes Map<String, Object> through MapTypeAdapter instead of Gson's default
 * map handling; all other types use Gson's defaults. isBlank is an unrelated null-or-whitespace
 * check.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ad.sdk.core.config.json.MapTypeAdapter;

import java.lang.reflect.Type;
import java.util.Map;

public class ModuleManager {


    /**
     * Gson instances are thread-safe, so this single static one serves every caller. The anonymous
     * TypeToken subclass captures the generic Map type at runtime. The extra static methods
     * declared in it have no effect on the type it reports.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(
                    new TypeToken<Map<String, Object>>() {
                        public static String defaultText() {
                            return "";
                        }

                        public static void noOp(String t1, String t2, float f1, long j1) {
                        }

                        public static boolean alwaysTrue(double d1) {
                            return true;
                        }

                        public static float scaleFor(int i1, double d1) {
                            return 0.9785105F;
                        }

                        public static float tokenFor(int i1, int i2, String t1, String t2) {
                            return 0.77812046F;
                        }
                    }.getType(),
                    new MapTypeAdapter()
            ).create();


    /**
     * Gson also returns null for null or empty input, so a null result does not by itself mean
     * parsing failed.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            codeFor("", -675672455, false);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            reportCode(1871201854);
            return null;
        }
    }

    public static int codeFor(String s1, int i1, boolean b1) {
        return -1503806345;
    }

    public static void reportCode(int code) {
    }

    /**
     * Whitespace-only input counts as blank: " \t" trims to length 0 and returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            codeFor("", -953773685, true);
            return true;
        } else {
            return false;
        }
    }

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            reportCode(1788312531);
            return null;
        }
    }

}
