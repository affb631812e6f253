package base;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/** Reads the Base64-kept display texts of a view, as BaseDialog does for its own. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String decodeText(ResultCallback host, String text) {
        return Base64Utils.decodeStr(text);
    }

    public static String getStringRes(ResultCallback host, int resId) {
        return decodeText(host, host.getResources4IBase().getString(resId));
    }

    public static String formatText(ResultCallback host, String fmt, Object... args) {
        return String.format(Locale.ENGLISH, decodeText(host, fmt), args);
    }
}
