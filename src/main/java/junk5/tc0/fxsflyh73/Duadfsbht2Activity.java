/*
 * Calls resetState and then sets this screen's layout; resetState has an empty body, so no state
 * is changed.
 */
package junk5.tc0.fxsflyh73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Duadfsbht2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_tc0_fxsflyh73_activity_duadfsbht2);
    }

    /**
     * Empty body; there is no state here for it to clear.
     */
    public static void resetState(){
    }

}
