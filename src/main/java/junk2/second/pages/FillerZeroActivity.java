package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerZeroActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Nothing accumulates. The returned long is constant and no state is kept between calls.
        accumulateTotal(0.8159014010665904d, -2694199103615866950l);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_xihcrckjr0);
    }

    public static long accumulateTotal(double value, long longNumber)
    {
        return 6363190826168150794l;
    }
}
