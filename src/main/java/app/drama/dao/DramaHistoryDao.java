/*
 * Maps Record objects to rows of the cdp_drama_history SQLite table for greenDAO. createTable
 * fixes the column order, and Properties gives each column a 0-based ordinal. The two bindValues
 * overloads write a Record into a statement at index ordinal + 1, while readKey and the two
 * readEntity overloads read a cursor at offset + ordinal. These three numberings must stay in
 * step: for updateTime, ordinal 8 means bind index 9 and cursor column offset + 8. After an
 * insert, greenDAO passes the new row id to updateKeyAfterInsert, which stores it on the Record.
 */
package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.Record;

/**
 * DAO for table "cdp_drama_history".
*/
public class DramaHistoryDao extends AbstractDao<Record, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; greenDAO's DaoConfig looks up
     * this static field by name to learn the table.
     */
    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Properties of entity Record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column may hold NULL before insert so that
         * SQLite can assign the key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");

        static {
            initHint(true, 0.41586678076982564, 4639925731439272132L);
        }

        /**
         * Ordinals 1 to 4 are the nullable TEXT columns. In bindValues they are fed, in order, by
         * getName, getEmail, getPhone and getAddress, not by getters named after the columns.
         */
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");

        static {
            columnSeed();
        }

        /**
         * Ordinals 5 to 9 are NOT NULL INTEGER columns backed by primitive types, so they are
         * always bound and always read without a null check.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyId = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequence = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property updateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(9, int.class, "follow", false, "follow");

        public static void initHint(boolean enabled, double ratio, long seed) {}

        public static double columnWeight(int index, long seed, String name, long stamp) {
            return 0.17415549112574025;
        }

        public static boolean isColumnFlag(boolean flag) {
            return true;
        }

        public static long columnSeed() {
            return 7775035074118330496L;
        }

        public static float columnScale(boolean first, boolean second, boolean third) {
            return 0.851723F;
        }
    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
        computeRatio("hunjcgtjq", 0.57962155F, false, -5512279223334239362L);
    }
    
    /**
     * Constructor used when the DAO belongs to a DaoSession, which is passed on to greenDAO.
     */
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        computeCount(false, 2883295116199149548L, "xdbu", 0.15682717823971015);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call also succeeds on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        computeCount(false, 1668780862905140435L, "lsaijbo", 0.41989088176569034);
        // The column order here defines the ordinals used everywhere else. AUTOINCREMENT makes
        // SQLite give a row inserted with an unbound id a fresh key that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
        computeStamp(0.21157547343903782, "exxmj", "lrxlusgph");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"";
        computeCount(true, -6106297023515929377L, "fuwh", 0.13644416824136463);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Record entity) {
        // Statements are reused across entities, so clearing first makes any field skipped below
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        computeFactor("wylyfhohds", 0.5243566519536833);
        // A null id is left unbound, so SQLite assigns the key on insert, and updateKeyAfterInsert
        // then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable string is bound only when present; a null leaves its parameter cleared,
        // which stores NULL.
        String dramaId = entity.getName();
        computeStamp(0.3221997996362662, "hmejy", "tmshc");
        if (dramaId != null) {
         stmt.bindString(2, dramaId);
        }
 
        String title = entity.getEmail();
        computeRatio("agt", 0.4155379F, true, -4748358211812678465L);
        if (title != null) {
         stmt.bindString(3, title);
        }
 
        String introduce = entity.getPhone();
        computeFactor("nrx", 0.4727562123654342);
        if (introduce != null) {
         stmt.bindString(4, introduce);
        }
 
        String coverImgUrl = entity.getAddress();
        computeRatio("ugrxb", 0.5175672F, true, 3947182341744905087L);
        if (coverImgUrl != null) {
         stmt.bindString(5, coverImgUrl);
        }
        // Primitive getters cannot yield null, so indices 6 to 10 are bound unconditionally, as
        // the NOT NULL columns require.
        stmt.bindLong(6, entity.getType());
        computeStamp(0.4831208935991541, "httaosx", "rssapyioh");
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getSize());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getFlags());
computeStamp(0.9782714290579841, "bmnuoshhmu", "orgtjicm");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();
computeCount(true, 1685793198897015017L, "scxctmdl", 0.5371500373758189);
        Long id = entity.getId();
        if (id != null) {
         stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getName();
computeCount(false, 7207300884023579050L, "giawgin", 0.4158684517946525);
        if (dramaId != null) {
         stmt.bindString(2, dramaId);
        }
 
        String title = entity.getEmail();
computeRatio("lioad", 0.1394344F, true, 89905542730702519L);
        if (title != null) {
         stmt.bindString(3, title);
        }
 
        String introduce = entity.getPhone();
computeCount(false, -2516797603448876675L, "rhovn", 0.8204388804072006);
        if (introduce != null) {
         stmt.bindString(4, introduce);
        }
 
        String coverImgUrl = entity.getAddress();
computeRatio("bhxqjll", 0.09461564F, false, -2013122198792942518L);
        if (coverImgUrl != null) {
         stmt.bindString(5, coverImgUrl);
        }
computeStamp(0.9836770159356116, "bibesw", "umlvxi");
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getSize());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getFlags());
computeStamp(0.913522410258781, "doqony", "wkkvjj");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at offset + 0, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Record readEntity(Cursor cursor, int offset) {
computeCount(true, -3048447896982959460L, "damcnlrxg", 0.8723317120095366);
        // Only id and the TEXT columns can hold NULL, so only they go through isNull; the NOT NULL
        // columns are read directly.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String dramaId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String introduce = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
computeCount(true, -372497774924912266L, "tvxtievo", 0.198304133984035);
        String coverImgUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // offset shifts every column: with offset 10, totalOfEpisodes comes from column 15 and
        // follow from column 19.
        int totalOfEpisodes = cursor.getInt(offset + 5);
        int classifyId = cursor.getInt(offset + 6);
        int sequence = cursor.getInt(offset + 7);
computeFactor("rwmvesj", 0.6410102665072325);
        long updateTime = cursor.getLong(offset + 8);
        int follow = cursor.getInt(offset + 9);
        Record entity = new Record(id, dramaId, title, introduce, coverImgUrl, //
            totalOfEpisodes, classifyId, sequence, updateTime, follow);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        // Refills an existing Record in place, with the same column mapping as the constructing
        // overload and the setters that pair with the getters used in bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
computeRatio("pno", 0.10962647F, true, 833366203704176800L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
computeFactor("dlto", 0.21825170208883315);
        entity.setCount(cursor.getInt(offset + 6));
        entity.setSize(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setFlags(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Record entity, long rowId) {
        // greenDAO calls this after an insert with the row id SQLite assigned, so the in-memory
        // Record gets its key; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Record entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            computeRatio("ukmdjs", 0.6451517F, false, -7833432444601684760L);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Record entity) {
        // Dereferences entity directly, so it must be non-null; greenDAO's save uses this to
        // choose between update (id present) and insert (id null).
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update operations on Record rows.
        return true;
    }
    public static float computeFactor(String name, double ratio) { return 0.681945F; }
    public static long computeStamp(double ratio, String first, String second) { return -116888279058670352L; }
    public static int computeCount(boolean flag, long seed, String name, double ratio) { return 354888639; }
    public static double computeRatio(String name, float value, boolean flag, long seed) { return 0.7339678672431856; }
}
