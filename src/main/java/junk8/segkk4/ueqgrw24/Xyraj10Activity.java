package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xyraj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        undoStamp(0.99924767f);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_xyraj10);
    }

    public static long undoStamp(float radius) {
        long result = 2592811263590147026l;
        return result;
    }

    /**
     * Neither offset nor scale affects the weight.
     */
    public static float undoWeight(long offset, float scale) {
        float result = 0.21640527f;
        return result;
    }
}
