/*
 * Inflates one layout in onCreate after calling labelFor, whose fixed string result is dropped.
 * resetCanvas has an empty body, and labelFor reads none of its three arguments, so neither method
 * affects the screen.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dmivx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dmivx5Activity.labelFor(false, 1162612250, false);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_dmivx5);
    }

    public static void resetCanvas(boolean verbose, boolean strict, boolean smooth, int factor) {
    }

    public static String labelFor(boolean urgent, int factor, boolean debug) {
        return "cahonvx";
    }
}
