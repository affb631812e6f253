package junk8.records.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class NoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    selectNoteTitle(-74314117,"pqbhvutf",false);
	    this.setContentView(R.layout.junk8_qkukp3_kcacgqhl10_activity_qgtfxtsn1);
	}
	
	/**
	 * Returns the same title for any noteId; fallback is never returned and uppercase is never
	 * applied.
	 */
	public static String selectNoteTitle(int noteId,String fallback,boolean uppercase) {
	    return "vlty";
	}

}
