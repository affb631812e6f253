/*
 * Android screen whose onCreate runs base setup and inflates its layout; its static helpers either
 * return constants or do nothing.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nrrmldw3Activity extends Activity {
    
    /**
     * Returns true for any name, null included.
     */
    public static boolean isSupported(String name){
        return true;
    }
    
    
    public static void applyFilter(int threshold,float weight,boolean select){}
    
    
    public static int version(){
        return -714587264;
    }
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gys2_ybyade97_activity_nrrmldw3);


    }
}
