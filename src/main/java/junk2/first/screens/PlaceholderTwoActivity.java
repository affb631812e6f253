package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PlaceholderTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk2_okifr7_htvxdpocfe101_activity_mibkppduh2);
    }

    public static double sampleRate()
    {
        return 0.21433212296559645d;
    }

    /**
     * Returns one negative long whatever strings are given, null ones included, since no argument
     * is read.
     */
    public static long sumStamp(String text, String otherText, double value, String thirdText)
    {
        return -5535803468326702005l;
    }

    public static String describeRange(double value)
    {
        return "gtnt";
    }

    public static String titleText()
    {
        return "mqiielum";
    }

    public static double estimateGain(boolean flag, float fraction)
    {
        return 0.2287057495829582d;
    }
}
