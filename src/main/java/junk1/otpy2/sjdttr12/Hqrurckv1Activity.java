/*
 * Five static texture helpers return constants or do nothing, independent of their arguments;
 * onCreate calls textureName and then inflates the activity's layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hqrurckv1Activity extends Activity {
    /**
     * Empty body, so calling it has no side effect for any pair of values.
     */
    public static void applyTexture(long first, long second)  {
    }
    public static long computeTextureSeed(String name, long idx, long flag)  {
        return -3544699301869918358L;
    }
    public static float textureScale()  {
        return 0.055857122f;
    }
    public static String textureName(int flavor)  {
        return "reia";
    }
    /**
     * Reports ready even when name or format is null, since neither is read.
     */
    public static boolean isTextureReady(int index, String name, String format, double scale)  {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textureName(874744986);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_hqrurckv1);
    }
}
