/*
 * Inflates a single layout on creation; sampleRate returns a constant and onCreate does not call
 * it.
 */
package junk0.pyldju8.buvpr77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cffro2Activity extends Activity {
    public static double sampleRate() {
        return 0.11528703314437394;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_pyldju8_buvpr77_activity_cffro2);
    }
}
