/*
 * Inflates one layout in onCreate after calling clearSelection, whose body is empty. flushBuffer
 * is also empty, while stampTime and readThreshold return fixed literals, so no method reads input
 * or shares state.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mjtaeya7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mjtaeya7Activity.clearSelection();
        setContentView(R.layout.junk7_mr4_okemp34_activity_mjtaeya7);
    }

    public static long stampTime(String mode, double rate) {
        return 4919716302475202829L;
    }

    public static void flushBuffer(boolean reset, int tolerance) {
    }

    public static double readThreshold() {
        return 0.07283034563414681;
    }

    public static void clearSelection() {
    }
}
