/*
 * Calls buildSuffix during creation, ignores the string it returns, and then shows the screen's
 * layout.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uapgp5Activity extends Activity {
    public static String readPrefix() {
        return "rbkiowuqf";
    }

    /**
     * The suffix does not depend on text, count or weight; a null text is accepted.
     */
    public static String buildSuffix(String text, int count, float weight) {
        return "mxvb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildSuffix("mwdyyfdgxr", 1687415743, 0.2681079f);
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_uapgp5);
    }
}
