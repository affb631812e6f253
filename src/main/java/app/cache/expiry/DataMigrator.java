/*
 * Opens the app's greenDAO database and copies legacy unlock records and play history into newer
 * tables, tagging each copied row with the source type of the table it came from. initDatabase
 * must run first. It builds the session that every copy step reads through getDaoSession, then
 * starts a background thread that runs the unlock-record copies before the history copies. Each of
 * the four copies has its own MMKV flag, set to 1 once that copy finishes, so later launches skip
 * work that is already done. Schema upgrades are handled separately inside the open helper through
 * MigrationHelper, which gets a listener that drops and recreates all tables.
 */
package app.cache.expiry;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.dao.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.switchmap.DramaSourceTypes;

import app.util4.LazyValue;

import app.db.Contact;
import app.db.DaoMaster;
import app.db.DaoSession;
import app.db.Record;

import DramaListModel.DramaHistory;
import app.drama.entity.DramaPlayHistory;
import app.entity.DramaUnlockRecord;
import app.migration.MigrationHelper;

import app.drama.playerdao.ConfigDao;

import java.util.List;

/**
 * 数据迁移，将旧表中的解锁记录与播放历史复制到新表中
 */
public class DataMigrator {

    /**
     * Null until initDatabase runs. The migration methods read it through getDaoSession, so
     * calling them earlier throws a NullPointerException.
     */
    private DaoSession daoSession;

    /**
     * create() supplies the instance that getInstance returns through getValue. Because the
     * constructor is public, separate instances can still be made, and their session stays null
     * until they call initDatabase themselves.
     */
    private final static LazyValue<DataMigrator> INSTANCE_HOLDER = new LazyValue<DataMigrator>() {

        @Override
        public DataMigrator create() {
            return new DataMigrator();
        }
    };

    public static DataMigrator getInstance() {
        return INSTANCE_HOLDER.getValue();
    }

