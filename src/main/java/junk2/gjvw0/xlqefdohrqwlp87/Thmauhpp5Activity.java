/*
 * Calls an empty method with literal values, then inflates one layout. The other helpers either do
 * nothing or return a constant float.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Thmauhpp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothingFor(false, "kjfmpxo", true);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_thmauhpp5);
    }

    public static void doNothing() {}

    /**
     * A null text is accepted because it is never dereferenced.
     */
    public static void doNothingFor(boolean flag, String text, boolean secondFlag) {}

    public static float fixedFloat() {
        return 0.8693479F;
    }
}
