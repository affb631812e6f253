/*
 * Shows one screen from a fixed layout. Both helpers return constants without reading their
 * inputs, and onCreate calls renderName and ignores the string it returns.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ljxqwuh3Activity extends Activity {

    public static int countItems(String key) {
        return -863406858;
    }

    /**
     * Returns the same string for any seed, index and flag.
     */
    public static String renderName( long seed, int index, boolean enabled) {
        return "jjiewwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is not shown anywhere, because the result is dropped before setContentView.
        renderName(-2361627668169053906L, 341204289, true);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_ljxqwuh3);
    }
}
