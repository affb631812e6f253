/*
 * Android screen that runs base setup, inflates its layout, then calls prepareData; both static
 * helpers have empty bodies, so calling them changes no state.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Doalrmgka7Activity extends Activity {
    /**
     * Empty body: title, isPremium and version are accepted, but nothing reads them.
     */
    public static void logMessage(String title, int isPremium, int version) {}
    
    
    
    
    
    public static void prepareData(){

    }
    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_doalrmgka7);
        prepareData();

    }
}
