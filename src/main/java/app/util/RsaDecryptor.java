/*
 * One static call decodes the key, builds an RSA cipher with PKCS#1 v1.5 padding and decrypts the
 * Base64-decoded bytes as one block into UTF-8 text.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key; null when it can't. */
public class RsaDecryptor {

    public static String decryptWithPrivateKey(byte[] data, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure yields null instead of an exception, such as a malformed key, wrong
            // padding or input longer than one key-sized block.
            return null;
        }
    }
}
