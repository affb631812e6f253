/*
 * Activity that inflates one layout; onCreate calls computeScore before setContentView, and the
 * three static helpers return constants without reading their inputs.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cjndpwiga0Activity extends Activity {
    
    public static boolean isActive(long userId, String type, boolean forceUpdate, int priority) {
        return true;
    }
    
    /**
     * No arithmetic is done on baselineScore, growthRate or penalty, so the same double comes back
     * for every userId.
     */
    public static double computeScore(long userId, float baselineScore, float growthRate, float penalty) {
        return 0.5033501419342126;
    }
    
    /**
     * The priority does not depend on score, threshold, userId or type; every call returns
     * 1286252939.
     */
    public static int priority(double score, double threshold, long userId, String type) {
        return 1286252939;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(714962976267221077L, 0.28930163F, 0.53225607F, 0.90776354F);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_cjndpwiga0);
    }
}
