package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerTenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        baseScale();
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_pffougj10);
    }

    public static boolean isDefault()
    {
        return true;
    }

    /**
     * Returns false for every flag and pair of fractions.
     */
    public static boolean needsRefresh(boolean flag, float fraction, float otherFraction)
    {
        return false;
    }

    public static float baseScale()
    {
        return 0.35682583f;
    }

    public static String tagName(boolean flag, String text, float fraction)
    {
        return "oop";
    }
}
