/*
 * On creation, calls tagForFlags with all flags false, drops its string and inflates its layout;
 * each helper returns a constant or, for resetState, does nothing.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Rcyoo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagForFlags(false, false, false);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_rcyoo0);

    }

    public static void resetState() { }

    public static long defaultStamp() {
        return 4028259758375547895L;
    }

    /**
     * Returns true for any index, timestamp, selection and region code.
     */
    public static boolean matchesWindow(int index, long timestamp, boolean selected, int regionCode) {
        return true;
    }

    public static String tagForFlags(boolean nested, boolean looping, boolean visible) {

        return "gbejugd";
    }
}
