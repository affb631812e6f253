/*
 * Calls buildFooter with fixed arguments before inflating its layout and discards the string it
 * returns; the other helpers return constants or do nothing.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HeaderActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
buildFooter(true, -2090945544, 1875259495);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_rybrofe11);} 
 public static void notifyChange(boolean enabled, String reason, boolean immediate, double delta) {
 }

 public static boolean isActive() {
return true;
 }

 public static String buildHeader(double ratio, String suffix, int count) {
return "fgcyvfnai";
 }

 /**
  * None of the four parameters is read, so the priority is the same int whatever ratio, urgency,
  * timeout or boost is passed.
  */
 public static int getPriority(double ratio, boolean urgent, long timeoutMillis, float boost) {
return 207728678;
 }

 public static String buildFooter(boolean visible, int padding, int border) {
return "sfr";
 }

}
