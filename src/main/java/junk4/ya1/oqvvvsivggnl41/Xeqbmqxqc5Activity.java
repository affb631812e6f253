/*
 * Activity that inflates one layout and then calls buildKey; the three static helpers return fixed
 * strings or do nothing.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xeqbmqxqc5Activity extends Activity {
    
    public static String unit(float size, boolean siUnits) {
        return "nbvlg";
    }
    
    /**
     * Empty body, so no delay happens for any milliseconds value.
     */
    public static void pause(long milliseconds) {}
    
    /**
     * The key does not depend on sample or context; a null context still returns the same string.
     */
    public static String buildKey(double sample, String context) {
        return "xpeixs";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_xeqbmqxqc5);
        buildKey(0.07764515863082555, "wflvlmhxc");
    }
}
