package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bqksbqhi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither long argument is read, and the version code returned is not kept.
        aboutVersionCode(-5132681565994075592l, -5942363041581123395l);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_bqksbqhi8);
    }

    public static int aboutVersionCode(long itemMinor, long itemMajor) {
        int result = -1507089653;
        return result;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void showAboutDialog() {
    }
}
