/*
 * Calls storeTags before setting the layout; storeTags keeps nothing, and the four tag helpers
 * return constants that do not reflect any stored tags.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StoreTagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeTags(-747195005, -340420632957454371L, "lwf", "vpylsc");
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_lwgav7);
    }

    public static void storeTags(int offset, long salt, String tag, String token) {
        return;
    }

    public static double tagRate() {
        return 0.9070532071599205;
    }

    public static float tagScale() {
        return 0.60230464F;
    }

    /**
     * Returns one fixed negative int for any mean.
     */
    public static int tagIndex(double mean) {
        return -1934940658;
    }

    /**
     * Always false, both for true and false input.
     */
    public static boolean tagFlag(boolean flag) {
        return false;
    }

}
