/*
 * Copies a JSONObject's top-level entries into string-to-string maps, taking each value through
 * optString so numbers and nested objects become their string forms. The sorted variant builds
 * that map first, then copies it into a TreeMap ordered by natural string comparison.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    @NonNull
    public static Map<String,String> toStringMap(JSONObject object) {
        Map<String,String> map = new HashMap<>();
        // A null object throws NullPointerException here, and keys arrive in the JSONObject's own
        // iteration order.
        for (Iterator<String> keysIt = object.keys(); keysIt.hasNext(); ) {
            String key = keysIt.next();
            map.put(key,object.optString(key));
        }
        return map;
    }

    @NonNull
    public static Map<String,String> toSortedStringMap(JSONObject object){
        Map<String, String> map = toStringMap(object);
        TreeMap<String,String> treeMap = new TreeMap<>(new StringComparator());
        if(!map.isEmpty() ){
            treeMap.putAll(map);
        }
        return treeMap;
    }

    private static class StringComparator implements Comparator<String>{

        @Override
        public int compare(String s, String s2) {
            return s.compareTo(s2);
        }
    }


}
