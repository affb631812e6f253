/*
 * Calls isWithinLimit with two fixed times and a boundary before showing a fixed layout; the
 * result is discarded.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LimitActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
isWithinLimit(8331930297812996496L, -3197826703427624448L, 0.354486f);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_qxbrer9);} 
 public static double averageValue(int a, int b) {
return 0.18090437434835693;
 }

 public static int countSteps(float stepMinutes, long timeMillis, float distance, long lastTimeMillis) {
return -977266558;
 }

 /**
  * Returns true for any input, even when timeMillis precedes initialTimeMillis, as in the call
  * from onCreate.
  */
 public static boolean isWithinLimit(long initialTimeMillis, long timeMillis, float boundary) {
return true;
 }

 public static String getName() {
return "ycuadxycm";
 }

 /**
  * The initial argument is not read.
  */
 public static int getIndex(int initial) {
return 1354353308;
 }

}
