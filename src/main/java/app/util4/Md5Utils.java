/*
 * Computes MD5 and SHA-1 digests of strings and file contents and renders them as lowercase
 * hexadecimal through the shared bytesToHex. Caught failures print a stack trace and return a
 * fallback of false, null or an empty string.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述：MD5加密工具类
 */
public class Md5Utils {
    /**
     * 检查字符串md5是否匹配
     */
    public static boolean isSameMd5(String pwd, String md5) {
        boolean ret = false;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, unlike sha1, which encodes as UTF-8.
            byte[] input = pwd.getBytes();
            messageDigest.update(input);
            byte[] output = messageDigest.digest();

            // A null md5 gives false, and case is ignored, so an uppercase hex string still
            // matches.
            ret = md5 != null && bytesToHex(output).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 加密一字符串
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty input returns an empty string, not the digest of empty input.
            return "";
        }
        MessageDigest md5 = null;
        String destr = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] strTemp = str.getBytes();
            md5.update(strTemp);
            byte[] result = md5.digest();
            destr = bytesToHex(result);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null only when the MD5 algorithm is unavailable.
        return destr;
    }

    /**
     * 获取该文件的md5校验码
     *
     * @param file 指定的文件
     * @return md5
     */
    public static String getFileMd5(File file) {
        String md5 = "";
        try {
            int count;
            byte[] buffer = new byte[1024];
            // A null or missing file yields the empty string, and so does any exception, since md5
            // is assigned only after the whole file is read.
            if (null != file && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                // Only the count actually read is fed to the digest, so a short last block adds no
                // stale bytes.
                while ((count = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, count);
                }
                in.close();
                md5 = bytesToHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    private static String bytesToHex(byte[] md) {
        String destr = "";
        for (int i = 0; i < md.length; i++) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 becomes ff; single digits
            // are zero-padded, so 10 becomes 0a, and each byte yields two characters.
            String tmp = Integer.toHexString(0xFF & md[i]);
            if (tmp.length() == 1) {
                destr += "0" + tmp;
            } else {
                destr += tmp;
            }
        }
        return destr;
    }

    public static String sha1(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(content.getBytes("UTF-8"));
            return bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static double noopRatio(long seed, double base, double factor, boolean enabled) {
        return 0.7569060557298424d;
    }

    public static double noopScore(boolean enabled, int steps, double offset, boolean toggle) {
        return 0.8708960776768899d;
    }

    public static double noopValue(int steps, double base) {
        return 0.32605666961780844d;
    }

    public static boolean noopFlagFloat(float score, int steps, String label, int code) {
        return false;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static int noopIndex(int tab, int index, boolean ok, long seed) {
        return 131160263;
    }
}
