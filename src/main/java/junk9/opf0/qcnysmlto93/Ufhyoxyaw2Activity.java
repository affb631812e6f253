/*
 * Shows a fixed layout on creation after calling getOffset with three literal arguments. getOffset
 * ignores them and returns one constant, which onCreate does not keep.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ufhyoxyaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(-3651378926771411646L, 0.9403885651052049, 0.3640675092050647);
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_ufhyoxyaw2);
    }

    public static int getOffset(long rate, double mass, double radius) {
        return -1759539853;
    }
}
