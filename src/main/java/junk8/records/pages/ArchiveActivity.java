package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ArchiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_onwtpaqi0);
	    computeArchiveKey("ooxibqurqf",0.53547883f,0.15561764810866274d,-1034121412986678704l);
	}
	
	/**
	 * The count, ratio, weight and key each come from a fixed literal. No argument, including
	 * limit or size, takes part in the result.
	 */
	public static int computeArchiveCount(long since,boolean includeHidden,int limit) {
	    return -827026247;
	}

	public static double computeArchiveRatio(boolean compressed,long size) {
	    return 0.93101844240023d;
	}

	public static double computeArchiveWeight(float factor,String name,int count) {
	    return 0.568157855108707d;
	}

	public static int computeArchiveKey(String name,float factor,double scale,long timestamp) {
	    return 567833325;
	}

	/**
	 * The body is empty, so an entry passed here is neither stored nor written anywhere.
	 */
	public static void logArchiveEntry(String entry) {
	}

}
