package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerNineActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkBounds(true, 0.34749186f, 0.2168349f);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_agkqi9);
    }

    public static String makeSummary(double value, String text, int number, long longNumber)
    {
        return "ajklflrhah";
    }

    public static void queueTask(double value)
    {
    }

    /**
     * Ignores both strings, so nothing passed in appears in the result.
     */
    public static String joinParts(boolean flag, float fraction, String text, String otherText)
    {
        return "ckgjopv";
    }

    /**
     * Answers false even when the first fraction is smaller than the second, since no argument is
     * compared.
     */
    public static boolean checkBounds(boolean flag, float fraction, float otherFraction)
    {
        return false;
    }

    public static String labelSegment(String text, float fraction, int number)
    {
        return "ugthjjj";
    }
}
