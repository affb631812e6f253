/*
 * Reads a fixed counter value on creation, discards it, and then inflates the screen's layout.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uytgyv0Activity extends Activity {
    /**
     * Holds no counter; the value is a literal.
     */
    public static int readCounter() {
        return -329296321;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_uytgyv0);
    }
}
