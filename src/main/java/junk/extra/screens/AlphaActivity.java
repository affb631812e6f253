/*
 * Shows one fixed layout when created, then calls isLoaded and drops its result; both static
 * helpers return constants and keep no state.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class AlphaActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_dcaopg7); 
isLoaded();} 
 public static float getAlpha() {
return 0.9587834f;
 }

 public static boolean isLoaded() {
return true;
 }

}
