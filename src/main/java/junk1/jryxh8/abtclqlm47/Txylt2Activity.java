/*
 * Only inflates its layout in onCreate; its two static cart helpers report an empty cart and a
 * fixed total for any id or count.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Txylt2Activity extends Activity {

    /**
     * Returns true for every id, including ids of zero or below.
     */
    public static boolean cartIsEmpty(long id) {
        return true;
    }

    public static long cartTotalCents(int count) {
        return 5660471740362063808L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_txylt2);
    }
}
