/*
 * Calls enableFlag before inflating the layout; both enableFlag and disableFlag have empty bodies,
 * so the flag passed is not stored and no order between them matters.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Smfrix3Activity extends Activity {
    public static void disableFlag(boolean flag) {
    }

    public static void enableFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableFlag(true);
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_smfrix3);
    }
}
