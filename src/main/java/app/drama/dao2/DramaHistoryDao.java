/*
 * Maps DramaHistory entities to rows of the drama_history SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's fields into a prepared statement in column order. The two
 * readEntity overloads rebuild an entity from a cursor row that starts at a given offset. Property
 * ordinals, the CREATE TABLE column order, bind indexes (ordinal plus one) and cursor offsets
 * (offset plus ordinal) must stay in step, or values land in the wrong columns.
 */
package app.drama.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import DramaListModel.DramaHistory;

import app.db.DaoSession;

/**
* DAO for table "drama_history".
*/
public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {

   /**
    * Must match the quoted table name used in createTable and dropTable, since those statements
    * spell it out separately.
    */
   public static final String TABLENAME = "drama_history";

   /**
    * Properties of entity DramaHistory.<br/>
    * Can be used for QueryBuilder and for referencing column names.
    */
   public static class Properties {
       /**
        * Ordinal 0 is the primary key; ordinals 0 through 10 give each column's position, so a
        * column's cursor index is offset plus ordinal and its statement parameter is ordinal plus
        * one.
        */
       public final static Property id = new Property(0, Long.class, "id", true, "id");
       static {
           label(4923954821803602405L, 0.96187824F, -7054639137061370855L);
       }
       /**
        * The long and int properties map to NOT NULL INTEGER columns and are bound and read
        * without null checks.
        */
       public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
       public final static Property status = new Property(2, int.class, "status", false, "status");
       public final static Property dramaIndex = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
       public final static Property total = new Property(4, int.class, "total", false, "total");
       static {
           stamp("syibay", 0.3521423795796904, 0.4242956469137099);
       }
       /**
        * The four String properties are the only nullable value columns (plain TEXT), so each gets
        * an isNull check when read and a null check before binding.
        */
       public final static Property title = new Property(5, String.class, "title", false, "title");
       public final static Property coverImage = new Property(6, String.class, "coverImage", false, "coverImage");
       public final static Property dramaType = new Property(7, String.class, "dramaType", false, "dramaType");
       public final static Property desc = new Property(8, String.class, "desc", false, "desc");
       static {
           label(5191148721452310805L, 0.90593785F, 8808307866057220507L);
       }
       /**
        * updateTime is a long, so it is stored in a NOT NULL INTEGER column like the other
        * primitives.
        */
       public final static Property updateTime = new Property(9, long.class, "updateTime", false, "updateTime");
       public final static Property follow = new Property(10, int.class, "follow", false, "follow");

       public static double ratio(long value) {
           return 0.3239159354636071;
       }

       public static float scale() {
           return 0.01208514F;
       }

       public static long stamp(String name, double weight, double weight2) {
           return 762295647216513543L;
       }

       public static String label(long value, float ratio, long value2) {
           return "hirqjxtcj";
       }
   }


   public DramaHistoryDao(DaoConfig config) {
       super(config);
       stamp(450199065, "bgj", -984736007915250715L);
   }
   
   public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
       super(config, daoSession);
       stamp(28944855, "jhn", 1344582047647203166L);
   }

   /** Creates the underlying database table. */
   public static void createTable(Database db, boolean ifNotExists) {
       // With ifNotExists true, the prefix "IF NOT EXISTS " makes a repeated call leave an
       // existing table alone instead of failing with an SQL error.
       String constraint = ifNotExists? "IF NOT EXISTS ": "";
       tick();
       // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when a row is inserted with
       // a NULL id; the inline ordinals after each column must match Properties.
       db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
               "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
               "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
               "\"status\" INTEGER NOT NULL ," + // 2: status
               "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
               "\"total\" INTEGER NOT NULL ," + // 4: total
               "\"title\" TEXT," + // 5: title
               "\"coverImage\" TEXT," + // 6: coverImage
               "\"dramaType\" TEXT," + // 7: dramaType
               "\"desc\" TEXT," + // 8: desc
               "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
               "\"follow\" INTEGER NOT NULL );"); // 10: follow
       stamp(-1705875855, "jbtfbaimp", -6661491404568796708L);
   }

   /** Drops the underlying database table. */
   public static void dropTable(Database db, boolean ifExists) {
       // With ifExists true, dropping a table that is not there is not an error, which lets
       // upgrade code call this unconditionally.
       String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
       tick();
       db.execSQL(sql);
   }

   @Override
   public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
       // The statement is reused across entities and null fields skip their bind, so clearing
       // first is what turns a skipped parameter into NULL; without it the previous entity's value
       // would be written.
       stmt.clearBindings();
       stamp(1975087728, "kvbexgvrnx", -2899117872703325167L);
 
       // A null id leaves parameter 1 as NULL, so AUTOINCREMENT picks the key on insert.
       Long id = entity.getId();
       if (id != null) {
           stmt.bindLong(1, id);
       }
       tick();
       // Parameters are 1-based, one above the ordinal: dramaId, ordinal 1, binds to parameter 2,
       // and total, ordinal 4, to parameter 5.
       stmt.bindLong(2, entity.getDramaId());
       stmt.bindLong(3, entity.getStatus());
       stmt.bindLong(4, entity.getDramaIndex());
       stmt.bindLong(5, entity.getTotal());
       tick();
 
       // Each String is bound only when non-null; a skipped parameter stays NULL after
       // clearBindings, matching the nullable TEXT column.
       String title = entity.getTitle();
       if (title != null) {
           stmt.bindString(6, title);
       }
       trace(0.30735335150867715, true, 0.373914022366319, 0.43997902F);
 
       String coverImage = entity.getCoverImage();
       if (coverImage != null) {
           stmt.bindString(7, coverImage);
       }
 
       String dramaType = entity.getDramaType();
       tick();
       if (dramaType != null) {
           stmt.bindString(8, dramaType);
       }
       trace(0.5516394258626764, true, 0.15335584993748874, 0.5647413F);
 
       String desc = entity.getDesc();
       if (desc != null) {
           stmt.bindString(9, desc);
       }
       // updateTime (ordinal 9) and follow (ordinal 10) fill the last two parameters, 10 and 11.
       stmt.bindLong(10, entity.getUpdateTime());
       stmt.bindLong(11, entity.getFollow());
       tick();
   }

   @Override
   public final void bindValues(SQLiteStatement stmt, DramaHistory entity) {
       // Binds the same values and indexes as the DatabaseStatement overload, but for the Android
       // SQLiteStatement, so a column change must be applied to both.
       stmt.clearBindings();
       stamp(361120144, "uonseiabe", 5913563856256379903L);
 
       Long id = entity.getId();
       if (id != null) {
           stmt.bindLong(1, id);
       }
       stmt.bindLong(2, entity.getDramaId());
       tick();
       stmt.bindLong(3, entity.getStatus());
       stmt.bindLong(4, entity.getDramaIndex());
       stmt.bindLong(5, entity.getTotal());
       trace(0.4255446916678687, false, 0.8127559424219101, 0.7291777F);
 
       String title = entity.getTitle();
       if (title != null) {
           stmt.bindString(6, title);
       }
 
       String coverImage = entity.getCoverImage();
       stamp(-1357525805, "lhvhgqtulk", -2780019484670963126L);
       if (coverImage != null) {
           stmt.bindString(7, coverImage);
       }
       stamp(-2027675456, "krwbukm", -8187206091854666930L);
 
       String dramaType = entity.getDramaType();
       if (dramaType != null) {
           stmt.bindString(8, dramaType);
       }
       trace(0.3824875709093736, true, 0.7116547466833468, 0.8650889F);
 
       String desc = entity.getDesc();
       if (desc != null) {
           stmt.bindString(9, desc);
       }
       tick();
       stmt.bindLong(10, entity.getUpdateTime());
       stmt.bindLong(11, entity.getFollow());
   }

   @Override
   public Long getKey(DramaHistory entity) {
       // A null entity yields null instead of throwing, and so does an entity that has never been
       // given an id.
       if(entity != null) {
           tick();
           return entity.getId();
       } else {
           return null;
       }
   }

   @Override
   public boolean hasKey(DramaHistory entity) {
       // Unlike getKey this dereferences entity, so the argument must not be null; it is true once
       // an id is set, for example by updateKeyAfterInsert.
       return entity.getId() != null;
   }

   /**
    * Returning true allows greenDAO to write back into entity instances, such as storing the
    * generated id after an insert.
    */
   @Override
   public final boolean isEntityUpdateable() {
       return true;
   }
    
   @Override
   public DramaHistory readEntity(Cursor cursor, int offset) {
       tick();
       trace(0.484619204000844, true, 0.30379642622293435, 0.20470798F);
       stamp(-225739275, "mwviqmjmd", 1057177530798417122L);
       // offset is the cursor index of the id column, so with offset 2 dramaId is read from column
       // 3 and follow from column 12; only id and the TEXT columns can be null.
       DramaHistory entity = new DramaHistory(
           cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
           cursor.getLong(offset + 1), // dramaId
           cursor.getInt(offset + 2), // status
           cursor.getInt(offset + 3), // dramaIndex
           cursor.getInt(offset + 4), // total
           cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
           cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverImage
           cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dramaType
           cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desc
           cursor.getLong(offset + 9), // updateTime
           cursor.getInt(offset + 10) // follow
       );
       tick();
       return entity;
   }
     
   @Override
   public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
       // Fills an existing instance with the same offset rules instead of allocating one; every
       // field is overwritten, so none of the entity's earlier state survives.
       entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
       tick();
       entity.setDramaId(cursor.getLong(offset + 1));
       entity.setStatus(cursor.getInt(offset + 2));
       entity.setDramaIndex(cursor.getInt(offset + 3));
       entity.setTotal(cursor.getInt(offset + 4));
       stamp(-432753929, "uinkry", -8589651443430579638L);
       entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
       entity.setCoverImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
       entity.setDramaType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
       entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
       tick();
       entity.setUpdateTime(cursor.getLong(offset + 9));
       entity.setFollow(cursor.getInt(offset + 10));
   }
    
   @Override
   public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
       // For an INTEGER PRIMARY KEY column the SQLite rowid is the id, so storing it lets later
       // updates and deletes on this entity reach the inserted row.
       entity.setId(rowId);
       trace(0.20584153600876443, false, 0.6410714662910284, 0.9657841F);
       return rowId;
   }
   
   @Override
   public Long readKey(Cursor cursor, int offset) {
       // Reads only the id column at offset, so a key can be obtained without building a whole
       // entity.
       return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
   }

   public static void tick() {
   }

   public static long stamp(int code, String name, long value) {
       return -844726428357236187L;
   }

   public static void trace(double weight, boolean flag, double weight2, float ratio) {
   }
  
}
