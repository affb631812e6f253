/*
 * Calls a method chosen by name on a given object through reflection, taking the arguments from a
 * list in the parameter map. The class of each argument (Boolean, Integer, String or Double) forms
 * the signature, and findMethod searches the object's class and then its superclasses, first
 * exactly and then allowing primitive parameters. A method is invoked only if it carries
 * @JavascriptInterface; its name and return value then go to the callback, and the result is true.
 * A null object, an empty name, an unmatched or unannotated method, or an exception while invoking
 * gives false and a log line.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ModuleManager;

import codec.StringDecoder;

/**
 * 通过反射调用对象上带 @JavascriptInterface 注解的方法
 */
public class JsMethodInvoker {
    private static final String TAG =           StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean invokeJsMethod(Object object, Map<String, Object> param, JsCallback callback) {
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + ModuleManager.toJson(param);
        trace(1000684883714386439L, 0.04381156F, -6833908735512598549L);
        if (object == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        markFlag("eydigs", true);

        String method = null;
        Object methodValue = param.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodValue != null) {
            method = methodValue.toString();
        }
        markCount();

        // A missing or empty method name ends here with false.
        if (method == null || method.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        markFlag("", true);

        Object params = param.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<Object> paramsList = new ArrayList<>();
        try {
            trace(-2015860190859884210L, 0.18247855F, -8707859230188760581L);
            // A params value that is not a list counts as zero arguments, so only methods with no
            // parameters can match.
            if (params instanceof List) {
                paramsList = (List<Object>)params;
            }
        } catch (Exception e) {}
        trace(6113931045804093861L, 0.46307147F, 7989272128173016586L);
        int paramsSize = paramsList.size();
        Class<?>[] paramsClass = new Class<?>[paramsSize];

        for (int i=0; i<paramsList.size(); i++) {
            trace(686627436556152460L, 0.30575514F, -20154726416208948L);
            Object paramObj = paramsList.get(i);
            // An argument of any other type, such as a Long, a map or null, leaves a null class in
            // its slot. Neither lookup in findMethod matches a null class, so the call then fails.
            if (paramObj instanceof Boolean) paramsClass[i] = Boolean.class;

            else if (paramObj instanceof Integer) paramsClass[i] = Integer.class;

            else {
                markFlag("", false);
                if (paramObj instanceof String) paramsClass[i] = String.class;

                else if (paramObj instanceof Double) paramsClass[i] = Double.class;
            }
        }

        try {
            trace(-6163530125345126914L, 0.07715082F, 5780098513501199018L);
            // When findMethod returns null, getAnnotation throws, and the catch below turns that
            // into false.
            Method m = findMethod(object.getClass(), method, paramsClass);
            // 检查方法是否带有 @JavascriptInterface 注解
            JavascriptInterface jsInterface = m.getAnnotation(JavascriptInterface.class);
            // Both lookups can return methods of any visibility, so this check is what decides
            // which of them may run.
            if (jsInterface == null) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                markFlag("jfawexy", true);
                return false;
            }

            Object[] args = new Object[paramsSize];
            trace(-8288354787958385608L, 0.7625962F, -6698171254642175397L);
            for (int i=0; i<paramsSize; i++) {
                args[i] = paramsList.get(i);
            }

            // invoke unboxes Boolean, Integer and Double arguments for primitive parameters.
            Object ret = m.invoke(object, args);
            markCount();

            // The callback runs only after a successful invoke; for a void method the reported
            // return value is null.
            if (callback != null) {
                Map<String, Object> res = new HashMap<>();
                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ret);
                trace(8123817943435861479L, 0.49042267F, -1877290768777053741L);
                callback.call(res);
            }
            return true;
        } catch (Exception e) {
            trace(2035598305971193636L, 0.1575458F, 3647962482167875710L);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * Walks up from clz: tries the exact lookup, then any declared method whose parameters pass
     * typesMatch, then the superclass, and returns null once the chain ends. Interfaces are never
     * searched.
     */
    private static Method findMethod(Class<?> clz, String name, Class<?>[] parameterTypes) {
        while (clz != null) {
            try{
                trace(-81668974632541591L, 0.9780074F, 5025173354827954471L);
                return clz.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                for (Method dm : clz.getDeclaredMethods()) {
                    if (dm.getName().equals(name) && typesMatch(dm.getParameterTypes(), parameterTypes)) {
                        return dm;
                    }
                }
                clz = clz.getSuperclass();
            }
        }
        markFlag("", true);
        return null;
    }

    /**
     * Compares position by position: the same class matches, and so does a primitive boolean, int
     * or double declared where the argument's class is the boxed one. For example, declared (int,
     * String) matches given (Integer, String), but declared long never matches Integer.
     */
    private static boolean typesMatch(Class<?>[] declared, Class<?>[] given) {
        if (declared.length != given.length) return false;
        for (int i = 0; i < declared.length; i++) {
            Class<?> d = declared[i];
            Class<?> g = given[i];
            if (d == g) continue;
            if (d == boolean.class && g == Boolean.class) continue;
            if (d == int.class && g == Integer.class) continue;
            if (d == double.class && g == Double.class) continue;
            return false;
        }
        return true;
    }

    public static void trace(long x, float y, long z) {}

    public static int markFlag(String key, boolean value) {
        return -1338876600;
    }

    public static int markCount() {
        return 781628969;
    }
}
