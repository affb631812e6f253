/*
 * Activity that inflates one layout; five static helpers each return a constant or do nothing, and
 * onCreate calls ratio before setContentView.
 */
package junk4.xauw5.boescqp99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vubfxgrv3Activity extends Activity {
    
    public static double ratio() {
        return 0.7675996038923839;
    }
    
    public static long startTime() {
        return 6079317920412079777L;
    }
    
    public static void adjust(int count, float ratio, boolean inbound) {}
    
    /**
     * Returns the same negative long for every attempt, so the result does not grow as attempt
     * rises.
     */
    public static long delay(int attempt) {
        return -6341846170079065345L;
    }
    
    /**
     * Both n and countSquares are ignored; the result is always -1131397086.
     */
    public static int mode(int n, boolean countSquares) {
        return -1131397086;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();
        setContentView(R.layout.junk4_xauw5_boescqp99_activity_vubfxgrv3);
    }
}
