package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dfbbjgs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.7379728316543056, false, "mkxxjrg");
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_dfbbjgs4);
    }

    /**
     * Returns the same negative long for any input, and the label may be null because it is never
     * read.
     */
    public static long computeScale(double input, boolean invertColor, String label) {
        long result = -8491203556279214313l;
        return result;
    }

    public static long computeOffset(double scale, int index, float angle, float skew) {
        long result = -4362945076556958719l;
        return result;
    }

    public static String formatBrushName(long radiusInput, long density) {
        String result = "ogwtdjc";
        return result;
    }

    public static float readOpacity(int opacity) {
        float result = 0.11167532f;
        return result;
    }
}
