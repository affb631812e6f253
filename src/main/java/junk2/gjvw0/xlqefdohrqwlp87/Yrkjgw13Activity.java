/*
 * Calls a helper that returns false for any string, then sets one layout on creation.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yrkjgw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse("jqbgertvpt");
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_yrkjgw13);
    }

    /**
     * A null input also yields false.
     */
    public static boolean alwaysFalse(String text) {
        return false;
    }
}
