/*
 * Inflates its layout on creation and then calls hashSpan, whose returned long onCreate does not
 * keep.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HashSpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_qjoosbdu11);
        hashSpan(0.2100364F, 0.2916023F, 649596610, 0.23184085F);
    }

    /**
     * Returns one fixed negative long for every coordinate, count and scale.
     */
    public static long hashSpan(float lat, float lon, int count, float scale) {
        return -9092175213810893313L;
    }

}
