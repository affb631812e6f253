/*
 * Inflates one layout in onCreate after calling adjustStroke, which has an empty body, so the
 * screen depends only on the layout resource.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sftyo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sftyo5Activity.adjustStroke(0.22015327F, false);
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_sftyo5);
    }

    public static void adjustStroke(float strength, boolean invert) {
    }
}
