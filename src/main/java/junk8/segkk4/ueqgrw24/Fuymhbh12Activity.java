package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fuymhbh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_fuymhbh12);
        layerOpacity(1846717918, 0.46641093f, 0.53867877f);
    }

    public static double layerOpacity(int zoom, float center_x, float center_y) {
        double result = 0.2493022800553668;
        return result;
    }

    /**
     * Takes no input and yields the same title on each call.
     */
    public static String layerTitle() {
        String result = "afj";
        return result;
    }
}
