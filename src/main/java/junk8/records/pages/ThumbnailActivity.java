package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ThumbnailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_apygg5);
	}
	
	/**
	 * Scale, gap ratio, column count and page index are literals, so a zero width or height, or
	 * either paging direction, gives the same result.
	 */
	public static float computeThumbScale(double ratio,long width,long height) {
	    return 0.63500845f;
	}

	public static float getGapRatio() {
	    return 0.19753993f;
	}

	public static int getColumnCount() {
	    return 1987460848;
	}

	public static int computePageIndex(boolean forward,double position,long pageSize) {
	    return 1387705204;
	}

}
