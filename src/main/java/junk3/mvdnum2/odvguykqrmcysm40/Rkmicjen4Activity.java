/*
 * Shows one fixed layout, then reads a grid column weight and drops it. The grid helpers return
 * constants regardless of their arguments.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rkmicjen4Activity extends Activity {
	
	
	public static float gridColumnWeight()
	{
		return 0.66198677F;
	}
	
	public static String gridCellCaption(float work, long tagCount)
	{
		return "rqbyeawfew";
	}
	
	/**
	 * Returns the same negative rank for any index, score, total or highlight.
	 */
	public static int gridItemRank(int index, double score, int total, String highlight)
	{
		return -365806905;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_rkmicjen4);		
		gridColumnWeight();
	}

}
