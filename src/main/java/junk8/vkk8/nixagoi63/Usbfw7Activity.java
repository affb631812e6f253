/*
 * Inflates its layout on creation and only afterwards calls scoreLabel, discarding the result;
 * each static helper returns a constant.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Usbfw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk8_vkk8_nixagoi63_activity_usbfw7);

// Runs after setContentView; since it returns a constant and touches no view, moving it would
// change nothing.
scoreLabel(-374191215, 0.10824936888652337, "msrke");
    }

    public static int quantizeCode(double input) {
        return -760824920;
    }

    public static float scoreLabel(int weight, double level, String tag) {
        return 0.5374759f;
    }

    public static long fixedStamp() {
        return -4643727999867332006L;
    }
}
