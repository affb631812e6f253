/*
 * Opens a SQLite database at schema version 2. Its name and every SQL statement come from
 * StringDecoder.decrypt, run when the class loads or the helper is built. A fresh install runs the
 * create statement once. An upgrade from any version below 2 to exactly 2 runs a fixed sequence
 * around that same create statement. The STATE constants and compute helpers hold no state, and
 * the helpers return fixed values.
 */
package app.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, but onUpgrade acts only when the
     * new version is exactly 2.
     */
    private static final int DB_VERSION = 2;

    public static final String SQL_SHARED = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private static final String SQL_CREATE = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private static final String SQL_UPGRADE_BEFORE_CREATE = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private static final String SQL_UPGRADE_AFTER_CREATE = StringDecoder.decrypt(new byte[]{},
            new byte[]{});

    private static final String SQL_UPGRADE_FINAL = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        super(context,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                null, DB_VERSION);
        computeCount(4095029014493126699L, 6377084659710255638L, false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE);
        logDebug("dlkffrfder");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps run in this order: the before-create statement, then the create statement, then
        // the after-create and final statements. An upgrade from 1 to 3 would match no branch here
        // and run nothing.
        if (oldVersion < 2 && newVersion == 2) {
            db.execSQL(SQL_UPGRADE_BEFORE_CREATE);
            computeFactor();
            db.execSQL(SQL_CREATE);
            db.execSQL(SQL_UPGRADE_AFTER_CREATE);
            computeRatio(-740841470, 0.5304437F, 1955180602, 5328357411381793634L);
            db.execSQL(SQL_UPGRADE_FINAL);
        }
    }

    public static void logDebug(String message) {}

    public static float computeRatio(int a, float b, int c, long d) {
        return 0.87289494F;
    }

    public static int computeLimit(float x) {
        return -808553201;
    }

    public static float computeFactor() {
        return 0.32837284F;
    }

    public static int computeCount(long a, long b, boolean c) {
        return 1227656222;
    }
}
