/*
 * Four names for one call: each passes the bytes and key straight to FogStrings.decrypt and
 * returns its string as it is, so any name gives the same result.
 */
package codec;

import widget.FogStrings;

/** Reads the strings the code keeps hidden, through {@link FogStrings}. */
public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }

    public static String unpack(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }
}
