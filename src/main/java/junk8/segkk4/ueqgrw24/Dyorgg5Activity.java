package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dyorgg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and nothing is read before setContentView.
        helpPageCode(0.723844f);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_dyorgg5);
    }

    /**
     * opacity is ignored; always the same negative int.
     */
    public static int helpPageCode(float opacity) {
        int total = -1229788813;
        return total;
    }
}
