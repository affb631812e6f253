/*
 * Calls describeTime with a fixed long before inflating its layout and discards the result;
 * describeTime ignores millis and, like getHeading, returns a constant string.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HeadingActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
describeTime(7474444100354823407L);
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_oomyxs4);} 
 public static String describeTime(long millis) {
return "xvvrau";
 }

 public static String getHeading() {
return "pykkaty";
 }

}
