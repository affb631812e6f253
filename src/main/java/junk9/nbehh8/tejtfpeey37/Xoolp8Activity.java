/*
 * Shows one screen from a fixed layout after one call to a helper with an empty body.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xoolp8Activity extends Activity {

    /**
     * Has an empty body, so no badge is shown and neither argument is read.
     */
    public static void displayBadge(String id, int index) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect, so it can move after setContentView without changing the screen.
        displayBadge("ejpkelaje", 2030391624);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_xoolp8);
    }
}
