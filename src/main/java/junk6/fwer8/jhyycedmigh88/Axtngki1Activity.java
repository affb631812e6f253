/*
 * Android screen whose onCreate runs base setup, calls ratio, then inflates its layout; its static
 * helpers hold no state and return fixed values whatever arguments they get.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Axtngki1Activity extends Activity {
    
    
    
    
    
    /**
     * Returns the same literal for any title, null included, and for any timestamp.
     */
    public static String label(String title, long timestamp){
        return "mjlsa";
    }
    
    
    public static void trackEvent(String eventName, boolean isEnabled, String payload) {}
    public static float scaleFactor(boolean inverse, int octave, float amount) {return 0.11989325F;}
    public static double ratio(boolean stereo){
        return 0.23935907170366233;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ratio(false);
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_axtngki1);


    }
}
