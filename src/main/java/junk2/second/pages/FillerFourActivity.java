package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        renderTitle(0.47051066f, 0.1556997162833439d, -1201748507, 1647742897);
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_bjiixuvix4);
    }

    /**
     * Returns the same short string for any fraction, double or ints.
     */
    public static String renderTitle(float fraction, double value, int number, int otherNumber)
    {
        return "bpon";
    }

    public static String namePrefix(float fraction)
    {
        return "rjwk";
    }
}
