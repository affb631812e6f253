/*
 * Holds five static color helpers that each return one constant and read none of their parameters;
 * onCreate calls only scaleColor, then inflates its layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Efkrrqu11Activity extends Activity {
    public static String buildColorName(long seed, String prefix, float scale) { return "eeoe"; }
    public static double scaleColor(float value)  {
        return 0.4752919657457906;
    }
    public static float blendColor(float intensity, double factor)  {
        return 0.934648f;
    }
    /**
     * Returns the same int for every seed, so any two seeds collide.
     */
    public static int hashColor(long seed)  {
        return 293524898;
    }
    /**
     * Reports true even for zero alpha.
     */
    public static boolean isColorVisible(float alpha, boolean darkMode)  {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleColor(0.047735512f);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_efkrrqu11);
    }
}
