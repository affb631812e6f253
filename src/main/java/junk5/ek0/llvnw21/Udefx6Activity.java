/*
 * onCreate calls buildLabel, discards the constant string it returns, and then inflates the
 * activity's layout. The other two static helpers ignore their arguments: computeShift returns a
 * fixed long and recordEntry does nothing, so no entry is kept anywhere.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Udefx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(4908735419710145791L, 0.15519446f, 614982925);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_udefx6);
    }

    public static long computeShift(float factor_mddl, boolean flag_mddl) {
        return -7024395403195760338L;
    }

    public static void recordEntry(double value_mddl, String label_mddl, boolean flag_mddl) {
    }

    public static String buildLabel(long seed_mddl, float scale_mddl, int count_mddl) {
        return "mchbqjddeo";
    }
}
