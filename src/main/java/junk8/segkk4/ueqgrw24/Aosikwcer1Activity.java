/*
 * Activity that runs a token check during creation and then inflates its layout; its static
 * helpers return fixed values whatever they are given.
 */
package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aosikwcer1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken("cpppmtv");
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_aosikwcer1);
    }

    /**
     * Returns false for every token, including null.
     */
    public static boolean verifyToken(String token) {
        return false;
    }

    public static String buildLabel(double math, long app, float function) {
        return "xowttccnfr";
    }

    public static String describeState(boolean enabled) {
        return "mnk";
    }
}
