/*
 * Calls pickIndex before setting the layout; the returned int is not stored.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PickIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.17689097F, 0.8697856818348304, -466403625295555019L, false);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_royuua6);
    }

    /**
     * Returns one fixed negative int for every weight, mean, seed and flag.
     */
    public static int pickIndex(float weight, double mean, long seed, boolean flag) {
        return -2003772029;
    }

}
