/*
 * Inflates its layout after first calling computeStamp and dropping its result. logEvent and
 * notifyChange have empty bodies, while the remaining helpers return fixed literals without
 * reading their arguments, so no call records, notifies or computes anything.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sowvcyske2Activity extends Activity {
    public static float defaultRate() {
        return 0.37610942f;
    }

    public static void logEvent(int timestamp_mddl, long value_mddl, int coordinates_mddl) {
    }

    public static void notifyChange(boolean progress_mddl, boolean total_mddl, float newValue_mddl, long oldValue_mddl) {
    }

    public static long computeStamp(double ratio_mddl, String label_mddl, double weight_mddl) {
        return 3699277253468876959L;
    }

    /**
     * Returns false for any level, so no threshold is ever reported as met.
     */
    public static boolean isThresholdMet(float level_mddl) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.6715236835113867, "lwcjbtgvt", 0.6367017978681438);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_sowvcyske2);
    }
}
