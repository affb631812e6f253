/*
 * Shows one screen from a fixed layout. Both static helpers return constants without reading their
 * arguments, and onCreate calls parseWeight only for its discarded result.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gnebgklo0Activity extends Activity {

    /**
     * Returns one fixed double for any tag, null included; the string is never parsed.
     */
    public static double parseWeight(String tag) {
        return 0.586742140678997;
    }

    public static float blendAlpha(double ratio, float offset, float scale) {
        return 0.49505812F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parsed weight is thrown away before the layout is inflated.
        parseWeight("ahjfxxpug");
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_gnebgklo0);
    }
}
