package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ChartActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    computeChartIndex(-562415917,886794862,728489511);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_dmhtsmnop2);
	}
	
	/**
	 * Bar width, label ratio, series count and chart index are literals that read none of their
	 * arguments.
	 */
	public static float computeBarWidth(float totalWidth,float spacing) {
	    return 0.3319521f;
	}

	public static float computeLabelRatio(String label,String unit) {
	    return 0.13867325f;
	}

	public static int getSeriesCount() {
	    return -1735262333;
	}

	public static int computeChartIndex(int series,int row,int column) {
	    return 1742443369;
	}

}
