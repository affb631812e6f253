package strings;

import widget.FogStrings;

/** Reads the strings the code keeps hidden, through {@link FogStrings}. */
public final class ResourceStrings {

    public static String decode(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }

    public static String getString(byte[] data, byte[] key) {
        return FogStrings.decrypt(data, key);
    }
}
