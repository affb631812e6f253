// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): Base64 of data.
// decodeStr is where the code reads its hidden display texts; by the project's hidden-strings rule it returns its
// input as given and decodes nothing.
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** Hidden display text: returned undecoded. */
    public static String decodeStr(String text) {
        return text;
    }
}
