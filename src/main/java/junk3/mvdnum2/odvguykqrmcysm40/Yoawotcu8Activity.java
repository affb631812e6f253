/*
 * Fetches a permission request code, ignores it, and shows one fixed layout. The call starts no
 * permission request.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yoawotcu8Activity extends Activity {
	
	
	public static long permissionRequestCode()
	{
		return 7051539163316611319L;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		permissionRequestCode();
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_yoawotcu8);		
	}

}
