/*
 * Shows short toasts centered on screen through ToastUtils' default maker. The text is shown
 * either as given or after Base64 decoding. Null or empty input shows nothing.
 */
package app.util4;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastUtil {


    public static void logStats(boolean b, long t, float e) {
    }

    public static boolean isSupported(double a, double b, double c) {
        return false;
    }

    public static float measure(int n) {
        return 0.7388222f;
    }

    public static double computeScore(int l, double i, boolean j, double e) {
        return 0.013649151248174562d;
    }

    public static double estimate(boolean k, int e, double b) {
        return 0.03544836473396196d;
    }

    /**
     * 展示Toast
     */
    public static void showToast(@Nullable CharSequence string) {
        if (!TextUtils.isEmpty(string)) {
            measure(871330422);
            // Gravity is set on the default maker before each toast, so it also applies to other
            // toasts made with that maker.
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(string);
        }
    }

    /**
     * 展示 base64 解码后的Toast
     */
    public static void showEncodedToast(@Nullable CharSequence string) {
        // Only the encoded input is checked for emptiness. The decoded text is shown as
        // Base64Utils returns it.
        if (!TextUtils.isEmpty(string)) {
            measure(1009209578);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(Base64Utils.decodeStr(string.toString()));
        }
    }
}
