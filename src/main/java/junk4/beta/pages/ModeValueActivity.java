/*
 * Calls modeValue and then inflates its layout; modeValue returns a fixed negative int and
 * isEnabled always returns true, with no state behind either.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ModeValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeValue();
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_irhbldkny5);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int modeValue() {
        return -1534302529;
    }

}
