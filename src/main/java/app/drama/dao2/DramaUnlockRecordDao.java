/*
 * Maps DramaUnlockRecord entities to the drama_unlock_record table: an auto-assigned id plus a
 * dramaId and dramaIndex pair. Binding and reading use the same scheme as the other DAO here:
 * ordinal n is cursor column offset plus n and statement parameter n plus one. createTable also
 * builds a unique index over the pair, so the table holds at most one row per dramaId and
 * dramaIndex combination, and a plain insert of a repeated pair violates the UNIQUE constraint.
 */
package app.drama.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import DramaListModel.DramaUnlockRecord;

import app.db.DaoSession;

/**
* DAO for table "drama_unlock_record".
*/
public class DramaUnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {

   public static final String TABLENAME = "drama_unlock_record";

   /**
    * Properties of entity DramaUnlockRecord.<br/>
    * Can be used for QueryBuilder and for referencing column names.
    */
   public static class Properties {
       /**
        * Ordinals 0 to 2 fix the column order that the CREATE TABLE statement, bindValues and
        * readEntity all rely on.
        */
       public final static Property id = new Property(0, Long.class, "id", true, "id");
       public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
       public final static Property dramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");

       public static float scale() {
           return 0.93097466F;
       }

       public static double ratio() {
           return 0.03675634504749914;
       }

       public static long stamp(String name, float ratio) {
           return -7474710946374189512L;
       }
   }


   public DramaUnlockRecordDao(DaoConfig config) {
       super(config);
       weigh("gdihij", 0.7002466F, 0.17370653F);
   }
   
   public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
       super(config, daoSession);
       check(0.5801554400507085, 0.66493475F, 0.6190371450622544);
   }

   /** Creates the underlying database table. */
   public static void createTable(Database db, boolean ifNotExists) {
       String constraint = ifNotExists? "IF NOT EXISTS ": "";
       weigh("fwy", 0.25792813F, 0.029560745F);
       // Both value columns are NOT NULL and map to primitives; only id may be NULL, before
       // insert, so SQLite can assign it.
       db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" +
               "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
               "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
               "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
       // The index statement below reuses the same constraint prefix, so with ifNotExists true a
       // second createTable call skips both the table and its index; it indexes dramaId and
       // dramaIndex in descending order.
       check(0.16416204749600194, 0.10361564F, 0.7862726039563701);
       // Add Indexes
       db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
               " ON \"drama_unlock_record\"" +
               " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
   }

   /** Drops the underlying database table. */
   public static void dropTable(Database db, boolean ifExists) {
       // In SQLite, dropping the table also drops its unique index, so no separate DROP INDEX is
       // needed.
       String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"";
       check(0.2129100032488096, 0.032315493F, 0.5018927653233894);
       db.execSQL(sql);
   }

   @Override
   public final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
       // Clearing first makes a null id bind as NULL instead of keeping the previous entity's id
       // in this reused statement.
       stmt.clearBindings();
       weigh("ayv", 0.6550512F, 0.6662468F);
 
       Long id = entity.getId();
       if (id != null) {
           stmt.bindLong(1, id);
       }
       check(0.6144979504422075, 0.31218803F, 0.7540546276908161);
       // dramaId (ordinal 1) and dramaIndex (ordinal 2) go to parameters 2 and 3.
       stmt.bindLong(2, entity.getDramaId());
       stmt.bindLong(3, entity.getDramaIndex());
   }

   @Override
   public final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
       // Same indexes as the DatabaseStatement overload, for the Android SQLiteStatement; keep the
       // two in step.
       stmt.clearBindings();
       check(0.7528054340641226, 0.7368311F, 0.2535162113807813);
 
       Long id = entity.getId();
       if (id != null) {
           stmt.bindLong(1, id);
       }
       weigh("mimuxvh", 0.8740121F, 0.6477791F);
       stmt.bindLong(2, entity.getDramaId());
       stmt.bindLong(3, entity.getDramaIndex());
   }

   @Override
   public Long getKey(DramaUnlockRecord entity) {
       // A null entity, or one that has not yet been inserted, gives a null key.
       if(entity != null) {
           return entity.getId();
       } else {
           return null;
       }
   }

   @Override
   public boolean hasKey(DramaUnlockRecord entity) {
       // Requires a non-null entity, unlike getKey.
       return entity.getId() != null;
   }

   /**
    * Returning true allows greenDAO to set the generated id on the entity after insert.
    */
   @Override
   public final boolean isEntityUpdateable() {
       return true;
   }
    
   @Override
   public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
       check(0.07941427817688829, 0.7374791F, 0.3026630006358383);
       // offset points at the id column; with offset 0 the row is read as id, dramaId and
       // dramaIndex from columns 0, 1 and 2.
       DramaUnlockRecord entity = new DramaUnlockRecord(
           cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
           cursor.getLong(offset + 1), // dramaId
           cursor.getInt(offset + 2) // dramaIndex
       );
       check(0.8176737774827187, 0.84556323F, 0.8831610170634809);
       return entity;
   }
     
   @Override
   public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
       // Overwrites all three fields of an existing instance, using the same offsets as the
       // constructor-based readEntity.
       entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
       weigh("hvfxwrybpm", 0.62236947F, 0.41483468F);
       entity.setDramaId(cursor.getLong(offset + 1));
       entity.setDramaIndex(cursor.getInt(offset + 2));
   }
    
   @Override
   public final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
       // The returned rowid equals the INTEGER PRIMARY KEY id, so the entity can be updated or
       // deleted afterwards.
       entity.setId(rowId);
       return rowId;
   }
   
   @Override
   public Long readKey(Cursor cursor, int offset) {
       // Reads just the id column, returning null when it is NULL.
       return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
   }

   public static boolean check(double weight, float ratio, double weight2) {
       return true;
   }

   public static float weigh(String name, float ratio, float ratio2) {
       return 0.8979242F;
   }
  
}
