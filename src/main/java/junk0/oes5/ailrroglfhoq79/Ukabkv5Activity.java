/*
 * Calls adjustRatio during creation and then shows its layout.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ukabkv5Activity extends Activity {
    /**
     * Returns the same ratio for any input, including NaN or negative values, because the argument
     * is never read.
     */
    public static double adjustRatio(double ratio) {
        return 0.8573749549725321;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustRatio(0.5501624601822143);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_ukabkv5);
    }
}
