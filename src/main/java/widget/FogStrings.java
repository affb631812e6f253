/*
 * Exposes one shared StringFogImpl through a static decrypt(bytes, key) call; the other two static
 * readers return fixed values.
 */
package widget;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class FogStrings {

    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decrypt(byte[] bytes, byte[] key) {
        return stringFog.decrypt(bytes, key);
    }

    public static int readCode() {
        return -988140910;
    }

    public static float readRatio() {
        return 0.738366F;
    }
}
