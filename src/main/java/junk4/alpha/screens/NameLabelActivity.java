/*
 * Calls nameLabel and then inflates its layout; every static helper here returns a fixed string or
 * nothing at all.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class NameLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameLabel();
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_ransyn2);
    }

    /**
     * Gives the same title for any scale value.
     */
    public static String formatTitle(float scale) {
        return "rcqrprm";
    }

    public static String nameLabel() {
        return "pjdydpasdb";
    }

    public static void prepareState() {
        return;
    }

}
