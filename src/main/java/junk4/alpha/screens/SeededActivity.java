/*
 * Calls isSeeded and then inflates the layout; the three static helpers return fixed values or do
 * nothing, and share no state.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SeededActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSeeded();
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_vmwpkx5);
    }

    public static long tokenSeed(String token) {
        return -3670059171968720471L;
    }

    public static void recordSample(double value, double ratio, float weight, long seed) {
        return;
    }

    /**
     * Always true, independent of whether tokenSeed or recordSample was called.
     */
    public static boolean isSeeded() {
        return true;
    }

}
