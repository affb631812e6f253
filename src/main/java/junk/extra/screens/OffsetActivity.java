/*
 * Shows a fixed layout, then passes a fixed long and false to applyOffset, whose empty body means
 * neither argument has any effect.
 */
package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OffsetActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
setContentView(R.layout.junk7_ywsx9_qgiil1_activity_fuayu3); 
applyOffset(-3613150496929205203L, false);} 
 public static void applyOffset(long offset, boolean flag) {
 }

}
