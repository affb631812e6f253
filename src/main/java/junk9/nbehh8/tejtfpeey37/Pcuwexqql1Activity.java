/*
 * Shows one screen from a fixed layout, after calling a mixing helper whose result onCreate
 * ignores.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pcuwexqql1Activity extends Activity {

    /**
     * Returns one fixed float; level, ratio and seed are never combined.
     */
    public static float mixLevel(double level, float ratio, int seed) {
        return 0.008011341F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed level is discarded, and the layout inflated next does not use it.
        mixLevel(0.30044517710257335, 0.8606307F, 378038493);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_pcuwexqql1);
    }
}
