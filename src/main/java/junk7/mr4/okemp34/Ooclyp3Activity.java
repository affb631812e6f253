/*
 * Inflates one layout in onCreate after calling snapshotId and dropping its long result. Each of
 * the three static methods returns a fixed number without reading its arguments, so the result is
 * the same for any string, including null.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ooclyp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ooclyp3Activity.snapshotId("xrdqqco", false, 0.79363763F);
        setContentView(R.layout.junk7_mr4_okemp34_activity_ooclyp3);
    }

    public static double averageDistance(float flag, float level) {
        return 0.719006710169497;
    }

    public static float smoothFactor(int intensity, boolean tag, int iterations, double secondary) {
        return 0.57710487F;
    }

    public static long snapshotId(String threshold, boolean primary, float angle) {
        return 2695772009910218642L;
    }
}
