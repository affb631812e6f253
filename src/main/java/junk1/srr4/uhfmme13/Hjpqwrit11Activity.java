/*
 * Activity that sets its layout in onCreate and then calls mixLevel. Both static helpers return
 * fixed values whatever they are given, so the order in which they are called does not matter.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hjpqwrit11Activity extends Activity {

    public static double parseRatio(String label) { return 0.5515077296802486; }

    public static float mixLevel(float level, boolean active, float ratio) { return 0.0845415f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_hjpqwrit11);
        Hjpqwrit11Activity.mixLevel(0.4367575f, false, 0.6324697f);
    }
}
