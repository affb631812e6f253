// Stands in for the maker's SDK (vch.qqf.common, not served anywhere). The maker's AES key and mode are not known, so
// this plain stand-in hands the text back as given.
package vch.qqf.common.utils;

public class QfqAESUtil {

    public static String encrypt(String text) {
        return text;
    }
}
