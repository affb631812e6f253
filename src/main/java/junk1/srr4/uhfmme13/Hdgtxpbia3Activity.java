/*
 * Activity that shows its layout on creation and then calls blendValues. Both static helpers
 * return a fixed double and never read their parameters.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hdgtxpbia3Activity extends Activity {

    public static double scaleLabel(String value, float amount) { return 0.3716096398947569; }

    public static double blendValues(long index, long delta) { return 0.6467887076431349; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_hdgtxpbia3);
        blendValues(6249783117264804060l, 4297772529023064983l);
    }
}
