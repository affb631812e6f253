/*
 * Runs isValid on two literal strings before showing its layout; isValid and getFactor return
 * constants without consulting any input.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Prjbgcxk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("huabxtxpu", "ofisgkxw");
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_prjbgcxk4);
    }

    /**
     * Returns true without inspecting id or char_sequence, so null or empty strings also pass.
     */
    public static boolean isValid(String id, String char_sequence) {
        return true;
    }

    public static double getFactor() {
        return 0.9048274165739532;
    }

}
