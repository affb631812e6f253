/*
 * Android screen whose onCreate runs base setup, calls text with literal arguments, then inflates
 * its layout; capacity, brightness, volume and text each return a constant and keep no state.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vcbidiap7Activity extends Activity {
    
    public static long capacity(float count,long interval, long b, double value){
        return 725620790030815559L;
    }
    
    public static float brightness(double score,boolean result,int stock, boolean verb){
        return 0.7966485F;
    }
    
    public static float volume(boolean extra){
        return 0.3713553F;
    }
    /**
     * Returns the same literal for any a, i and l; the string passed in is never read.
     */
    public static String text(String a, int i, boolean l){
        return "buvavuemrp";
    }
    
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        text("bijfybiqm",2051529574,false);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_vcbidiap7);


    }
}
