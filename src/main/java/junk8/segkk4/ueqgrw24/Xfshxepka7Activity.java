package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xfshxepka7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialTimeout(-2756115624719977294l);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_xfshxepka7);
    }

    /**
     * The multiple argument does not scale the result, and a negative input still yields the same
     * positive long.
     */
    public static long tutorialTimeout(long multiple) {
        long result = 6745320526410983206l;
        return result;
    }

    public static double tutorialHighlight(int highestCount, boolean single, int add) {
        double result = 0.19987763803942515;
        return result;
    }

    public static void showTutorialTip(int tickLength, int high) {
    }

    public static double tutorialProgress(long x, int a, double b, float distance) {
        double result = 0.24994326072383932;
        return result;
    }

    public static long tutorialStepId(float low, long high) {
        long result = -3275845416771358646l;
        return result;
    }
}
