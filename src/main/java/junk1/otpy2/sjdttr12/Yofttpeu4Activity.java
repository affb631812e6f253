/*
 * Holds static layer helpers with fixed results and an empty addLayer; onCreate calls addLayer
 * once and then inflates this activity's layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yofttpeu4Activity extends Activity {
    /**
     * Answers false for any tag, so no layer is ever reported present.
     */
    public static boolean hasLayer(String tag)  {
        return false;
    }
    public static String layerName(long start, long end, long step)  {
        return "acgnrrnye";
    }
    public static void addLayer(String cmd, float factor)  {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addLayer("kko", 0.124693274f);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_yofttpeu4);
    }
}
