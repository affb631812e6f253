/*
 * Calls emitEvent with a literal id and then sets the layout; emitEvent has an empty body, so no
 * event is sent.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wrgrqrvgw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent(1858470130134340013L);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_wrgrqrvgw4);
    }

    /**
     * Empty body, so any eventId, including zero or negative, has no effect.
     */
    public static void emitEvent(long eventId){
    }

}
