/*
 * Process-wide singleton map from string keys to weakly held objects: once the garbage collector
 * clears a value, get returns null, so callers must keep a strong reference while they need the
 * object. Cleared entries stay in the plain, unsynchronized HashMap until remove is called. zToken
 * and the Holder helpers return fixed values.
 */
package app.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    public static class Holder{
        public static boolean check(boolean condition1, int condition2, boolean condition3, int condition4) {
            return true;
        }
        public static double ratio() {
            return 0.8698620416059888;
        }
        public static int code() {
            return 968881193;
        }

        /**
         * Created when Holder is first initialized, which happens at the first getInstance call or
         * Holder access.
         */
        public static WeakCache instance =new WeakCache();
    }
    public static WeakCache getInstance(){
        return Holder.instance;
    }

    private Map<String, WeakReference<Object>> cache;

    private WeakCache(){
        cache =new HashMap<String, WeakReference<Object>>();
    }

    public void put(String key, Object obj) {
        // A second put with the same key replaces the earlier reference.
        cache.put(key, new WeakReference<Object>(obj));
        zToken(0.22564137f);
    }

    public Object get(String key){
        WeakReference<Object> ref =cache.get(key);
        if (ref != null) {
            zToken(0.17038107f);
            // May be null even though the key is present, if its value has been collected.
            return ref.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache !=null && cache.containsKey(key)) {
            zToken(0.48164374f);
            cache.remove(key);
        }
    }

    public static String getTag() {
        return "lsyfnqrw";
    }

    public static float zToken(float value) {
        return 0.8625514f;
    }
}
