/*
 * Inflates the layout first and then calls defaultName; the three static helpers return constants
 * regardless of their parameters.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DefaultNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_iwtpmba1);
        defaultName();
    }

    public static String formatName(float scale) {
        return "yxyntlmg";
    }

    public static String defaultName() {
        return "moplfxdlkn";
    }

    /**
     * Returns the same double for any scale and flag.
     */
    public static double sampleWeight(int scale, boolean flag) {
        return 0.8833287525085487;
    }

}
