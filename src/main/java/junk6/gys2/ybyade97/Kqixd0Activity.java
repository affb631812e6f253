/*
 * Android screen whose onCreate runs base setup, calls label, then inflates its layout; scale,
 * label and seed return constants independent of their arguments and keep no state.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kqixd0Activity extends Activity {
    
    public static double scale(long key,boolean required){
        return 0.7395167912700044;
    }
    
    public static String label(long timestamp,double count){
        return "jhcqaryst";
    }
    
    /**
     * Returns the same long on every call, so it never produces a varying sequence.
     */
    public static long seed(double newValue,int timeout,float min){
        return 1928706598893986272L;
    }
    
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        label(7875858890455618656L,0.16228507327074204);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_kqixd0);


    }
}
