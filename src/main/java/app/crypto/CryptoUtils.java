/*
 * Static helpers that turn values and byte arrays into bytes, hex and Base64 text, and draw random
 * bytes from one lazily created SecureRandom. The random helpers share that generator through
 * getSecureRandom, so no call order is required. The number encoders all emit the least
 * significant byte first.
 */
package app.crypto;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class CryptoUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two characters, high nibble first, so the output is always twice the input
     * length; for example, byte -1 (0xFF) gives "FF".
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking stops the sign extension of negative bytes, which would otherwise make v >>>
            // 4 index past the table.
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[v >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(chars);
    }

    public static volatile SecureRandom secureRandom;

    /**
     * The volatile field lets the fast path skip the lock once the generator exists, and the
     * second null check under the lock keeps racing threads from creating two generators.
     */
    public static SecureRandom getSecureRandom() {
        SecureRandom loc = secureRandom;
        if (loc != null) return loc;
        synchronized (CryptoUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
            return secureRandom;
        }
    }

    public static byte[] randomFourBytes() {
        byte[] buf = new byte[4];
        getSecureRandom().nextBytes(buf);
        return buf;
    }

    public static byte[] randomTwoBytes() {
        byte[] buf = new byte[2];
        getSecureRandom().nextBytes(buf);
        return buf;
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * The first array is copied into a buffer already sized for the total length, and the rest are
     * appended at pos; {1,2} and {3} give {1,2,0}, then {1,2,3}. With no arrays at all, the result
     * is null.
     */
    public static byte[] concat(byte[]... arrays) {
        int len = 0;
        for (byte[] a : arrays) len += a.length;

        byte[] result = null;
        int pos = 0;
        for (byte[] a : arrays) {
            if (result == null) {
                result = Arrays.copyOf(a, len);
                pos = a.length;
            } else {
                System.arraycopy(a, 0, result, pos, a.length);
                pos += a.length;
            }
        }
        return result;
    }

    /**
     * Little-endian: 0x01020304 yields {0x04, 0x03, 0x02, 0x01}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24)
        };
    }

    public static byte[] charToBytes(char value) {
        return new byte[]{(byte) (value & 0xFF)};
    }

    public static byte[] byteToBytes(byte value) {
        return new byte[]{value};
    }

    public static byte[] charsToBytes(char a, char b) {
        return new byte[]{(byte) (a & 0xFF), (byte) (b & 0xFF)};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8)
        };
    }

    public static byte[] longToBytes(long value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24),
                (byte) (value >> 32),
                (byte) (value >> 40),
                (byte) (value >> 48),
                (byte) (value >> 56)
        };
    }
}
