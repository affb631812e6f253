/*
 * Android screen whose onCreate runs base setup, calls summary, then inflates its layout; score,
 * position, retryCount and summary each return a constant whatever they receive.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vpvcinf6Activity extends Activity {
    
    public static float score(String text,String success){
        return 0.36681044F;
    }
    
    public static long position(int isopaque,String code,float value){
        return 356267789938791559L;
    }
    
    /**
     * Returns the same negative int on every call; nothing is counted or retried here.
     */
    public static int retryCount(){
        return -289092084;
    }
    
    public static String summary(){
        return "nhttrp";
    }
    
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        summary();
        setContentView(R.layout.junk6_gys2_ybyade97_activity_vpvcinf6);


    }
}
