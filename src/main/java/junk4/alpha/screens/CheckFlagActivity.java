/*
 * Shows one layout on creation, then calls checkFlag; each static helper here returns a fixed
 * constant and ignores its arguments, so nothing depends on call order.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CheckFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_vrspl1);
        checkFlag(0.9520123F, false, 4316052109718534866L, "fpqhmfbx");
    }

    public static float labelScale(String label) {
        return 0.06365323F;
    }

    /**
     * Always answers false for any weight, flag, seed or label.
     */
    public static boolean checkFlag(float weight, boolean flag, long seed, String label) {
        return false;
    }

    public static boolean checkMode(boolean flag, int mode) {
        return false;
    }

}
