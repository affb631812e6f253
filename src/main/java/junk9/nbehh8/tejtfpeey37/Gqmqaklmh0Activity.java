/*
 * Shows one screen from a fixed layout. configureGrid has an empty body, so the call in onCreate
 * sets up no grid, and the other helpers return constants.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gqmqaklmh0Activity extends Activity {

    public static int defaultCount() {
        return -1193050304;
    }

    /**
     * Ignores all four arguments and returns without doing anything.
     */
    public static void configureGrid(boolean visible, float ratio, int index, int value) {}

    public static double edgeRatio() {
        return 0.7109335505375991;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the call has no effect, the layout that follows shows no grid settings.
        configureGrid(false, 0.73397905F, 1735892343, 29478943);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_gqmqaklmh0);
    }
}
