/*
 * Inflates one layout in onCreate and does nothing else; renderOverlay has an empty body and is
 * not called from onCreate.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jclolf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mr4_okemp34_activity_jclolf5);
    }

    public static void renderOverlay(String tag, double rate, int height, int mode) {
    }
}
