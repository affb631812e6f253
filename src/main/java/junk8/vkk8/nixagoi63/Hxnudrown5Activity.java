/*
 * Inflates this activity's layout on creation after a call to baseRatio; each static helper
 * returns a constant and reads none of its arguments.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Hxnudrown5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so the call leaves no state behind for setContentView.
        baseRatio();

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_hxnudrown5);

    }

    public static double ratioFromTicks(long ticks) {
        return 0.04326771505780236;
    }

    public static boolean isFlagged(boolean active, double value, String segment, int repetitions) {
        return false;
    }

    public static int offsetCode(boolean reset, float delta) {
        return -494348444;
    }

    public static double baseRatio() {
        return 0.9496463270896058;
    }
}
