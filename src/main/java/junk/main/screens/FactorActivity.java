/*
 * Calls getFactor, which returns a constant double that is discarded, and then sets a fixed layout
 * as the content view.
 */
package junk.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FactorActivity extends Activity { 
@Override public void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState); 
getFactor();
setContentView(R.layout.junk7_wo1_ckxsc28_activity_wbgdgjtwx5);} 
 public static double getFactor() {
return 0.8510650233891153;
 }

}
