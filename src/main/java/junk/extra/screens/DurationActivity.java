/*
 * Sets a fixed layout on creation, then calls getDuration and discards the value; each static
 * helper returns a constant or does nothing.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DurationActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_bfjqsd6); 
getDuration(0.6484194f);} 
 public static int getColor(double level) {
return 841828138;
 }

 public static float getScale(double level) {
return 0.59493357f;
 }

 /**
  * The factor is never read, so every call yields the same long.
  */
 public static long getDuration(float factor) {
return 6128752799389283836L;
 }

 public static long getSeed(boolean flag) {
return -4894300996339615796L;
 }

 public static void resetState() {
 }

}
