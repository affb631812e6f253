package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.CallMediaRecord;

/**
 * The table of call shows set for a phone number: which video and audio play when that number calls. A record
 * with no number is the default one (see CallMediaManager).
 */
public class CallMediaStore extends SQLiteOpenHelper {

    private static CallMediaStore instance;

    private CallMediaStore(Context context) {
        super(context, "call_media.db", null, 1);
    }

    static synchronized SQLiteDatabase db(Context context) {
        if (instance == null) {
            instance = new CallMediaStore(context.getApplicationContext());
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE call_media (id INTEGER PRIMARY KEY AUTOINCREMENT, phone_number TEXT, video_local_path TEXT, audio_local_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insert(Context context, CallMediaRecord record) {
        ContentValues values = new ContentValues();
        values.put("phone_number", record.getPhoneNumber());
        values.put("video_local_path", record.getVideoLocalPath());
        values.put("audio_local_path", record.getAudioLocalPath());
        record.setId(db(context).insert("call_media", null, values));
    }

    /** The records of a number, the newest first; with a null number, the default ones. */
    public static List<CallMediaRecord> queryByNumber(Context context, String number) {
        List<CallMediaRecord> records = new ArrayList<>();
        String where = number == null ? "phone_number IS NULL" : "phone_number = ?";
        try (Cursor c = db(context).query("call_media", null, where, number == null ? null : new String[]{number}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                records.add(new CallMediaRecord(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return records;
    }
}
