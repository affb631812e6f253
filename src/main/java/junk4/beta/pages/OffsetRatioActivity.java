/*
 * Calls offsetRatio, which takes no input and returns a fixed float, before inflating this
 * screen's layout; the float is not kept.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OffsetRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetRatio();
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_jwuenab9);
    }

    public static float offsetRatio() {
        return 0.21964717F;
    }

}
