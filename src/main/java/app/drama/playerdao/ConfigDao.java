/*
 * A greenDAO data access object that maps DramaPlayHistory to table drama_play_history. Properties
 * lists its twelve columns by ordinal, and createTable and dropTable manage the schema. bindValues
 * writes an entity into an insert or update statement, and readEntity reads one back from a cursor
 * row. All three share one column order: ordinal n is statement index n+1 and cursor offset+n.
 * Adding or reordering a column therefore means changing Properties, the SQL, bindValues and
 * readEntity together. After an insert, the generated key is written back into the entity.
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
import app.drama.entity.DramaPlayHistory;

/**
 * DAO for table "drama_play_history" (DramaPlayHistory): unique per name and source, so insertOrReplace of a
 * history that has a row replaces it.
 */
public class ConfigDao extends AbstractDao<DramaPlayHistory, Long> {

    public static final String TABLENAME = "drama_play_history";

    public static class Properties {
        /**
         * Id is the only primary-key property and maps to column _id. The other properties keep
         * their upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SourceType = new Property(2, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property EpisodeNo = new Property(3, String.class, "episodeNo", false, "EPISODE_NO");
        public final static Property CoverUrl = new Property(4, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Timestamp = new Property(6, int.class, "timestamp", false, "TIMESTAMP");
        public final static Property DramaUrl = new Property(7, String.class, "dramaUrl", false, "DRAMA_URL");
        public final static Property Duration = new Property(8, int.class, "duration", false, "DURATION");
        public final static Property Progress = new Property(9, long.class, "progress", false, "PROGRESS");
        public final static Property Label = new Property(10, int.class, "label", false, "LABEL");
        public final static Property Extra = new Property(11, long.class, "extra", false, "EXTRA");
    }

    public ConfigDao(DaoConfig config) {
        super(config);
    }

    public ConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the same prefix guards both the table and the unique index. So
        // createTable(db, true) on an existing schema changes nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // String fields become nullable TEXT columns and primitive fields become INTEGER NOT NULL
        // columns. AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_play_history\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," +
                "\"EPISODE_NO\" TEXT," +
                "\"COVER_URL\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"TIMESTAMP\" INTEGER NOT NULL ," +
                "\"DRAMA_URL\" TEXT," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"PROGRESS\" INTEGER NOT NULL ," +
                "\"LABEL\" INTEGER NOT NULL ," +
                "\"EXTRA\" INTEGER NOT NULL );");
        // A plain insert of a name and source pair that already exists fails on this index.
        // insertOrReplace of an entity without an id instead deletes the old row and inserts a new
        // one with a new _id.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_play_history_NAME_SOURCE_TYPE ON \"drama_play_history\"" +
                " (\"NAME\" ASC,\"SOURCE_TYPE\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_play_history\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaPlayHistory entity) {
        // Null values are bound by leaving their slot empty. Clearing first makes sure no value
        // from an earlier use of the statement stays in such a slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound _id is NULL, so SQLite picks the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindText(stmt, 2, entity.getName());
        // Statement indexes are one-based and follow the Properties ordinals: SourceType, ordinal
        // 2, goes to index 3.
        stmt.bindLong(3, entity.getSourceType());
        bindText(stmt, 4, entity.getEpisodeNo());
        bindText(stmt, 5, entity.getCoverUrl());
        bindText(stmt, 6, entity.getTitle());
        // int values widen to long for bindLong without loss.
        stmt.bindLong(7, entity.getTimestamp());
        bindText(stmt, 8, entity.getDramaUrl());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getProgress());
        stmt.bindLong(11, entity.getLabel());
        stmt.bindLong(12, entity.getExtra());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaPlayHistory entity) {
        // The raw SQLiteStatement path wraps the statement and reuses the binding above, so both
        // paths bind the same columns.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column at offset, and NULL becomes a null Long.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DramaPlayHistory readEntity(Cursor cursor, int offset) {
        DramaPlayHistory entity = new DramaPlayHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DramaPlayHistory entity, int offset) {
        // Each column is read at offset plus its ordinal. Offset is nonzero when this entity's
        // columns follow others in a joined row. Text columns turn NULL into null, while the NOT
        // NULL integer columns are read directly.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSourceType(cursor.getInt(offset + 2));
        entity.setEpisodeNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestamp(cursor.getInt(offset + 6));
        entity.setDramaUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getInt(offset + 8));
        entity.setProgress(cursor.getLong(offset + 9));
        entity.setLabel(cursor.getInt(offset + 10));
        entity.setExtra(cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaPlayHistory entity, long rowId) {
        // The row id becomes the entity's id, so a later update or delete of the same object finds
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaPlayHistory entity) {
        // A null entity yields a null key here, while hasKey expects a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DramaPlayHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() to rewrite a row, found by its _id, with the entity's current values.
        return true;
    }
}
