/*
 * Compares a hash of the app's first signing certificate with an expected hex value, and ends the
 * app when they differ. digestToHex hashes the given bytes with a named algorithm and writes each
 * byte as lowercase hex. verifySignature removes a decoded substring from the expected text, then
 * compares the two ignoring case. killApp finishes each of the app's tasks and then ends the
 * process.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

import codec.StringDecoder;

/**
 * 签名检查工具类。
 */
public class SignatureChecker {
    public static String digestToHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest mdTemp = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mdTemp.reset();
            mdTemp.update(digest);
            byte[] mdbytes = mdTemp.digest();
            for (byte mdbyte : mdbytes) {
                // Masking to 0..255 keeps negative bytes from becoming eight-digit hex. A byte
                // such as 0x0A gives the single digit "a", so the decoded prefix is appended
                // before it.
                int temp = mdbyte & 0xFF;
                String hex = Integer.toHexString(temp);
                if (hex.length() == 1) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(hex);
            }
        } catch (Exception e) {
            // On any failure, such as an unknown algorithm, the partial or empty string is
            // returned. That result will not match a non-empty expected value.
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (final ActivityManager.AppTask task : activityManager.getAppTasks()) {
            // Each task is finished and removed before the process is killed, which also drops the
            // app from the recent tasks list.
            task.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static void verifySignature(Context context, String correctValue) {
        try {
            // An empty expected value turns the check off.
            if (TextUtils.isEmpty(correctValue)) {
                return;
            }
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signature = info.signatures;
            // Only the first signature is checked. Any exception is printed and the app keeps
            // running.
            if (signature != null && signature.length > 0) {
                byte[] digest = signature[0].toByteArray();
                if (!digestToHex(digest).equalsIgnoreCase(correctValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
