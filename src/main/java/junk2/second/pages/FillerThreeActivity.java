package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns the same string for every input, so the call has no side effect.
        selectLabel(0.3657546418041463d, 606664956);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_jptcv3);
    }

    public static String selectLabel(double value, int number)
    {
        return "nacfya";
    }
}
