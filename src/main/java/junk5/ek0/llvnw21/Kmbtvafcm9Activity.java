/*
 * Creates a screen from one layout, first calling sampleLevel and dropping its constant result.
 * pickTitle and sampleLevel return fixed literals regardless of input, and clearPending does
 * nothing.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kmbtvafcm9Activity extends Activity {
    public static String pickTitle(boolean topic_mddl, double tag_mddl, double genre_mddl, int theme_mddl) {
        return "xatsmiksb";
    }

    public static float sampleLevel(long lootChest_mddl, boolean actorNpc_mddl) {
        return 0.8245089f;
    }

    /**
     * Its body is empty, so calling it has no effect.
     */
    public static void clearPending() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(5367456990883250812L, true);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_kmbtvafcm9);
    }
}
