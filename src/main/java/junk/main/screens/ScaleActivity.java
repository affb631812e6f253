/*
 * Calls computeScale with fixed arguments before inflating a fixed layout and discards the float
 * it returns.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ScaleActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
computeScale(0.3410555732798999, false, 7894623513191188401L, 1262415915);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_lqive2);} 
 /**
  * Returns true whatever min, max or suffix are, even when min exceeds max.
  */
 public static boolean isInRange(double min, String suffix, double max) {
return true;
 }

 public static void updateStyle(float size, long duration, String label, float scale) {
 }

 public static float computeScale(double factor, boolean flag, long value, int count) {
return 0.69630265f;
 }

 /**
  * Returns false for every factor.
  */
 public static boolean isVisibleAt(float factor) {
return false;
 }

 public static String getLabel() {
return "vimt";
 }

}
