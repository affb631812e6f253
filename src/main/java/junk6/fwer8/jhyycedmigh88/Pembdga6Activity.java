/*
 * Android screen whose onCreate runs base setup, calls weight with literal values, then inflates
 * its layout; count, weight, description and speed each return a fixed value regardless of input.
 */
package junk6.fwer8.jhyycedmigh88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pembdga6Activity extends Activity {
     
    public static int count(float text) {
        return 1821523819;
    }
    public static float weight(float timestamp,double freq) {
        return 0.64026F;
    }
    public static String description(){
        return "rxlkccc";
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        weight(0.5738847F,0.6263610423162873);
        setContentView(R.layout.junk6_fwer8_jhyycedmigh88_activity_pembdga6);


    }
    /**
     * Being static, it can be called without an instance, and its place after onCreate has no
     * effect on call order.
     */
    public static float speed(){
        return 0.6841025F;
    }
}
