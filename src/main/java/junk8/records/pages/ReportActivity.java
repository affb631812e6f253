package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ReportActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    computeReportCode(true,0.13577789f,"gjh",-1508744388);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_hwclt3);
	}
	
	/**
	 * Never reads detailed, weight, title or version, so a null title returns the same code.
	 */
	public static int computeReportCode(boolean detailed,float weight,String title,int version) {
	    return -1492544176;
	}

}
