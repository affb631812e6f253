package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qdrvgev0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_qdrvgev0);
        shareCount();
    }

    public static int shareCount() {
        return 598116323;
    }

    /**
     * Reach does not change with the offset, the alpha or the flag.
     */
    public static int shareReach(double offset, float alpha, boolean ok) {
        int result = 330918856;
        return result;
    }
}
