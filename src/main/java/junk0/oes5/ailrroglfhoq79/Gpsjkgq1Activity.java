/*
 * Shows one layout on creation, calling lookupCount first; lookupCount and computeSlot each return
 * a constant and ignore their flags, strings and numbers.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gpsjkgq1Activity extends Activity {
    public static int lookupCount(boolean flag, String first, String second) {
        return 36807909;
    }

    public static int computeSlot(boolean flag, boolean other, float scale, double ratio) {
        return 914804842;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null strings would also be accepted here, since lookupCount never reads them.
        lookupCount(true, "rvqll", "mmibpd");
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_gpsjkgq1);
    }
}
