/*
 * Calls readCount, discarding the result, then sets this screen's layout.
 */
package junk5.tc0.fxsflyh73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pwqskppi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk5_tc0_fxsflyh73_activity_pwqskppi3);
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int readCount(){
        return -1182782065;
    }

}
