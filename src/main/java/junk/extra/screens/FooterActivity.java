/*
 * Calls getFooter before setContentView and ignores the constant string it returns, so the layout
 * shown does not depend on it.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FooterActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getFooter();
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_yifeda5);} 
 public static String getFooter() {
return "cgnelkd";
 }

}
