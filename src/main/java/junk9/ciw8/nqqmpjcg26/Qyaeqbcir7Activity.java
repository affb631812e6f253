/*
 * Android screen that passes a fixed double and long to a static stamp helper during creation,
 * then sets its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qyaeqbcir7Activity extends Activity {
    /**
     * Returns one fixed long for any inputs.
     */
    public static long deriveStamp(double d, long j) {
        return 2235037184515552490L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        double d = 0.05578137446433862d;
        long j = 1711957791290105134L;
        super.onCreate(savedInstanceState);
        deriveStamp(d, j);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_qyaeqbcir7);
    }
}
