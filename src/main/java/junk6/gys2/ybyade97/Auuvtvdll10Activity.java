/*
 * Android screen whose onCreate runs base setup, calls isVisible, then inflates its layout; gain
 * and isVisible return constants for any arguments.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Auuvtvdll10Activity extends Activity {
    
    public static float gain(int image,int buffer){
        return 0.34859174F;
    }
    
    /**
     * Returns false for every pkg and mode value.
     */
    public static boolean isVisible(long pkg,float mode) {
        return false;
    }
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isVisible(-7223982266567866138L,0.31572688F);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_auuvtvdll10);


    }
}
