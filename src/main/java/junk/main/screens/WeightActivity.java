/*
 * Calls computeWeight with fixed arguments before setting a fixed layout and discards the double;
 * each static helper returns a constant without reading its parameters.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class WeightActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
computeWeight(3620353474786534912L, false, 1668985774, "kdbtpej");
setContentView(R.layout.junk7_wo1_ckxsc28_activity_lrmgkpyem7);} 
 public static double computeWeight(long id, boolean flag, int index, String tag) {
return 0.5809218947895309;
 }

 public static String formatAmount(double value) {
return "gmsshldvnd";
 }

 public static String buildTag(float ratio, String suffix, boolean flag) {
return "rjif";
 }

 /**
  * Nothing is parsed: the same long is returned for any value, null included, and for either flag.
  */
 public static long parseOffset(String value, boolean flag) {
return -5401854454373016903L;
 }

 public static float getOpacity() {
return 0.97538644f;
 }

}
