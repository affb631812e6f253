/*
 * On creation, runs the empty refreshView and then inflates this screen's layout; no state is kept
 * between calls.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pjoqolfd7Activity extends Activity {
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_pjoqolfd7);
    }
}
