/*
 * Shows one screen from a fixed layout. The static helpers return constants and keep no state, so
 * the helper call in onCreate has no effect on what the layout shows.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mxsvhk2Activity extends Activity {

    public static boolean isActive(boolean enabled) {
        return false;
    }

    public static boolean shouldRefresh(boolean enabled) {
        // Returns true for every argument, so the false passed in onCreate makes no difference.
        return true;
    }

    public static void resetState() {}

    public static int lookupIndex() {
        return 1678023675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it this Activity's content; the helper call after it
        // cannot change the layout.
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_mxsvhk2);
        shouldRefresh(false);
    }
}
