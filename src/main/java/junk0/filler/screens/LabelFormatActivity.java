/*
 * Calls formatLabel with a literal before showing a fixed layout and drops the result. Both static
 * methods return constants, and formatLabel returns the same string for any input, null included.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LabelFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("exariey");
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_alyvykqy2);
    }

    public static String formatLabel(final String text) {
        return "olcqqlylf";
    }

    public static long getHashSeed() {
        return -6193393849861739260L;
    }
}
