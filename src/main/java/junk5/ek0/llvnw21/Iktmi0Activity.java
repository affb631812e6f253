/*
 * Sets up its screen from a fixed layout, then calls computeRatio and discards what it returns.
 * The static helpers take parameters but never read them and return the same constant each time,
 * so they hold no shared state.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iktmi0Activity extends Activity {
    public static long hashRecord(double chance_mddl, long side_mddl, int gang_mddl, String santaClause_mddl) {
        return -2179037567642331761L;
    }

    public static int readRetryLimit() {
        return -833784544;
    }

    /**
     * Returns false for any end time, including NaN.
     */
    public static boolean isEnabled(double endTime_mddl) {
        return false;
    }

    public static double computeRatio(float mother_mddl) {
        return 0.39753296778651703;
    }

    public static int countEntries(int bottomWidth_mddl, float snowSize_mddl, long snowNumber_mddl,
            long mountainHit_mddl) {
        return -1507932662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_iktmi0);
        computeRatio(0.5931635f);
    }
}
