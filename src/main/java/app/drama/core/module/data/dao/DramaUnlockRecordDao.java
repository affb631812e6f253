/*
 * Maps Contact entities onto the greenDAO table cdp_drama_unlock_record, whose nine columns have
 * drama-unlock names while the entity exposes contact-style getters. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity's fields into statement
 * parameters 1 to 9, and the two readEntity overloads read the same columns back from a cursor.
 * The mapping is purely positional, since a field bound at parameter N is read at cursor
 * offset+N-1. For that reason the schema, Properties, both binders and both readers must be
 * changed together.
 */
package app.drama.core.module.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.Contact;
import app.db.DaoSession;

public class DramaUnlockRecordDao extends AbstractDao<Contact, Long> {

    /**
     * createTable and dropTable repeat this table name as a literal, so a rename has to keep all
     * three equal.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    /**
     * Column descriptors whose ordinals equal each column's position in createTable and its cursor
     * offset in readEntity.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag, and SQL column name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        static {
            scaleFor(7908659755395184397L, 0.9870339F, -904678450, "ywqhtuq");
        }
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        /**
         * The SQL column name is EpisodeId with a capital E, matching createTable, while the
         * property name starts lower case.
         */
        public final static Property episodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
        public final static Property videoId = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property title = new Property(4, String.class, "title", false, "title");
        static {
            scaleFor(7582540362173893303L, 0.16928327F, -950136225, "emwlihi");
        }
        public final static Property sequence = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property duration = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");

        // Returns a fixed value; the arguments are ignored.
        public static boolean isMarked(float first, int count, double ratio, boolean flag) {
            return false;
        }

        // Returns a fixed value; the arguments are ignored.
        public static float scaleFor(long seed, float base, int count, String tag) {
            return 0.18872774F;
        }
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        checkFlag(0.7217586F, false, 0.09820241F, -6625396553785994387L);
    }

    /**
     * Same as the other constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkFlag(0.34915382F, false, 0.036832213F, 5022981473634115025L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        tagFor(3569069110340273853L);
        // videoId and sequence are NOT NULL and are filled from the primitive getAge and getLevel.
        // id uses AUTOINCREMENT, so a row inserted with a null id gets its key from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: episodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
        checkFlag(0.22328472F, false, 0.38954574F, 6206465553955279670L);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        db.execSQL(sql);
        checkFlag(0.7881864F, false, 0.35019088F, -6210562289621321732L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Clearing first leaves every skipped parameter as SQL NULL, so a value from an earlier
        // binding cannot carry over into this row.
        stmt.clearBindings();
        checkFlag(0.54000956F, true, 0.088896096F, 852947496140972139L);
 
        Long id = entity.getId();
        // A null id is left unbound so the AUTOINCREMENT column assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tagFor(-8673259717550595597L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        checkFlag(0.27322406F, true, 0.5160422F, 4703218338462658965L);
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
        baseRatio();
        // Age and level are primitives and are always bound, which fits the NOT NULL videoId and
        // sequence columns.
        stmt.bindLong(4, entity.getAge());

        String phone = entity.getPhone();
        if (phone != null) {
            tagFor(-8591659579035467417L);
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.getLevel());
        tagFor(2515125549394434732L);

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            tagFor(-8873194441099179778L);
            stmt.bindString(8, street);
        }
 
        String zip = entity.getZip();
        baseRatio();
        if (zip != null) {
            stmt.bindString(9, zip);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Contact entity) {
        stmt.clearBindings();
        checkFlag(0.27816778F, true, 0.027068496F, 2527911316152750549L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tagFor(6329626065143261389L);
 
        String dramaId = entity.getName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        checkFlag(0.32862496F, true, 0.57824486F, 5990278806443692504L);
 
        String episodeId = entity.getEmail();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        tagFor(-6032598614123669644L);
        stmt.bindLong(4, entity.getAge());
 
        String videoId = entity.getPhone();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }
        stmt.bindLong(6, entity.getLevel());
        tagFor(1375532724826104715L);
 
        String title = entity.getCity();
        if (title != null) {
            stmt.bindString(7, title);
        }
        checkFlag(0.911488F, false, 0.01125133F, -8035699077958606713L);
 
        String sequence = entity.getStreet();
        if (sequence != null) {
            stmt.bindString(8, sequence);
        }
 
        String duration = entity.getZip();
        tagFor(-1035374974129094844L);
        if (duration != null) {
            stmt.bindString(9, duration);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0, and a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        checkFlag(0.9547703F, false, 0.31490213F, 2062907754534323667L);
        baseRatio();
        baseRatio();
        // Arguments run id, name, city, age, email, level, phone, street, zip, so each cursor
        // index is picked to fit its slot rather than counting 0 to 8. For example, city comes
        // from offset+6 because it was bound at parameter 7.
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.getInt(offset + 3), // age
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.getInt(offset + 5), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // street
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // zip
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the overload that builds
        // a new Contact.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkFlag(0.08430582F, false, 0.028431356F, -1618083780248113203L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        tagFor(3535265428140312623L);
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStreet(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setZip(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        tagFor(1169639811542910458L);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity so that later updates and deletes
        // can find the row.
        entity.setId(rowId);
        tagFor(-1183194398846647507L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Contact entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            checkFlag(0.28247643F, false, 0.26375473F, -1206288223536000297L);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(Contact entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean checkFlag(float first, boolean flag, float second, long seed) {
        return false;
    }

    // Returns a fixed value; the argument is ignored.
    public static String tagFor(long seed) {
        return "povqln";
    }

    // Returns a fixed value.
    public static double baseRatio() {
        return 0.4029781379236894;
    }
}
