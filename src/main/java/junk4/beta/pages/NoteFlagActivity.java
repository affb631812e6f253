/*
 * Inflates its layout, then calls noteFlag, which returns immediately and records nothing for
 * either flag value.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class NoteFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_rnaqrc0);
        noteFlag(true);
    }

    /**
     * Gives the same label for any scale, offset and flag.
     */
    public static String noteLabel(float scale, int offset, boolean flag) {
        return "nrtcjj";
    }

    public static void noteFlag(boolean flag) {
        return;
    }

}
