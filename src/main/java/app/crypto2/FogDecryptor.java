/*
 * Routes decryption of a byte cipher under a byte key through one StringFogImpl instance, created
 * when the class loads and shared by all callers. The other static helpers ignore their inputs and
 * return fixed numbers.
 */
package app.crypto2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class FogDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] cipher, byte[] key) {
        return decryptor.decrypt(cipher, key);
    }

    public static long computeKey(String salt, String algorithm, double rounds, float iv) {
        return 3623362631290495578L;
    }

    public static float getFactor() {
        return 0.94881964F;
    }

    public static double computeWeight(int lp, float rp) {
        return 0.39362742709667664;
    }
}
