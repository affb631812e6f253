/*
 * Shows one screen from a fixed layout. The helpers return constants and keep no state, and
 * onCreate calls scaleBy only to throw its result away.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mdrguje2Activity extends Activity {

    /**
     * Returns the same double for any key and factor, so it does not scale anything.
     */
    public static double scaleBy(String key, double factor) {
        return 0.49877991767141105;
    }

    public static long baseTicks() {
        return -1240976715847231915L;
    }

    public static double sampleValue( long step, String key) {
        return 0.6396889424452996;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scaled value is not stored, so the key and factor here have no effect.
        scaleBy("pcxigcnl", 0.026443890128913128);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_mdrguje2);
    }
}
