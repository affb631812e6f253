/*
 * Calls a float helper with a literal flag and double, then sets one layout on creation.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eqpavsna3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFloat(false, 0.37037364482283963);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_eqpavsna3);
    }

    /**
     * Returns the same float for both flag values.
     */
    public static float fixedFloat(boolean flag, double doubleValue) {
        return 0.3771246F;
    }
}
