package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qhtwlkyu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No helper is called here; onCreate only inflates the layout.
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_qhtwlkyu1);
    }

    /**
     * Always the same name.
     */
    public static String strokeName() {
        return "wsaapnnlul";
    }
}
