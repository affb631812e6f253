/*
 * Sets this screen's layout and calls nothing else. The static helpers each return a constant or
 * do nothing.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fcfnmkdu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_fcfnmkdu10);
    }

    /**
     * Always returns true, whatever value and threshold are.
     */
    public static boolean checkThreshold(long value, double threshold){
        return true;
    }

    /**
     * Returns a fixed negative int for any pattern, tolerance, weight and limit.
     */
    public static int countMatches(String pattern, float tolerance, double weight, long limit){
        return -29725612;
    }

    /**
     * Returns the same negative int for any distance, including zero.
     */
    public static int countSteps(double distance){
        return -2039479764;
    }

    /**
     * Empty body; no listener is notified.
     */
    public static void notifyListeners(double value){
    }

    /**
     * Returns one constant double for any key.
     */
    public static double computeAverage(String key){
        return 0.061460654365101064;
    }

}
