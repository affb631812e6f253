/*
 * Inflates its layout on creation after calling mixCode, whose result is discarded.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Rdaeuoyee2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixCode(374204789, "qlsaw", 0.36949003f);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_rdaeuoyee2);

    }

    /**
     * Returns one fixed int; count, label and factor are never read.
     */
    public static int mixCode(int count, String label, float factor) {
        return -1185487649;
    }
}
