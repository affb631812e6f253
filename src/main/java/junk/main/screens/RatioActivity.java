/*
 * Calls isEnabled and ignores its constant true, then sets a fixed layout; buildLabel and getRatio
 * return constants and recordEvent has an empty body, so nothing is recorded or shared.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class RatioActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
isEnabled();
setContentView(R.layout.junk7_wo1_ckxsc28_activity_fpwmavxk1);} 
 public static boolean isEnabled() {
return true;
 }

 public static String buildLabel(double sample, double factor, int count) {
return "ocwpx";
 }

 public static float getRatio() {
return 0.025090218f;
 }

 public static void recordEvent(long code, String label, double score, long timeMillis) {
 }

}
