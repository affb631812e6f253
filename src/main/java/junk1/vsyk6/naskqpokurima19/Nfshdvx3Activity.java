/*
 * Shows one layout. onCreate calls readFactor, a helper that returns a constant, and then sets the
 * content view.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nfshdvx3Activity extends Activity {


    public static double readFactor() {
        return 0.1478803749744888;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant and changes no state, so running it before setContentView does not
        // affect the layout.
        readFactor();
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_nfshdvx3);
    }

}
