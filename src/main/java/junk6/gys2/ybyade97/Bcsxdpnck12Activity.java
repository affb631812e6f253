/*
 * Android screen whose onCreate runs base setup, calls saveRecord with literal values, then
 * inflates its layout; margin, tag and isLocked return constants, and saveRecord does nothing.
 */
package junk6.gys2.ybyade97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bcsxdpnck12Activity extends Activity {
    
    
    public static float margin(){
        return 0.078142285F;
    }
    
    public static String tag(){
        return "vslg";
    }
    
    public static boolean isLocked(long identifier){
        return false;
    }
    
    /**
     * Empty body, so the call in onCreate writes no record.
     */
    public static void saveRecord(String foldername,long text, boolean id){}
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        saveRecord("jxagvp",-3303001154294775479L,true);
        setContentView(R.layout.junk6_gys2_ybyade97_activity_bcsxdpnck12);


    }
}
