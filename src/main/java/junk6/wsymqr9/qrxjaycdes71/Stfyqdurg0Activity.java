/*
 * Inflates one layout in onCreate after calling convertDensity and dropping its result. The three
 * static methods each return a fixed float or double and ignore their arguments, so any input,
 * including a negative level, gives the same result.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Stfyqdurg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stfyqdurg0Activity.convertDensity(-570597518);
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_stfyqdurg0);
    }

    public static float convertDensity(int level) {
        return 0.2333839F;
    }

    public static float blendWeight(int steps, long limit) {
        return 0.163181F;
    }

    public static double sampleCurve(long threshold, boolean wrap) {
        return 0.9102099334531918;
    }
}
