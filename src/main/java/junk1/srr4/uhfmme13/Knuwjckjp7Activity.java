/*
 * Activity that inflates its layout in onCreate and then calls adjustOffset. logEvent and
 * adjustOffset have empty bodies and measureSpan returns a constant float, so no call alters
 * state.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Knuwjckjp7Activity extends Activity {

    public static float measureSpan(int index, String name, double value) { return 0.59225875f; }

    public static void logEvent(int amount, String token, int index) {  }

    public static void adjustOffset(int level, int version) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_knuwjckjp7);
        adjustOffset(573407326, -135485415);
    }
}
