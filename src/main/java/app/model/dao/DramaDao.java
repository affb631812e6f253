/*
 * Maps DramaRecord objects to rows of drama_record for greenDAO. createTable and dropTable build
 * and remove the table along with its unique index on DRAMA_ID and SOURCE_TYPE. bindValues writes
 * an entity's fields into statement slots 1 to 13, and readEntity reads them back from cursor
 * columns offset to offset+12 in the order of Properties. The _id key stays null until an insert,
 * when updateKeyAfterInsert stores the new row id on the entity. A column change needs matching
 * edits in Properties, createTable, bindValues and readEntity.
 */
package app.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.entity.DramaRecord;

/**
 * DAO for table "drama_record" (DramaRecord): unique per drama id and source, so insertOrReplace of a drama that
 * has a row replaces it.
 */
public class DramaDao extends AbstractDao<DramaRecord, Long> {

    public static final String TABLENAME = "drama_record";

    /**
     * Each ordinal is the column's position, giving bind slot ordinal+1 and cursor column
     * offset+ordinal.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The field is compilationsId but the column is DRAMA_ID; queries should use this Property
         * rather than the field name.
         */
        public final static Property DramaId = new Property(1, String.class, "compilationsId", false, "DRAMA_ID");
        /**
         * Properties of primitive type map to NOT NULL columns, so they never hold NULL.
         */
        public final static Property SourceType = new Property(2, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        public final static Property CoverImgUrl = new Property(5, String.class, "coverImgUrl", false, "COVER_IMG_URL");
        public final static Property TotalOfEpisodes = new Property(6, int.class, "totalOfEpisodes", false, "TOTAL_OF_EPISODES");
        public final static Property ClassifyId = new Property(7, String.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property WatchEpisodeNum = new Property(8, int.class, "watchEpisodeNum", false, "WATCH_EPISODE_NUM");
        public final static Property Progress = new Property(9, long.class, "progress", false, "PROGRESS");
        public final static Property PlayCount = new Property(10, long.class, "playCount", false, "PLAY_COUNT");
        public final static Property Follow = new Property(11, int.class, "follow", false, "FOLLOW");
        public final static Property UpdateTime = new Property(12, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DramaDao(DaoConfig config) {
        super(config);
    }

    public DramaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index use IF NOT EXISTS, so calling this
        // on an existing schema changes nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_record\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DRAMA_ID\" TEXT," +
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"INTRODUCE\" TEXT," +
                "\"COVER_IMG_URL\" TEXT," +
                "\"TOTAL_OF_EPISODES\" INTEGER NOT NULL ," +
                "\"CLASSIFY_ID\" TEXT," +
                "\"WATCH_EPISODE_NUM\" INTEGER NOT NULL ," +
                "\"PROGRESS\" INTEGER NOT NULL ," +
                "\"PLAY_COUNT\" INTEGER NOT NULL ," +
                "\"FOLLOW\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
        // Two rows with the same DRAMA_ID and SOURCE_TYPE cannot coexist. SQLite treats NULLs as
        // distinct, so rows with a null DRAMA_ID are not limited by this index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_record_DRAMA_ID_SOURCE_TYPE ON \"drama_record\"" +
                " (\"DRAMA_ID\" ASC,\"SOURCE_TYPE\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaRecord entity) {
        // Bindings are cleared first so that no value stays from an earlier bind; an unbound slot
        // is NULL, which is how a null id or null text is written.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving slot 1 NULL lets SQLite assign the id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindText(stmt, 2, entity.getCompilationsId());
        stmt.bindLong(3, entity.getSourceType());
        bindText(stmt, 4, entity.getTitle());
        bindText(stmt, 5, entity.getIntroduce());
        bindText(stmt, 6, entity.getCoverImgUrl());
        stmt.bindLong(7, entity.getTotalOfEpisodes());
        bindText(stmt, 8, entity.getClassifyId());
        stmt.bindLong(9, entity.getWatchEpisodeNum());
        stmt.bindLong(10, entity.getProgress());
        stmt.bindLong(11, entity.getPlayCount());
        stmt.bindLong(12, entity.getFollow());
        stmt.bindLong(13, entity.getUpdateTime());
    }

    /**
     * Skips null, which keeps the cleared slot NULL; binding a null string to an SQLiteStatement
     * throws.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaRecord entity) {
        // Wraps the raw statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DramaRecord readEntity(Cursor cursor, int offset) {
        DramaRecord entity = new DramaRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DramaRecord entity, int offset) {
        // Nullable columns are checked with isNull first; primitive columns are read directly.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCompilationsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSourceType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverImgUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotalOfEpisodes(cursor.getInt(offset + 6));
        entity.setClassifyId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWatchEpisodeNum(cursor.getInt(offset + 8));
        entity.setProgress(cursor.getLong(offset + 9));
        entity.setPlayCount(cursor.getLong(offset + 10));
        entity.setFollow(cursor.getInt(offset + 11));
        entity.setUpdateTime(cursor.getLong(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaRecord entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DramaRecord entity) {
        // Expects a non-null entity; an entity that has not been inserted gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that the key can be set after an insert, which is what makes it call
        // updateKeyAfterInsert.
        return true;
    }
}
