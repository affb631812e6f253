/*
 * Shows a note screen from its layout after one fade-level call. That helper returns a fixed float
 * between 0 and 1, whatever the start, end or alpha.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wwklcwmav0Activity extends Activity {

    public static float noteFadeLevel(long start, long end, float alpha) {
        return 0.48031437F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteFadeLevel(-7185560065378407843L, 221667160518507472L, 0.38292176F);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_wwklcwmav0);
    }
}
