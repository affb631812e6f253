/*
 * Calls getQuota with literal values, then shows its layout; getQuota and getBufferSize each
 * return a constant int.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ujqhe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuota(7366590568143172368L,true,"xyik");
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_ujqhe3);
    }

    /**
     * range, gap and count are not read, so a null count is accepted and the same int comes back.
     */
    public static int getQuota(long range, boolean gap, String count) {
        return 572444152;
    }

    public static int getBufferSize(float halfWidth, double blue, float stride, double pitch) {
        return 1921904351;
    }

}
