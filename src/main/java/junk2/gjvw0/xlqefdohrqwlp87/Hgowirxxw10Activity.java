/*
 * Sets one layout first and only afterwards calls an empty static method. The other helpers return
 * true or do nothing.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hgowirxxw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_hgowirxxw10);
        doNothing(0.5275165F);
    }

    /**
     * Returns true for every pair of inputs.
     */
    public static boolean alwaysTrue(long longValue, int intValue) {
        return true;
    }

    public static void doNothing(float floatValue) {}

    public static void doNothingFor(String text) {}
}
