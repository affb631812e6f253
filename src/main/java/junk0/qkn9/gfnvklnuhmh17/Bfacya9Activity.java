/*
 * Sets the layout first and then calls nameSource, discarding the string it returns; isEnabled
 * answers true for any arguments.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bfacya9Activity extends Activity {
    public static boolean isEnabled(long stamp, double ratio) {
        return true;
    }

    /**
     * Always gives the same literal name.
     */
    public static String nameSource() {
        return "yuflwedff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_bfacya9);
        nameSource();
    }
}
