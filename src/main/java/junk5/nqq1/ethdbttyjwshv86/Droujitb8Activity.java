/*
 * Sets this screen's content from its layout resource and then calls computeTokenId, discarding
 * the result. Each static helper returns a fixed value that does not depend on its arguments.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Droujitb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_droujitb8);
        // Runs after setContentView, so the view hierarchy already exists; the returned long is
        // dropped, so the call has no visible effect here.
        computeTokenId("jxlgqdabev", 0.4805569F, "lidsirix");
    }

    /**
     * Returns the same negative long on every call, whatever the prefix, weight or suffix.
     */
    public static long computeTokenId(String prefix, float weight, String suffix){
        return -5450194006241947109L;
    }

    /**
     * Returns one constant for any pair of bounds.
     */
    public static long computeSpanMillis(double start, double end){
        return 5720784651356039846L;
    }

    /**
     * Returns one constant float; clamp and the other inputs do not change it.
     */
    public static float scaleFactor(float base, boolean clamp, double multiplier, float offset){
        return 0.45922053F;
    }

}
