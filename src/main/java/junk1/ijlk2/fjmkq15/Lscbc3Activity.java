/*
 * Displays one screen from its layout, calling a static query-text helper before setContentView.
 * The five search helpers ignore their inputs and either return constants or do nothing.
 */
package junk1.ijlk2.fjmkq15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lscbc3Activity extends Activity {

    /**
     * Returns false for any query, limit or flags, including a null query, because none of them is
     * read.
     */
    public static boolean searchMatches(String query, int limit, boolean exact, boolean caseSensitive) {
        return false;
    }

    public static double searchRelevance(String query) {
        return 0.3903464221536761;
    }

    public static float searchBoost(double weight) {
        return 0.44289833F;
    }

    public static void recordSearch(int count, long stamp) {
    }

    /**
     * Returns the same string for every id, score and weight.
     */
    public static String searchQueryText(long id, float score, double weight) {
        return "pdeiubhcc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchQueryText(871041275500351463L, 0.8478609F, 0.5704286679959356);
        setContentView(R.layout.junk1_ijlk2_fjmkq15_activity_lscbc3);
    }
}
