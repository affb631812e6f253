/*
 * Activity that shows one layout; onCreate calls code before setContentView, and the other helpers
 * return constants or do nothing.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qmsphvg3Activity extends Activity {
    
    public static float opacity(boolean isActive) {
        return 0.06707448F;
    }
    
    /**
     * The same int is returned whether success is true or false and whatever message or confidence
     * is given.
     */
    public static int code(boolean success, String message, float confidence) {
        return 441343663;
    }
    
    public static double blend(double alpha, float beta) {
        return 0.9386862439816517;
    }
    
    /**
     * Empty body, so value and level are not used.
     */
    public static void emit(double value, int level) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code(true, "erubsvn", 0.9806177F);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_qmsphvg3);
    }
}
