/*
 * Displays one layout when created. Its two static helpers return fixed doubles, and onCreate
 * calls only measureWeight before setting the content view.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dfgoamswv2Activity extends Activity {


    /**
     * Takes no input and gives the same constant each time.
     */
    public static double readRatio() {
        return 0.7356591748905738;
    }

    /**
     * None of the four arguments affects the result, so every call returns the same double.
     */
    public static double measureWeight(boolean theta, String phi, long phiSerial0, double iota) {
        return 0.952538517936346;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false, "ujwabaxvdb", 2686279159557128489L, 0.9372490232921672);
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_dfgoamswv2);
    }

}
