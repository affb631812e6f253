/*
 * Calls codeRate with a fixed offset and code, then inflates this screen's layout; codeRate
 * returns one constant double for any input.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CodeRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeRate(1856956797, "jxwu");
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_kbgdn6);
    }

    public static double codeRate(int offset, String code) {
        return 0.3487375887297477;
    }

}
