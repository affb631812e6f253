/*
 * Calls getLimit and discards its constant before inflating a fixed layout; logTrace has an empty
 * body and getSubtitle returns a constant string, so no state is kept.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SubtitleActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getLimit();
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_rvpad0);} 
 public static void logTrace(long id, float score, double ratio, String tag) {
 }

 public static long getLimit() {
return -7656075198700655031L;
 }

 public static String getSubtitle() {
return "aerynnfw";
 }

}
