/*
 * Shows a fixed layout and then calls getCode, ignoring its constant int; isFlagSet returns true
 * for every input, null included, without reading it.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CodeActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
setContentView(R.layout.junk7_wo1_ckxsc28_activity_cmqgdy10); 
getCode();} 
 public static int getCode() {
return 1781230010;
 }

 public static boolean isFlagSet(String flag) {
return true;
 }

}
