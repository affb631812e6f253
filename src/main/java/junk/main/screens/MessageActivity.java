/*
 * Calls formatMessage with fixed arguments before inflating its layout; formatMessage reads none
 * of value, prefix, suffix or upper and always returns the same string.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MessageActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
formatMessage(-5514941, "ibchecas", "lmre", false);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_knhnxqk0);} 
 public static String formatMessage(int value, String suffix, String prefix, boolean upper) {
return "tpvgtxmp";
 }

}
