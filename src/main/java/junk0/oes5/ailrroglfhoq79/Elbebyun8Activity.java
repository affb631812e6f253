/*
 * Shows a single layout after calling computeOffset once during creation; both static helpers
 * return fixed values whatever arguments arrive.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Elbebyun8Activity extends Activity {
    public static int deriveIndex(long stamp) {
        return -1396058037;
    }

    public static long computeOffset(boolean flag, int count, double ratio, float scale) {
        return -8525995304511749570L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The offset it returns is thrown away; only the layout call after it affects the screen.
        computeOffset(true, -1451601514, 0.5108866173446276, 0.1217832f);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_elbebyun8);
    }
}
