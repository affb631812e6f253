/*
 * Calls pairStore with fixed arguments and then inflates the layout; both static helpers return
 * immediately without storing anything.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PairStoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairStore(1413520846, 2029960202, 641617286, 1068020070778780074L);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_qxbqqhhqu12);
    }

    /**
     * Nothing is kept from a, b, c or stamp, so a later call sees no earlier values.
     */
    public static void pairStore(int a, int b, int c, long stamp) {
        return;
    }

    public static void pairRecord(float scale, double ratio, double mean) {
        return;
    }

}
