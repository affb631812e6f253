/*
 * Calls the empty clearSelection before setting a fixed layout; getRating never reads its label,
 * so it returns the same float for any label, null included.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SelectionActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
clearSelection();
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_hwjuiu1);} 
 public static void clearSelection() {
 }

 public static float getRating(String label) {
return 0.9891447f;
 }

}
