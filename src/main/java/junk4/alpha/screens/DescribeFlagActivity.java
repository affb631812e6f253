/*
 * Calls describeFlag before inflating its layout; the three static helpers return fixed values or
 * nothing, so running them first changes nothing shown.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DescribeFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(true);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_ffdavnv4);
    }

    /**
     * Yields the same string whether flag is true or false.
     */
    public static String describeFlag(boolean flag) {
        return "aodfxfatar";
    }

    public static float readRatio(String label) {
        return 0.23053801F;
    }

    public static void applyMode(int mode, String tag) {
        return;
    }

}
