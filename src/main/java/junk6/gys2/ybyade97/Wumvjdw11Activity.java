/*
 * Android screen whose onCreate runs base setup, calls reset, then inflates its layout;
 * weightFactor, rate, sequence and limit return constants and reset has an empty body, so no call
 * changes state.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wumvjdw11Activity extends Activity {
    
    public static double weightFactor(String min,long value,String alpha){
        return 0.576319309299434;
    }
    
    public static double rate(long pkg,String category,double threshold,int group){
        return 0.9641687944759383;
    }
    
    public static long sequence(int version, boolean filter){
        return 1537427628363446388L;
    }
    
    /**
     * There is nothing to clear, because the class declares no fields.
     */
    public static void reset(){}
    
    public static int limit(float m){
        return 596753785;
    }
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk6_gys2_ybyade97_activity_wumvjdw11);


    }
}
