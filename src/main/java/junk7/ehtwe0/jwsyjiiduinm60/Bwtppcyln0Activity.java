/*
 * Inflates one layout in onCreate after calling buildPrefix and dropping the string it returns.
 * Each of the five static methods returns a fixed literal, reads none of its parameters and
 * touches no fields, so they can be called in any order.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bwtppcyln0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bwtppcyln0Activity.buildPrefix("xswhbo", -90053246);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_bwtppcyln0);
    }

    public static double estimateAlpha(int index, long limit) {
        return 0.05640794470372956;
    }

    public static String buildPrefix(String label, int limit) {
        return "vafjn";
    }

    public static float defaultRadius() {
        return 0.62384814F;
    }

    public static int clampIndex(float opacity, int factor) {
        return -693649054;
    }

    public static String describeTool(long scale, float bias, long amount) {
        return "ickmbew";
    }
}
