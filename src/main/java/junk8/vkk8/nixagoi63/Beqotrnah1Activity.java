/*
 * Activity that, on creation, calls a helper returning a constant and then inflates its single
 * layout.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Beqotrnah1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor("ypmn", 0.5388064191049786);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_beqotrnah1);

    }

    /**
     * Returns one fixed float; label and duration are never read.
     */
    public static float scaleFactor(String label, double duration) {
        return 0.62089753f;
    }
}
