/*
 * Calls getOffset and drops its constant, then shows a fixed layout; the other static helpers
 * return constants or, for applyLevel, do nothing, and no state is shared.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MultiplierActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getOffset();
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_kytuuu2);} 
 public static float getOffset() {
return 0.3102274f;
 }

 public static long getStamp(float factor) {
return -6734900052492743646L;
 }

 public static void applyLevel(float factor) {
 }

 public static double getMultiplier() {
return 0.048422840757024965;
 }

}
