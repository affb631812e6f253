/*
 * Calls getWeight with fixed arguments before showing a fixed layout and ignores its result.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ThresholdActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getWeight(true, 0.34293628008472987, "wkjv");
setContentView(R.layout.junk7_wo1_ckxsc28_activity_tpnob3);} 
 public static float getWeight(boolean flag, double factor, String suffix) {
return 0.13776004f;
 }

 /**
  * Neither depth nor flag is read, so the same float comes back for any depth, including zero or
  * negative values.
  */
 public static float getThreshold(int depth, boolean flag) {
return 0.7383092f;
 }

}
