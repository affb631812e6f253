/*
 * Inflates its layout first and only then calls prepareLayout, which has an empty body and so
 * changes none of the views.
 */
package junk0.pyldju8.buvpr77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mbfpkvj4Activity extends Activity {
    public static void prepareLayout() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_pyldju8_buvpr77_activity_mbfpkvj4);
        prepareLayout();
    }
}
