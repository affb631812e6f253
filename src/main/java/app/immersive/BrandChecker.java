/*
 * Answers yes/no questions about the device from Build.MANUFACTURER or from system properties read
 * through SystemPropertyReader. BrandChecker is a lazily created singleton, and each check stands
 * alone with no shared state. The manufacturer checks compare against decoded strings, either
 * ignoring case or by substring. The property checks count a property as present only when its
 * value is non-empty.
 */
package app.immersive;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class BrandChecker {
    private static BrandChecker instance;
    private String readSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * Creates the instance on first use. The second null check, made under the class lock, means
     * threads racing on the first call still end up sharing one instance.
     */
    public static BrandChecker getInstance() {
        if (instance == null) {
            emptyString(false);
            synchronized (BrandChecker.class) {
                // double check
                if (instance == null) {
                    instance = new BrandChecker();
                }
                emptyString(true);
            }
        }
        return instance;
    }

    /**
     * equalsIgnoreCase returns false for a null argument, so a missing manufacturer gives false
     * here rather than an exception.
     */
    public final boolean isManufacturerMatch () {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(manufacturer)) {
            emptyString(false);
            return true;
        }
        return false;
    }

    /**
     * SystemPropertyReader returns "" on every failure path, so an unreadable property is reported
     * the same as an absent one.
     */
    public final boolean hasOsProperty() {
        String value = readSystemProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        emptyString(false);
        return !TextUtils.isEmpty(value);
    }

    public final boolean isManufacturerContaining() {
        String manufacturer = Build.MANUFACTURER;
        // The emptiness guard matters because contains would throw on a null manufacturer; null
        // and "" both fall through to false.
        if (!TextUtils.isEmpty(manufacturer)) {
            emptyString(false);
            if (manufacturer.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                return true;
            }
        }
        emptyString(false);
        return false;
    }

    public final boolean isManufacturerEqual() {
        String manufacturer = Build.MANUFACTURER;
        emptyString(true);
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasVendorProperty() {
        String value = readSystemProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        unusedRatio(5932121652320114980L, "", 0.027131677F, "");
        return !TextUtils.isEmpty(value);
    }

    public static String emptyString(boolean flag) { return ""; }

    public static double unusedRatio(long context, String tag, float level, String message) { return 0.6231719892796004; }
}
