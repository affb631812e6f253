/*
 * Wraps a byte array, stored as given, and renders it through CryptoUtils as uppercase hex or as
 * unpadded, unwrapped Base64.
 */
package app.crypto;

public class ByteHolder {
    public static final byte VERSION = 0x01;
    public static final String PREFIX = "EX";

    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String toHex() {
        return CryptoUtils.toHex(bytes);
    }

    public final String toBase64() {
        return CryptoUtils.toBase64(bytes);
    }
}
