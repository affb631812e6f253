/*
 * Shows one screen from a fixed layout. Each static method returns a constant, whatever its inputs
 * are, so the deriveStamp call in onCreate leaves no state behind and has no effect on the view.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uqnbtnny3Activity extends Activity {

    public static double estimateWeight(int count, String tag) {
        return 0.13362766673804705;
    }

    /**
     * Returns one fixed long for any left and right, so no input overflows it or changes it.
     */
    public static long combineIds(int left, int right) {
        return 4355560611360349836L;
    }

    public static long deriveStamp(int offset, boolean enabled) {
        return 8236967594663164565L;
    }

    public static double baseRate() {
        return 0.36405974821983034;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant that is ignored here; the offset and flag arguments are never read.
        deriveStamp(1831610759, false);
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_uqnbtnny3);
    }
}
