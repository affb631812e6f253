/*
 * Calls describeMode once during creation, discarding its result, then sets this screen's layout.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gxyfepxuf3Activity extends Activity {
    /**
     * Gives the same string for both true and false.
     */
    public static String describeMode(boolean flag) {
        return "jsdavx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(false);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_gxyfepxuf3);
    }
}
