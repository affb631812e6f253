/*
 * Activity that inflates its layout and then calls scaleGain. readGain and scaleGain both return
 * fixed floats, and scaleGain ignores its flag.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Slksexndk2Activity extends Activity {

    public static float readGain() { return 0.5803587f; }

    public static float scaleGain(boolean stamp) { return 0.6351752f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_slksexndk2);
        scaleGain(false);
    }
}
