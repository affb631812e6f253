/*
 * Shows a fixed layout on creation after calling provideFallback and ignoring the string it
 * returns. The static helpers read no parameters and share no state: four return constant values
 * and prepareCache has an empty body.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kxakfue1Activity extends Activity {
    public static String buildHeading(int corner_mddl, float point_mddl, String curve_mddl, float edge_mddl) {
        return "huqyfum";
    }

    public static long mapIndex(int segment_mddl) {
        return 5158626250087125868L;
    }

    public static long deriveOffset(boolean product_mddl, boolean service_mddl) {
        return 6808267096862470052L;
    }

    public static String provideFallback() {
        return "qeg";
    }

    public static void prepareCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not used.
        provideFallback();
        setContentView(R.layout.junk5_ek0_llvnw21_activity_kxakfue1);
    }
}
