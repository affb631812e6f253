/*
 * Calls getDelta with two fixed longs before showing its layout; getDelta reads neither argument,
 * so any pair of times yields the same double.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DeltaActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getDelta(-1277794436863699967L, 507280321397427501L);
setContentView(R.layout.junk7_wo1_ckxsc28_activity_vuplxku12);} 
 public static double getDelta(long timeMillis, long lastTimeMillis) {
return 0.7188049125764262;
 }

}
