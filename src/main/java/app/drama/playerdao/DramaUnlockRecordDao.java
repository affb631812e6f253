/*
 * Maps DramaUnlockRecord objects to rows of the drama_episode_unlock table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity into
 * statement slots 1 to 5, readEntity reads it back from cursor columns offset to offset+4, and
 * updateKeyAfterInsert puts the new row id on the entity. Column order must match in Properties,
 * the CREATE TABLE text, bindValues and readEntity, or values land in the wrong fields.
 */
package app.drama.playerdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.entity.DramaUnlockRecord;

/**
 * DAO for table "drama_episode_unlock" (DramaUnlockRecord): unique per drama id, source and episode.
 */
public class DramaUnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {

    /**
     * createTable and dropTable spell the table name out in their SQL rather than using this
     * constant, so a rename has to change those strings too.
     */
    public static final String TABLENAME = "drama_episode_unlock";

    /**
     * Each ordinal is the column's position in the table and its cursor offset in readEntity.
     * Sequence has the property name "index" to match the entity's getIndex and setIndex, while
     * its column is SEQUENCE.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "DRAMA_ID");
        public final static Property SourceType = new Property(2, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property Sequence = new Property(3, int.class, "index", false, "SEQUENCE");
        public final static Property UnlockTime = new Property(4, long.class, "unlockTime", false, "UNLOCK_TIME");
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The IF NOT EXISTS flag applies to both the table and its index, so calling this on an
     * existing schema does nothing instead of throwing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"drama_episode_unlock\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DRAMA_ID\" TEXT," +
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," +
                "\"SEQUENCE\" INTEGER NOT NULL ," +
                "\"UNLOCK_TIME\" INTEGER NOT NULL );");
        // A second row with the same drama id, source and episode breaks this unique index, and
        // the insert fails. In SQLite, NULLs count as distinct here, so rows with a null DRAMA_ID
        // are not kept unique.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_episode_unlock_DRAMA_ID_SOURCE_TYPE_SEQUENCE" +
                " ON \"drama_episode_unlock\" (\"DRAMA_ID\" ASC,\"SOURCE_TYPE\" ASC,\"SEQUENCE\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_episode_unlock\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // Statements are reused, and a null id or dramaId leaves its slot unbound. Without
        // clearing, such a slot would keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // When id is null, _id stays NULL and SQLite's AUTOINCREMENT assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stmt.bindLong(3, entity.getSourceType());
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getUnlockTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
        // Wraps the raw Android statement so both overloads share a single binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order: id, dramaId, sourceType, index,
        // unlockTime.
        return new DramaUnlockRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSourceType(cursor.getInt(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setUnlockTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
        // The row id returned by SQLite becomes the entity's key, so later updates or deletes by
        // key find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaUnlockRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DramaUnlockRecord entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
