/*
 * Inflates one layout on creation and has one static method, which takes no inputs and returns a
 * constant string.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Amnyq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_amnyq9);
    }

    public static String fixedText() {
        return "pisqnfoe";
    }
}
