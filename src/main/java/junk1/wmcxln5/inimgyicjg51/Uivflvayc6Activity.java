/*
 * Sets one layout on creation and calls verifyRecord beforehand. Its three static helpers read no
 * fields and return constants.
 */
package junk1.wmcxln5.inimgyicjg51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uivflvayc6Activity extends Activity {


    public static float readDensity(String chi, boolean psi) {
        return 0.55346763f;
    }

    /**
     * Returns true for every combination of the two longs and the string, including a null delta.
     */
    public static boolean verifyRecord(long gamma, String delta, long epsilon) {
        return true;
    }

    /**
     * Takes no input and gives the same large positive count each call.
     */
    public static int countRetries() {
        return 1914040963;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyRecord(-8872562034337706715L, "hcnlhxhuea", 4970029207140718984L);
        setContentView(R.layout.junk1_wmcxln5_inimgyicjg51_activity_uivflvayc6);
    }

}
