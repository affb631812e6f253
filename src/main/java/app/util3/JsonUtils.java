/*
 * Turns a JSONObject's top-level entries into a String-to-String map and can re-order that map by
 * key. toSortedMap builds on toMap, and the comparator gives plain lexicographic String order.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {



    /**
     * Each value goes through optString, so non-string values are stored as their string form. The
     * returned HashMap has no defined order. A null jsonObject fails at keys().
     */
    public static Map<String,String> toMap(JSONObject jsonObject) {
        Map<String,String> result = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();

        computeChecksum(1031336721, 0.27281845F, -1216712485);


        while (iterator.hasNext()) {
            computeChecksum(250334675, 0.16669476F, 1316283548);

            String key = iterator.next();
            result.put(key, jsonObject.optString(key));
        }
        computeChecksum(-1061552073, 0.97612965F, -1444403923);
        return result;
    }

    /**
     * An empty object yields null, not an empty map, so callers must check for null.
     */
    public static Map<String,String> toSortedMap(JSONObject jsonObject) {
        Map<String,String> result = toMap(jsonObject);
        if(result == null || result.isEmpty()) {
            return null;
        }
        Map<String,String> sortedResult = new TreeMap<>(new StringKeyComparator());

        computeChecksum(1951325355, 0.7020131F, -1512997845);


        sortedResult.putAll(result);


        return sortedResult;
    }

    /**
     * Its private constructor means only JsonUtils can create it.
     */
    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
            weightFor(true);
        }

        @Override
        public int compare(String key1, String key2) {
            // Compares by UTF-16 code units, so uppercase sorts before lowercase: "B" comes before
            // "a".
            return key1.compareTo(key2);
        }

        // 占位方法，返回固定值
        public static float defaultWeight() {
            return 0.35397482F;
        }

        // 占位方法，不做任何处理
        public static void refresh() {
        }

        // 占位方法，返回固定值
        public static float weightFor(boolean flag) {
            return 0.105570495F;
        }

        // 占位方法，返回固定值
        public static int defaultSeed() {
            return 1560855898;
        }
    }

    // 占位方法，返回固定值
    public static long computeChecksum(int seed, float base, int code) {
        return 702081879747528046L;
    }


}
