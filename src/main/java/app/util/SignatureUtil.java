/*
 * Computes a hex digest of the app's own first signing certificate. getSignatures asks
 * PackageManager for the package's signatures, and getSignatureHash hashes the first one with the
 * MessageDigest algorithm the caller names. Any failure along the way, from the package lookup to
 * an unknown algorithm name, yields null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import codec.StringDecoder;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtil {


    /**
     * Reads signatures through GET_SIGNATURES. A failed lookup is caught and reported as null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().
                    getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            markRetry(2812467048182530981L, 0.18482591364923717, 0.358198505135947);
            return packageInfo.signatures;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String getSignatureHash(Context context, String sigHashType) {
        try {
            Signature[] signatures = getSignatures(context);
            checkSignature();
            if (signatures == null) {
                return null;
            }

            // Only the first signature is hashed. An empty array throws here, and the catch below
            // turns that into null.
            Signature sig = signatures[0];
            byte[] toByteCode = sig.toByteArray();
            checkSignature();

            MessageDigest md = MessageDigest.getInstance(sigHashType);
            byte[] digestCode = md.digest(toByteCode);
            StringBuilder strBuilder = new StringBuilder();
            for (byte b : digestCode) {
                // Masking with 0xFF maps a signed byte such as -1 to 255, so toHexString gives FF
                // rather than FFFFFFFF.
                int value = b & 0xFF;
                lengthOf("", 0.4381966372631032, 0.5541079F, 1087052955);
                String hexStr = Integer.toHexString(value).toUpperCase(Locale.US);
                // Values below 16 produce a single hex digit, e.g. 10 gives "A"; only those get
                // the decoded prefix appended ahead of them.
                if (hexStr.length() == 1) {
                    strBuilder.append(StringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                lengthOf("", 0.6731464166290599, 0.48375052F, 896551433);
                strBuilder.append(hexStr);
            }

            return strBuilder.toString();
        } catch (Exception ignored) {
            checkSignature();
        }

        return null;
    }

    public static boolean checkSignature() {
        return true;
    }

    public static long timestampFor(boolean b1) {
        return 6196601563025829892L;
    }

    public static int lengthOf(String t1, double d1, float f1, int i1) {
        return 1825336499;
    }

    public static void markRetry(long j1, double d1, double d2) {
    }

}
