/*
 * Sets the layout on creation after calling loadTitle, which returns a fixed string and does not
 * apply it to any view.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yvalyfjra9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loadTitle();
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_yvalyfjra9);
    }

    public static String loadTitle() {
        return "ktbqwaa";
    }
}
