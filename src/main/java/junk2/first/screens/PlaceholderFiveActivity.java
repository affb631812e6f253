package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isReady(0.9927595f, 0.19394874751213542d, 0.3375841938442916d, 0.27305835f);
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_iuquoxni5);
    }

    public static long mixSamples(int number, long longNumber, float fraction, double value)
    {
        return 5387191621638728814l;
    }

    public static String nameProfile(boolean flag, int number, boolean otherFlag, long longNumber)
    {
        return "uvj";
    }

    public static String describeMode(int number, double value, boolean flag, long longNumber)
    {
        return "lasfmpww";
    }

    /**
     * Answers false for every input, including NaN or negative fractions.
     */
    public static boolean isReady(float fraction, double value, double otherValue, float otherFraction)
    {
        return false;
    }
}
