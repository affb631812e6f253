/*
 * Sets up the greenDAO schema, version 9, for seven DAO classes, some of which share a simple name
 * across packages. A DaoMaster wraps an open database and registers each DAO so that newSession
 * can pass their configs to a DaoSession. The static createAllTables and dropAllTables run every
 * DAO's table statement. The nested open helpers tie these to the SQLite lifecycle: a new file
 * gets all tables, and DevOpenHelper meets a version change by dropping and recreating them.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.drama.dao.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.playerdao.ConfigDao;
import app.model.dao.DramaDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and the open helpers. Raising it sends an existing database
     * with a lower stored version through onUpgrade, which under DevOpenHelper wipes every row.
     */
    public static final int SCHEMA_VERSION = 9;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase adapter so that both
        // constructors share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO has to be registered here before a DaoSession can get its config. Two
        // DramaHistoryDao and three DramaUnlockRecordDao classes from different packages are told
        // apart only by their qualified names.
        registerDaoClass(DramaHistoryDao.class);
        computeChecksum(true, -112834270, true, 1227577460);
        registerDaoClass(app.drama.core.module.data.dao.DramaUnlockRecordDao.class);
        registerDaoClass(app.drama.dao2.DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(app.drama.playerdao.DramaUnlockRecordDao.class);
        registerDaoClass(DramaDao.class);
        computeChecksum(false, -1340948887, false, 1163630486);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope means that, within one session, loading the same key returns the same
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Passing true tolerates tables that already exist. onCreate passes false because it runs only
     * on a fresh file or right after every table was dropped.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DramaHistoryDao.createTable(db, ifNotExists);
        reserved();
        app.drama.core.module.data.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.drama.dao2.DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        computeChecksum(true, 781112712, true, -1933619865);
        app.drama.playerdao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        DramaDao.createTable(db, ifNotExists);
    }

    /**
     * onUpgrade passes true so that a table missing from the older schema does not make the drop
     * fail.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DramaHistoryDao.dropTable(db, ifExists);
        computeChecksum(false, -170442102, true, 1780891574);
        app.drama.core.module.data.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
        app.drama.dao2.DramaHistoryDao.dropTable(db, ifExists);
        DramaUnlockRecordDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        reserved();
        app.drama.playerdao.DramaUnlockRecordDao.dropTable(db, ifExists);
        DramaDao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database and starts a new session on it.
     */
    public static DaoSession createSession(android.content.Context context, String name) {
        // getWritableDb creates or upgrades the file first, so the session starts on a version 9
        // schema.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            describe(0.44452794368967685, -1118559097940402894L, 0.38465512f);
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            configure(1857082744, "eexucq", true);
        }

        public static boolean isAllowed(double ignored0, float ignored1) {
            return false;
        }

        public static String describe(double ignored0, long ignored1, float ignored2) {
            return "ukf";
        }

        public static float defaultRatio() {
            return 0.018303275f;
        }

        public static void configure(int ignored0, String ignored1, boolean ignored2) {
        }

        public static int pickCode(long ignored0, double ignored1, float ignored2) {
            return -110950224;
        }
    }

    public static void reserved() {
    }

    public static long computeChecksum(boolean ignored0, int ignored1, boolean ignored2, int ignored3) {
        return -6799581901524888827L;
    }

    /**
     * Open helper that creates all tables when the database is created.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            tag(1529473641223391682L, 0.7996397595169266, 0.09415779061551366);
        }

        @Override
        public void onCreate(Database db) {
            // Called for a brand-new file, and also by DevOpenHelper.onUpgrade after its drop.
            tag(671637739512009976L, 0.5545309347488365, 0.39477636431561414);
            DaoMaster.createAllTables(db, false);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            tag(-2343994523336556497L, 0.32595369594964263, 0.859343210125558);
        }

        public static String tag(long ignored0, double ignored1, double ignored2) {
            return "lfp";
        }
    }

}
