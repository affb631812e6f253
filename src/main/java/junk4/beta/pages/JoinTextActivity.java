/*
 * Calls joinText before inflating the layout; the join helpers return fixed strings rather than
 * combining their inputs, and resetText does nothing.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class JoinTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinText("oplireqtr", 0.15317851F, 0.12102693F);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_okqtvp11);
    }

    /**
     * The label, weight and scale are not part of the returned string.
     */
    public static String joinText(String label, float weight, float scale) {
        return "lohfjuyjc";
    }

    public static String joinLabel(boolean flag, float weight, String label, long seed) {
        return "uxdovjrqn";
    }

    public static void resetText() {
        return;
    }

}
