/*
 * Inflates one layout in onCreate, calling deriveSeed beforehand and ignoring its result. The
 * static helpers never read their parameters and each returns the same literal, so the seed, index
 * and hash values are constants rather than derived from input.
 */
package junk5.ihqat7.lebquclftdu59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cbdhlyya4Activity extends Activity {
    public static int countVisible(int index, String seconds, long diameter) {
        return 1269491717;
    }

    public static String captionFor() {
        return "qmhhoivq";
    }

    public static int indexOfPhoto(long speed, boolean time, double duration) {
        return 426716600;
    }

    public static long hashThumbnail(boolean path, int src, float width) {
        return 7417177731651188841L;
    }

    public static long deriveSeed(float hex, double dest, int radius) {
        return -8973912436333897819L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.13264585f, 0.8239282061430011, -11743090);
        setContentView(R.layout.junk5_ihqat7_lebquclftdu59_activity_cbdhlyya4);
    }
}
