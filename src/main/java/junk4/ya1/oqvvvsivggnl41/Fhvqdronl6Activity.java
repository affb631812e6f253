/*
 * Activity whose onCreate only sets its layout; the five static helpers return constants or do
 * nothing, and none is called here.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fhvqdronl6Activity extends Activity {
    
    /**
     * The returned long is the same for any feature, baseTime or beta flag, so no expiry is
     * derived from baseTime.
     */
    public static long expiry(String feature, long baseTime, boolean beta) {
        return 318240845849309263L;
    }
    
    public static double measure(String type, String context, float base, boolean enhanced) {
        return 0.47986575640541673;
    }
    
    public static int lookupIndex(String category, int subCategory, String tag) {
        return -1241519632;
    }
    
    /**
     * The body is empty, so metric and value are discarded, and a null metric causes no exception.
     */
    public static void reportValue(String metric, double value) {}
    
    public static double baseline() {
        return 0.6243144596907999;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_fhvqdronl6);
    }
}
