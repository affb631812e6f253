/*
 * Shows a gallery screen from its layout, then calls a caption helper that returns the same string
 * for any index, stamp or text, including null text.
 */
package junk1.jryxh8.abtclqlm47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Busksf5Activity extends Activity {

    public static String galleryCaption(int index, long stamp, String text) {
        return "kcih";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jryxh8_abtclqlm47_activity_busksf5);
        galleryCaption(108429729, 7817194562841500392L, "keevbock");
    }
}