    public DataMigrator() {
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void initDatabase(Context context) {
        // The name is fixed, so every call opens the same database file.
        String database_name = "csj_content_db";
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, database_name) {

            // Runs when the stored schema version is older than the helper's, which the
            // getWritableDatabase call below can trigger.
            @Override
            public void onUpgrade(org.greenrobot.greendao.database.Database db,
                    int oldVersion,
                    int
                    newVersion) {
                /** 执行自动数据迁移 */
                MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
                            // MigrationHelper calls back into these two methods. Both delegate to
                            // DaoMaster for every table and pass the boolean through unchanged.
                            @Override
                            public void dropTables(org.greenrobot.greendao.database.Database database, boolean b) {
                                DaoMaster.dropAllTables(database, b);
                            }

                            @Override
                            public void createTables(org.greenrobot.greendao.database.Database database, boolean b) {
                                // 默认创建表方法
                                DaoMaster.createAllTables(database, b);
                            }
                            // 这里填写表对应的DAO类
                        },
                        DramaHistoryDao.class,
                        app.drama.core.module.data.dao.DramaUnlockRecordDao.class,
                        app.drama.dao2.DramaHistoryDao.class,
                        DramaUnlockRecordDao.class,
                        ConfigDao.class,
                        app.drama.playerdao.DramaUnlockRecordDao.class,
                        app.model.dao.DramaDao.class);
            }

        };
        // Opening for write creates or upgrades the schema here, on the calling thread, before the
        // session is built.
        SQLiteDatabase database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        // The session is assigned before the thread starts, so the background migrations always
        // see it.
        daoSession = daoMaster.newSession();
        //创建数据库后执行数据迁移
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // If the unlock copy throws, the history copy does not run on this launch. Any
                // flag left unset makes its copy run again on the next launch.
                DataMigrator.migrateUnlockRecords(DataMigrator.this);
                DataMigrator.migrateHistory(DataMigrator.this);
            }
        };
        thread.start();
    }

    /**
     * The two static entry points only forward to the private instance method of the migrator they
     * are given.
     */
    public static void migrateUnlockRecords(DataMigrator migrator) {
        migrator.migrateUnlockRecords();
    }

    private void migrateUnlockRecords() {
        // decodeInt returns 0 for a missing key, so this copy runs on first launch and on every
        // later launch until the flag is stored as 1.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            /** cdp 解锁视频 的数据迁移 */
            List<Contact> cdpRecords = getDaoSession().getCdpDramaUnlockRecordDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(cdpRecords)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Contact cdpRecord : cdpRecords) {
                    DramaUnlockRecord unlockRecord = new DramaUnlockRecord();
                    unlockRecord.setDramaId(cdpRecord.getName());
                    unlockRecord.setSourceType(sourceType);
                    unlockRecord.setIndex(cdpRecord.getLevel());
                    // The unlock time is the moment of migration rather than a value from the old
                    // row, so all copied records carry nearly the same time.
                    unlockRecord.setUnlockTime(System.currentTimeMillis());
                    // insertOrReplace lets a repeated copy after an interrupted run overwrite rows
                    // that clash on a key instead of failing.
                    getDaoSession().getDramaEpisodeUnlockDao().insertOrReplace(unlockRecord);
                }
            }
            // The flag is set even when the old table was empty, and only after the whole loop
            // ends, so a crash partway through repeats the full copy next launch.
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }

        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            /** csj 解锁视频 的数据迁移 */
            List<DramaListModel.DramaUnlockRecord> unlockRecords = getDaoSession().getDramaUnlockRecordDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(unlockRecords)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaListModel.DramaUnlockRecord unlockRecord : unlockRecords) {
                    DramaUnlockRecord newRecord = new DramaUnlockRecord();
                    // The numeric drama id is stored in its string form, while the cdp branch
                    // above stores the old name.
                    newRecord.setDramaId(String.valueOf(unlockRecord.getDramaId()));
                    newRecord.setSourceType(sourceType);
                    newRecord.setIndex(unlockRecord.getDramaIndex());
                    newRecord.setUnlockTime(System.currentTimeMillis());
                    getDaoSession().getDramaEpisodeUnlockDao().insertOrReplace(newRecord);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
    }

    public static void migrateHistory(DataMigrator migrator) {
        migrator.migrateHistory();
    }

    private void migrateHistory() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            /** cdp 播放历史 的数据迁移 */
            List<Record> records = getDaoSession().getCdpDramaHistoryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(records)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Record record : records) {
                    DramaPlayHistory history = new DramaPlayHistory();
                    history.setName(record.getName());
                    history.setSourceType(sourceType);
                    // Fields map by position rather than by name: email goes to episodeNo, phone
                    // to coverUrl, address to title, type to timestamp, count as text to dramaUrl,
                    // size to duration, flags to label, and timestamp to extra.
                    history.setEpisodeNo(record.getEmail());
                    history.setCoverUrl(record.getPhone());
                    history.setTitle(record.getAddress());
                    history.setTimestamp(record.getType());
                    history.setDramaUrl(String.valueOf(record.getCount()));
                    history.setDuration(record.getSize());
                    // Progress restarts at 0 for every copied entry, in both history branches.
                    history.setProgress(0L);
                    history.setLabel(record.getFlags());
                    history.setExtra(record.getTimestamp());
                    getDaoSession().getConfigDao().insertOrReplace(history);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }


        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            /** csj 播放历史 的数据迁移 */
            List<DramaHistory> dramaHistories = getDaoSession().getDramaHistoryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(dramaHistories)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaHistory dramaHistory : dramaHistories) {
                    DramaPlayHistory history = new DramaPlayHistory();
                    // The numeric id becomes the history name, in text form.
                    history.setName(String.valueOf(dramaHistory.getId()));
                    history.setSourceType(sourceType);
                    history.setEpisodeNo(dramaHistory.getEpisode());
                    history.setCoverUrl(dramaHistory.getCover());
                    history.setTitle(dramaHistory.getTitle());
                    history.setTimestamp(dramaHistory.getTimestamp());
                    history.setDramaUrl(dramaHistory.getDramaUrl());
                    history.setDuration(dramaHistory.getDuration());
                    history.setProgress(0L);
                    history.setLabel(dramaHistory.getLabel());
                    history.setExtra(dramaHistory.getExtra());
                    getDaoSession().getConfigDao().insertOrReplace(history);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
    }

    /**
     * noop does nothing, and the methods below ignore their arguments and return fixed values.
     */
    public static void noop() {}

    public static boolean constantCheck(double first, long second, float third, int fourth) {
        return true;
    }

    public static double constantRatio(boolean flag) {
        return 0.18786267154772474;
    }

    public static double constantValue(long first, int second, boolean flag, long third) {
        return 0.6644530601827559;
    }

}
