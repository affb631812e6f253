/*
 * Calls a layer-sort helper, which returns a fixed int and touches no list, then shows one fixed
 * layout.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tbaasymoi4Activity extends Activity {
	
	
	public static int sortLayerList(boolean ascending, boolean stable)
	{
		return 337768464;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sortLayerList(false, true);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_tbaasymoi4);		
	}

}
