/*
 * Calls computeScale, discarding its float result, then sets the layout. The remaining helpers are
 * fixed: an empty logger and a readiness check.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hyolqhqdj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is dropped before the layout is set.
        computeScale();
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_hyolqhqdj9);
    }

    /**
     * Empty body; the message is not written anywhere.
     */
    public static void logMessage(String message){
    }

    public static float computeScale(){
        return 0.7869361F;
    }

    /**
     * Always reports true.
     */
    public static boolean isReady(){
        return true;
    }

}
