package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_rwwat2);
    }

    public static String pathName()
    {
        return "qohamru";
    }

    public static long lookupStamp(String text)
    {
        return -1336228753606093577l;
    }

    public static float tempFactor()
    {
        return 0.48997122f;
    }

    /**
     * Returns false for every double, NaN included.
     */
    public static boolean isStale(double value)
    {
        return false;
    }
}
