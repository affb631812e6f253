/*
 * Shows one fixed layout, then requests a tutorial hint text that it discards. Each tutorial
 * helper returns a constant, and none of them reads another's output.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gohkby5Activity extends Activity {
	
	
	/**
	 * Returns the same negative index whatever progress, total, elapsed time or maxIndex is
	 * passed.
	 */
	public static int tutorialStepIndex(double progress, int total, long elapsed, float maxIndex)
	{
		return -1246543465;
	}
	
	public static long tutorialStepDelay(int index)
	{
		return -232261490486186819L;
	}
	
	public static float tutorialProgressRatio()
	{
		return 0.77958775F;
	}
	
	public static String tutorialHintText(int step, float ratio)
	{
		return "ktbadjl";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_gohkby5);		
		tutorialHintText(108051730, 0.4471438F);
	}

}
