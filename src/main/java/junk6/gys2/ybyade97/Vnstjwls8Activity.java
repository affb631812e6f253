/*
 * Android screen whose onCreate runs base setup, calls elapsed, then inflates its layout; elapsed
 * returns a constant and refresh has an empty body.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vnstjwls8Activity extends Activity {
    
    
    /**
     * Reads no clock, so repeated calls return the same value.
     */
    public static long elapsed(long timeout,float total){
        return -8239159670852962333L;
    }
    
    
    
    public static void refresh(float timeout){}
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        elapsed(-7922831066550406965L,0.98507893F);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_vnstjwls8);


    }
}
