/*
 * Activity that inflates its layout in onCreate and then calls readLevel. readLevel and sampleTime
 * return constants, while applyFlag and logSample have empty bodies, so none of the four helpers
 * changes state.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jmdtgm1Activity extends Activity {

    public static float readLevel() { return 0.89399666f; }

    public static void applyFlag(boolean x) {  }

    public static long sampleTime(float priority, int mask, float ratio) { return 1940407182556819509l; }

    public static void logSample(long status, boolean weight, int label) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_jmdtgm1);
        readLevel();
    }
}
