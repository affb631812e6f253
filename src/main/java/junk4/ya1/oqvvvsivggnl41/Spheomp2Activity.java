/*
 * Activity that inflates one layout after calling rank; the other static helpers return constants
 * or do nothing and read none of their arguments.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Spheomp2Activity extends Activity {
    
    public static int rank(String tier, float score, boolean premium) {
        return -779599875;
    }
    
    public static void log(String message) {}
    
    /**
     * Neither string is compared, so this reports true even for different or null strings.
     */
    public static boolean same(String a, String b) {
        return true;
    }
    
    /**
     * The key and positive flag are ignored; every call returns 0.8197497591756375.
     */
    public static double sample(boolean positive, String key) {
        return 0.8197497591756375;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rank("lvauk", 0.47648686F, false);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_spheomp2);
    }
}
