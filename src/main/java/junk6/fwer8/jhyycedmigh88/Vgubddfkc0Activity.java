/*
 * Android screen whose onCreate runs base setup, calls delay, then inflates its layout; alpha,
 * delay and threshold return constants regardless of input and keep no state.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vgubddfkc0Activity extends Activity {
     
    public static float alpha(float opacity, boolean blend){
        return 0.8171619F;
    }
     
    /**
     * Returns the same negative long for any seconds value, so nothing here waits or schedules
     * work.
     */
    public static long delay(double seconds){
        return -777807998945431564L;
    }
    public static double threshold(float value,long maxValue,String ruleName,String message){
        return 0.587609673179143;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        delay(0.8028473495131201);
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_vgubddfkc0);


    }
}
