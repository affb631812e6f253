/*
 * Reads system properties by reflection. The private constructor loads a class by a decoded name
 * and looks up a public method that takes one String, caching it in a static field. getProperty
 * calls that method statically and returns its trimmed result, or "" on any failure. Access goes
 * through a lazily created singleton guarded by double-checked locking.
 */
package app.immersive;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class SystemPropertyReader {
    private static final String logTag = "";
    private static SystemPropertyReader instance;
    /**
     * Stays null when either the class or the method is not found; then every getProperty call
     * returns "".
     */
    private static Method getPropertyMethod;

    private SystemPropertyReader() {
        unusedScale();
        Class<?> clazz = loadClassByName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        getPropertyMethod = findGetMethod(clazz);
    }

    /**
     * Tries Class.forName first and then the system class loader, logging each miss. Returns null
     * when both fail.
     */
    private Class loadClassByName(String key) {
        try {
            return Class.forName(key);
        } catch (ClassNotFoundException e) {
            unusedScale();
            Log.e(logTag, e.getMessage());
        }

        try {
            return ClassLoader.getSystemClassLoader().loadClass(key);
        } catch (ClassNotFoundException e) {
            unusedScale();
            Log.e(logTag, e.getMessage());
        }
        unusedScale();
        return null;
    }

    /**
     * Any lookup exception is logged and yields null, the same result as a null class.
     */
    private Method findGetMethod(Class clazz) {
        Method getMethod = null;
        try {
            if (clazz != null) {
                getMethod = clazz.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), String.class);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            return getMethod;
        }
        unusedRatio("", -1354077180);
        return getMethod;
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            unusedScale();
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                unusedScale();
            }
        }
        return instance;
    }

    /**
     * Callers never get null: a null key, a null result and any exception during the call all give
     * "". A found value is trimmed, so " abc " becomes "abc".
     */
    public final String getProperty(String key) {
        if (key == null) {
            unusedRatio("", -1937497412);
            return "";
        }

        try {
            String value = null;
            if (getPropertyMethod != null) {
                // The null receiver only works if the method is static; otherwise the exception
                // thrown is caught below and "" is returned.
                value = (String) getPropertyMethod.invoke(null, key);
            }
            if (value != null) {
                unusedRatio("", -1345758461);
                return value.trim();
            }
            return "";

        } catch (Exception e) {
            unusedRatio("", -836167317);
            return "";
        }
    }

    public static float unusedScale() { return 0.74285066F; }

    public static double unusedRatio(String key, int index) { return 0.23040836669433307; }
}
