/*
 * Shows one screen after calling toggleMode, which has an empty body and keeps no mode state.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qvexbel8Activity extends Activity {


    public static void toggleMode(boolean mu) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android requires the superclass onCreate.
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_qvexbel8);
    }

}
