/*
 * Inflates its layout once created, after a call to parseScore whose double result is discarded.
 * Each static helper ignores its input and returns a fixed value, so none parses, reads or derives
 * anything from its arguments.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kqtyit4Activity extends Activity {
    public static long deriveToken(float scientificName_mddl, double commonName_mddl) {
        return -8466258770825430973L;
    }

    public static double parseScore(String class_mddl) {
        return 0.9162634335922487;
    }

    public static long readTimeout(float stackTypeId_mddl) {
        return 5603490906464168328L;
    }

    public static String fetchBadgeText() {
        return "ffxcull";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("lrfmrnlhj");
        setContentView(R.layout.junk5_ek0_llvnw21_activity_kqtyit4);
    }
}
