package junk8.uj2.wsruhp45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hcbvki7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uj2_wsruhp45_activity_hcbvki7);
        isGalleryLocked(false);
    }

    /**
     * Reports the gallery as locked even when false is passed, which is the value onCreate passes.
     */
    public static boolean isGalleryLocked(boolean willUse) {
        boolean result = true;
        return result;
    }

    public static long galleryItemId(long delay, int speed, boolean valid, long dist) {
        long result = -4116769385705995847l;
        return result;
    }

    public static String galleryCaption(float weight, float total) {
        return "rcntkbo";
    }
}
