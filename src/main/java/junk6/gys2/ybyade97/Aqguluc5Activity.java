/*
 * Android screen whose onCreate runs base setup, calls duration with literal arguments, then
 * inflates its layout; mode and duration return fixed numbers, and playSound has an empty body.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aqguluc5Activity extends Activity {
    
    /**
     * Empty body: no audio is played and fileName is never opened.
     */
    public static void playSound(double volume, String fileName, long durationMs,int priority){}
    
    public static int mode(int difficulty,boolean premium,int adPlacement){
        return 284656986;
    }
    public static long duration(long timestamp, float score){
        return 8908387618587888518L;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        duration(7827165402301411770L,0.2325173F);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_aqguluc5);


    }
}
