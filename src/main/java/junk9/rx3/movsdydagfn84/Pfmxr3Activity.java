/*
 * Shows a fixed layout on creation after calling getKind with literal arguments. getKind and
 * getDensity ignore their inputs, return constants and share no state.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pfmxr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKind(-209909459, false, "oufnsfhngb");
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_pfmxr3);
    }

    /**
     * The prefix may be null, since it is never read.
     */
    public static float getDensity(long version, int limit, String prefix) {
        return 0.72784364F;
    }

    public static int getKind(int height, boolean flag, String suffix) {
        return -2019427209;
    }
}
