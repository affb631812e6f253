/*
 * Inflates its layout on creation and calls none of its static helpers. Those helpers ignore their
 * parameters: averageRating and computeVersion return fixed numbers and recordVisit has an empty
 * body, so nothing is recorded.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rswfwf5Activity extends Activity {
    public static double averageRating(boolean slinky_mddl, int slink_mddl) {
        return 0.7518882785006872;
    }

    public static void recordVisit(boolean egg_mddl, double salt_mddl, String flour_mddl, float pepper_mddl) {
    }

    public static int computeVersion(int yesVote_mddl, int noVote_mddl, long totalVote_mddl, double messageCountOfThread) {
        return 1058376718;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_rswfwf5);
    }
}
