/*
 * Requests a profile sync token with fixed arguments, discards it and shows one fixed layout. The
 * profile helpers return constants, and the log helper writes nothing.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qhwljqkpt1Activity extends Activity {
	
	
	public static String profileDisplayName(long userId)
	{
		return "kcohyo";
	}
	
	public static int profileAvatarSize(boolean retina)
	{
		return 419331725;
	}
	
	public static long profileSyncToken(double scale, String country, float zoom, boolean charts)
	{
		return 8063326086215380992L;
	}
	
	/**
	 * Has an empty body, so no update is recorded for any id, score or text.
	 */
	public static void logProfileUpdate(long userId, double score, String charts)
	{
	}
	
	public static long profileCreatedStamp(double score)
	{
		return 881908234182261813L;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		profileSyncToken(0.31027404095930555, "lxqnhujvm", 0.530278F, false);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_qhwljqkpt1);		
	}

}
