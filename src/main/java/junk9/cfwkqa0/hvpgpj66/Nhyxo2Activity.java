/*
 * Inflates its layout on creation, then calls codeForLabel and ignores the code; clearPending has
 * an empty body.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Nhyxo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_nhyxo2);

codeForLabel(0.19191421381407914, "vucyqyfep", true);
    }

    public static void clearPending() { }

    /**
     * Returns one fixed int for any input, label or flag.
     */
    public static int codeForLabel(double input, String label, boolean level) {
        return 754876497;
    }
}
