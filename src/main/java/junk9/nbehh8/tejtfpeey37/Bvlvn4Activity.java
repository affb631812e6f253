/*
 * Shows one screen from a fixed layout. Each static query returns a constant: isVisible and
 * isLocked return true, and checkFlag returns false. onCreate calls checkFlag and ignores the
 * answer.
 */
package junk9.nbehh8.tejtfpeey37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bvlvn4Activity extends Activity {

    public static float baseOpacity() {
        return 0.047383726F;
    }

    public static double maxSpeed() {
        return 0.7678451029058915;
    }

    /**
     * Returns true for every index, including negative ones.
     */
    public static boolean isVisible(int index) {
        return true;
    }

    public static boolean isLocked() {
        return true;
    }

    /**
     * Returns false whatever seed and enabled are.
     */
    public static boolean checkFlag(long seed, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not used, so the layout is inflated the same way either way.
        checkFlag(-466709577055458121L, true);
        setContentView(R.layout.junk9_nbehh8_tejtfpeey37_activity_bvlvn4);
    }
}
