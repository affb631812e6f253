package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FillerSevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns a constant string and involves no views, so it may run before the layout.
        fetchTitle();
        setContentView(R.layout.junk2_pwgkl5_lfcatfrrablaw65_activity_qvilxu7);
    }

    public static String fetchTitle()
    {
        return "yvexs";
    }
}
