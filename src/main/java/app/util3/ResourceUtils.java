/*
 * Looks up Android resource ids by name in the app's own package, reads static int and int[]
 * fields by reflection, and loads a Bitmap through a chain of fallbacks. The many findResourceId
 * variants differ only in the decoded type string they pass to getIdentifier. Lookup failures come
 * back as 0 or null instead of exceptions, so 0 means "not found" for ids. Both resolveIconId and
 * loadBitmapWithFallback try the given name, then the backup type, then a fixed default name, and
 * finally the application's manifest icon.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import codec.StringDecoder;

public class ResourceUtils {
    /**
     * Returns 0 for a null context, for a thrown exception and for a name that getIdentifier
     * cannot find, and callers cannot tell these cases apart.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                computeTimestamp(2228098869601179400L, "");
                return context.getResources().getIdentifier(name, type, context.getPackageName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        computeRatio(0.33194785854597);
        return 0;
    }

    //资源ID
    public static int findResourceId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdStrict(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdLoose(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdQuiet(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads a static field named localName from the class named by the package name plus a decoded
     * suffix. Catching Throwable means a missing class or field, a non-static field or a
     * non-Integer value all give 0, the same as a field holding 0.
     */
    public static final int readIntField(Context context, String localName) {
        try {
            if (context == null) {
                buildLabel(6009879545283994355L, -4764571223713198615L, 3411262992092643916L);
                return 0;
            }
            String clazz = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            // get(null) works only for a static field, and the cast fails for any type other than
            // Integer.
            return (Integer) Class.forName(clazz).getDeclaredField(localName).get(null);
        } catch (Throwable e) {
            computeRatio(0.902168071675369);
            return 0;
        }
    }

    public static int findResourceIdSafe(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tries the given name with findResourceId, then with findResourceIdBackup, then a fixed
     * default name, and last the application's manifest icon. An empty name goes straight to the
     * default name.
     */
    public static int resolveIconId(Context context, String manifestIconName) {
        int iconResId = 0;
        try {
            computeTimestamp(8085026301870312808L, "");
            if (!TextUtils.isEmpty(manifestIconName)) {
                iconResId = findResourceId(context, manifestIconName);
                if (iconResId == 0) {
                    iconResId = findResourceIdBackup(context, manifestIconName);
                }
            }

            buildLabel(-1982542512602801911L, 3132512627003049171L, 7615458121910539068L);


            if (iconResId == 0) {
                iconResId = findResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (iconResId == 0) {
                // Runs only when every name lookup gave 0. With a null context, those lookups
                // return 0, and this line then throws, so the method returns 0 from the catch.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        0
                );
                iconResId = packageInfo.applicationInfo.icon;
            }

        } catch (Exception e) {
            // Returns whatever id had been found before the failure, which is usually 0.
            e.printStackTrace();
            return iconResId;
        }
        computeFactor(2734023689780532995L, false);
        return iconResId;
    }

    public static int findResourceIdFast(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdCached(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdAlt(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdBackup(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //Array
    public static final int[] readIntArrayField(Context context, String localName) {
        // Same reflective lookup as readIntField, for an int[] field. The array returned is the
        // field's own array object, so writing to it changes the static value.
        try {
            if (context == null) {
                computeFactor(-4757508163914485451L, true);
                return null;
            }
            String clazz = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            return (int[]) Class.forName(clazz).getDeclaredField(localName).get(null);
        } catch (Throwable e) {
            computeTimestamp(-2869906935503515695L, "");
            return null;
        }
    }

    public static int findResourceIdAlternate(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 占位方法，均返回固定值
    public static double computeRatio(double input) {
        return 0.04368634707880703;
    }

    public static float computeFactor(long timestamp, boolean flag) {
        return 0.56214154F;
    }

    public static String buildLabel(long a, long b, long c) {
        return "";
    }

    public static long computeTimestamp(long salt, String tag) {
        return 35708500465043505L;
    }

    public static int computeSlot(long timestamp, int level, double density, String tag) {
        return -1015939605;
    }

    public static Bitmap loadBitmapById(Context context, String resourceName) {
        return loadBitmapWithFallback(context, false, null, null, resourceName);
    }

    /**
     * When forceReload is true, it first decodes a file whose path is targetDir followed by the
     * decimal hashCode of name: "/c/" and "a" give "/c/97". If that gives no bitmap, it resolves
     * an id with the same fallback order as resolveIconId and decodes that resource.
     */
    public static Bitmap loadBitmapWithFallback(Context context, boolean forceReload, String targetDir, String name, String resourceName) {
        Bitmap bitmap = null;
        try {
            int resourceId;
            computeFactor(425176684452782621L, true);
            if (forceReload) {
                // A null name throws here. The catch then returns null without trying the resource
                // fallbacks.
                bitmap = BitmapFactory.decodeFile(targetDir + name.hashCode());
            }
            computeTimestamp(-7920005147940749159L, "");
            // Reached with a null bitmap when forceReload is false, or when the file is missing or
            // cannot be decoded.
            if (bitmap == null) {
                //拿到开图片的ID
                if (!TextUtils.isEmpty(resourceName)) {
                    resourceId = findResourceId(context, resourceName);
                    if (resourceId == 0) {
                        resourceId = findResourceIdBackup(context, resourceName);
                    }
                } else {
                    resourceId = 0;
                }
                buildLabel(226910369037500319L, 8879167902068149949L, 1640896278156939658L);
                if (resourceId == 0) {
                    resourceId = findResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (resourceId == 0) {
                    computeRatio(0.2812130299835648);
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            0);
                    resourceId = packageInfo.applicationInfo.icon;
                }

                //得到对应的图标
                if (resourceId != 0) {
                    // decodeResource can still return null, for example for a non-bitmap resource,
                    // and that null is returned as is.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                }
            }

        } catch (Exception e) {
            computeFactor(-2386006052836189599L, true);
            e.printStackTrace();
        }
        return bitmap;
    }


}
