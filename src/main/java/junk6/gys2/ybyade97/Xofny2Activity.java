/*
 * Android screen whose onCreate runs base setup, calls factor with literal strings and a float,
 * then inflates its layout; rank, step and factor each return a fixed value regardless of input.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xofny2Activity extends Activity {
    
    public static int rank(long state,long min,int turn,float weight){
        return -925915352;
    }
    
    public static float step(int count){
        return 0.40090507F;
    }
    public static double factor(String lng,float nonce,String dis) {
        return 0.5418559688578551;
    }
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        factor("iieopfv",0.31244475F,"recgn");
        setContentView(R.layout.junk6_gys2_ybyade97_activity_xofny2);


    }
}
