/*
 * Shows one screen from a fixed layout. The static helpers return constants without reading their
 * inputs. onCreate calls shouldSnap and does not use the boolean it returns.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hvrvyj6Activity extends Activity {

    public static String buildCaption( float ratio, double scale, long offset) {
        return "tdkskslw";
    }

    public static long seedValue() {
        return 4419339056933700669L;
    }

    /**
     * Returns false for any scale and offset.
     */
    public static boolean shouldSnap( float scale, long offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The snap answer is discarded before the layout is inflated, so it cannot change how the
        // layout is shown.
        shouldSnap(0.16505891F, -6254689842537694695L);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_hvrvyj6);
    }
}
