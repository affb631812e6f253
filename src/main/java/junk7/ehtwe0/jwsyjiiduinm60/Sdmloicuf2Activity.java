/*
 * Inflates one layout in onCreate and then calls buildCaption, which returns a fixed string
 * without reading its arguments, so calling it after setContentView leaves the screen unchanged.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sdmloicuf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_sdmloicuf2);
        Sdmloicuf2Activity.buildCaption(0.26514176412142665, "wqannymvir", 6794454194588429385L);
    }

    public static String buildCaption(double opacity, String color, long total) {
        return "yeterxka";
    }
}
