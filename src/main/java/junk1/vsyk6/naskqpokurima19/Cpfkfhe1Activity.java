/*
 * Shows a single screen by inflating its layout in onCreate, after one call to a static helper
 * whose result depends on nothing passed to it.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cpfkfhe1Activity extends Activity {


    /**
     * Ignores both arguments and gives the same negative int on every call.
     */
    public static int computeOffset(int kappa, float delta) {
        return -1062410984;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(2096345974, 0.49369448f);
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_cpfkfhe1);
    }

}
