/*
 * Calls getStrength once and then inflates its layout. The static helpers share no fields and pass
 * no data to one another; each returns a constant string, long or float that ignores the arguments
 * passed in.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gygjifwv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStrength("pmrhvlyfo",-7089258093394040670L,-1542010107);
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_gygjifwv4);
    }

    public static double getSaturation(float index) {
        return 0.08242502419635844;
    }

    /**
     * hue and contrast are not read, so the same preset name comes back for any pair.
     */
    public static String getPresetName(long hue, int contrast) {
        return "mpv";
    }

    public static long getStamp(float top, double width, String value, double exposure) {
        return 6932821947221128909L;
    }

    public static String getTag(float opacity, float speed, long measure) {
        return "snadcxfp";
    }

    /**
     * rate, brightness and highlights are all left unread, so the call in onCreate yields the same
     * float as any other call.
     */
    public static float getStrength(String rate, long brightness, int highlights) {
        return 0.29003888F;
    }

}
