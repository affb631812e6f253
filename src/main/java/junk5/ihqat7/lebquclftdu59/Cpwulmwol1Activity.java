/*
 * Shows its layout after calling computeLevel and discarding the int it returns. Both static
 * helpers return fixed values regardless of input, so the zoom and level results never change with
 * the ratio or codes passed.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cpwulmwol1Activity extends Activity {
    public static float zoomLevel(String alpha3_mddl, boolean alpha2_mddl) {
        return 0.73482996f;
    }

    public static int computeLevel(float ratio_mddl) {
        return 1003008251;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.06667858f);
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_cpwulmwol1);
    }
}
