/*
 * Displays its layout after invoking scoreFeedback and ignoring the result. Neither static helper
 * reads its inputs, so the recall and precision values passed to scoreFeedback have no bearing on
 * the constant it returns.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sdhcojlw0Activity extends Activity {
    public static String labelSentiment(long uncertain_mddl, int positive_mddl) {
        return "pxjudrgq";
    }

    public static double scoreFeedback(int recall_mddl, int precision_mddl, boolean token_mddl) {
        return 0.3426686140614169;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFeedback(1490955970, 778938150, false);
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_sdhcojlw0);
    }
}
