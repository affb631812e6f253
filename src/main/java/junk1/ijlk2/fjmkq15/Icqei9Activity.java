/*
 * Sets its layout in onCreate after calling a static layout helper whose body is empty; the
 * row-count and refresh-delay helpers return fixed values.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Icqei9Activity extends Activity {

    public static int homeRowCount(double weight) {
        return 198438260;
    }

    public static long homeRefreshDelay() {
        return -5663486549088216981L;
    }

    /**
     * Neither compact nor columns is read, so the column count that onCreate passes is not checked
     * against any range.
     */
    public static void applyHomeLayout(boolean compact, int columns) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHomeLayout(false, 2087535928);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_icqei9);
    }
}
