/*
 * Picks a shade during creation, discards it and inflates the layout; the two helpers return
 * constants independent of input.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vqofwivbg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is not applied to any view.
        pickShade(true, 0.83218926F);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_vqofwivbg0);
    }

    public static float baseOpacity() {
        return 0.84140617F;
    }

    /**
     * Dark mode on or off and any alpha give the same int.
     */
    public static int pickShade(boolean darkMode, float alpha) {
        return -96624696;
    }
}
