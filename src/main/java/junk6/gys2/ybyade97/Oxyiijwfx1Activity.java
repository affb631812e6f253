/*
 * Android screen whose onCreate runs base setup, calls window with literal arguments, then
 * inflates its layout; window and bucket each return a fixed number regardless of input.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oxyiijwfx1Activity extends Activity {
    
    public static long window(String min, long alpha, float lng){
        return -2583322734317063220L;
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        window("iacfu",1728162877482625575L,0.74226713F);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_oxyiijwfx1);


    }
    /**
     * Being static, its place after onCreate does not affect call order.
     */
    public static int bucket(float ratio,int version, long o, long data){
        return -965653572;
    }
}
