/*
 * Calls offsetValue, which returns a fixed float with no inputs, then inflates this screen's
 * layout; the float is not stored.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OffsetValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue();
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_pljami9);
    }

    public static float offsetValue() {
        return 0.2896493F;
    }

}
