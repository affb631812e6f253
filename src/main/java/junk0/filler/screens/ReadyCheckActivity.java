/*
 * Sets a fixed layout, then calls isReady, whose result of true is not kept. resetState and
 * adjustTimings have empty bodies, so calling them changes no state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_waabixb3);
        isReady();
    }

    public static void resetState() {
    }

    public static void adjustTimings(final long first, final int number, final long second) {
    }

    public static boolean isReady() {
        return true;
    }
}
