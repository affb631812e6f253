/*
 * Inflates this activity's layout after a validity check whose result is not kept; both static
 * helpers return fixed values.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Csuhi12Activity extends Activity {
    public static long computeSizeKey(String name, int value) {
        return -2675040174381715947L;
    }
    /**
     * Answers false for every size and label, including zero, negative or null input.
     */
    public static boolean isValidSize(float size, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidSize(0.17060089f, "tdfixayus");
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_csuhi12);
    }
}
