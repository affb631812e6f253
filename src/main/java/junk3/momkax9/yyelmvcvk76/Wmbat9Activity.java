/*
 * Calls an undo-weight helper with fixed arguments, ignores the result, then shows one fixed
 * layout. The static undo helpers keep no history or state between calls.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wmbat9Activity extends Activity {
	
	
	public static long nextUndoStamp(int layers, String action)
	{
		return -4757452027047895402L;
	}
	
	public static String describeUndoAction(long timestamp, long steps, String tool)
	{
		return "qeymrpy";
	}
	
	/**
	 * Returns one constant without reading its arguments, so an end stamp before the start is not
	 * rejected.
	 */
	public static double computeUndoWeight(int depth, double mask, long start, long end)
	{
		return 0.032441779798276116;
	}
	
	public static float undoTimeoutSeconds()
	{
		return 0.63921505F;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeUndoWeight(-486574835, 0.090519827163555, 7711986644225773995L, -5108477578591110129L);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_wmbat9);		
	}

}
