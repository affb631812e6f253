/*
 * Sets the content view to its layout and only then calls estimateDelay, whose double result is
 * dropped. The static helpers never read their arguments, and each returns the same string,
 * boolean or double on every call.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gaiuwn3Activity extends Activity {
    public static String buildBubbleText(boolean weekDay_mddl, long weddingYear_mddl) {
        return "deifmjqgxo";
    }

    /**
     * Reports true for any gift text and amount, even null or negative.
     */
    public static boolean isMessageSent(String newGift_mddl, long amount_mddl) {
        return true;
    }

    public static double estimateDelay(boolean deliveryAuth_mddl, long deliveryBulkyCost_mddl, String deliveryBase_mddl) {
        return 0.20618440191003895;
    }

    public static String formatTimestamp(int hours_mddl, double timestamp_mddl, String msgPrefix_mddl, int oldestId_mddl) {
        return "seffidvi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_gaiuwn3);
        estimateDelay(true, 8914339963168770803L, "nib");
    }
}
