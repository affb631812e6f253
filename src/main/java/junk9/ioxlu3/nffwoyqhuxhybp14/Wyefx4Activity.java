/*
 * Shows one screen from a fixed layout, after onCreate has called a conversion helper whose result
 * it ignores.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wyefx4Activity extends Activity {

    /**
     * Returns the same float for any ratio, including NaN or infinity.
     */
    public static float convertRatio(double ratio) {
        return 0.5463625F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The converted value is never stored, so the call has no effect on the layout.
        convertRatio(0.567487692817751);
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_wyefx4);
    }
}
