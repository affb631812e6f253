/*
 * Inflates one layout in onCreate after calling labelForAngle and dropping its string. Each of the
 * three static methods returns a fixed literal regardless of arguments, so, for instance,
 * roundSteps returns the same negative int for every input.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jmkjybbgp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jmkjybbgp2Activity.labelForAngle(0.04950609749736978, -8846202673362907002L);
        setContentView(R.layout.junk7_mr4_okemp34_activity_jmkjybbgp2);
    }

    public static String labelForAngle(double depth, long factor) {
        return "euk";
    }

    public static int roundSteps(double message, float iterations) {
        return -1736340496;
    }

    public static String nameForMode(int hardness) {
        return "tlipiyybky";
    }
}
