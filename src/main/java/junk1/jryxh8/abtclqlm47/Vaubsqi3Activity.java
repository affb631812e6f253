/*
 * Shows a photo screen from its layout, calling an empty reset helper first. The other helpers
 * ignore their arguments and return fixed flags or a constant score.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vaubsqi3Activity extends Activity {

    public static boolean photoNeedsRotation(int index, long stamp) {
        return false;
    }

    public static boolean photoIsFlipped() {
        return false;
    }

    public static int photoQualityScore(float score, String text) {
        return 936155416;
    }

    /**
     * Returns false for every name and score, so no score threshold applies.
     */
    public static boolean photoAccepted(String name, float score) {
        return false;
    }

    public static void resetPhoto() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetPhoto();
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_vaubsqi3);
    }
}
