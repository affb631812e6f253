/*
 * Shows a fixed layout, then calls applySetting with true and a fixed long; its body is empty, so
 * neither value is stored or applied.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SettingActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
setContentView(R.layout.junk7_wo1_ckxsc28_activity_lodxbvf4); 
applySetting(true, -1914788326372032692L);} 
 public static void applySetting(boolean flag, long value) {
 }

 public static long getTimeout() {
return 3205175758401529875L;
 }

 /**
  * The code argument is not read.
  */
 public static String describeCode(int code) {
return "jfygqg";
 }

}
