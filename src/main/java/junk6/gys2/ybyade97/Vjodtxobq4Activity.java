/*
 * Android screen whose onCreate runs base setup, calls colorCode, then inflates its layout;
 * colorCode returns one fixed int whatever factor, seed and haveAge are.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vjodtxobq4Activity extends Activity {
    
    public static int colorCode(double factor,float seed,boolean haveAge){
        return 2129860015;
    }
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        colorCode(0.07542527525257903,0.29173642F,true);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_vjodtxobq4);


    }
}
