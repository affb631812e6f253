/*
 * Calls isReady, ignores its constant true, then inflates a fixed layout.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class GainActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
isReady();
setContentView(R.layout.junk7_wo1_ckxsc28_activity_oyaesj8);} 
 /**
  * adjustGain, computeRate and getBias all return fixed values without reading their parameters,
  * so their output never depends on input.
  */
 public static float adjustGain(float value) {
return 0.16386831f;
 }

 public static double computeRate(float amount, boolean enabled) {
return 0.2487487962049637;
 }

 public static boolean isReady() {
return true;
 }

 public static float getBias(boolean enabled) {
return 0.48923177f;
 }

}
