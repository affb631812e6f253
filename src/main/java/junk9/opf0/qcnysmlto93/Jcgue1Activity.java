/*
 * Shows a fixed layout on creation after calling getCode, whose constant result onCreate does not
 * keep, so the call has no effect on what is shown.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jcgue1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_jcgue1);
    }

    public static int getCode() {
        return 1919637048;
    }
}
