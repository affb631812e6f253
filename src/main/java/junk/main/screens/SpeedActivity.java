/*
 * Calls getSpeed with fixed arguments before inflating a fixed layout and discards the result;
 * getSpeed reads none of its four parameters, and getCaption returns a constant string.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SpeedActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getSpeed(-3283030755467819597L, true, 0.43887712013629077, 0.46230477f);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_whdcyt6);} 
 public static String getCaption() {
return "cbkvedvuxx";
 }

 public static float getSpeed(long code, boolean flag, double factor, float level) {
return 0.77475965f;
 }

}
