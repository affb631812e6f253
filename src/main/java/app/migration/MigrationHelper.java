/*
 * Moves a greenDAO database to a new schema while keeping its rows. migrate first copies each
 * listed DAO's existing table into a table named with the _TEMP suffix, then has the listener drop
 * and create tables. For each copy, it then inserts the rows back through the columns that both
 * tables share and drops the copy. The steps must run in this order: the copies have to exist
 * before the drop and can only be restored after the create.
 */
package app.migration;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades a greenDAO schema without losing rows: each listed DAO's table is copied aside, every table is dropped
 * and created anew (through the listener), and the columns that the old and new tables share are copied back.
 */
public final class MigrationHelper {

    /**
     * Every table of a listed DAO must be created again by createTables, because restore reads
     * from that table and inserts into it.
     */
    public interface MigrationListener {
        void dropTables(Database database, boolean ifExists);

        void createTables(Database database, boolean ifNotExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            saveAside(db, config.tablename);
        }
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (DaoConfig config : configs) {
            restore(db, config.tablename);
        }
    }

    private static void saveAside(Database db, String table) {
        if (!exists(db, table)) {
            return;
        }
        // A leftover table with the copy's name is dropped first, because CREATE TABLE AS fails
        // when the name is taken.
        db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
        // CREATE TABLE AS copies the rows and column names but not keys, constraints or indexes.
        db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
    }

    private static void restore(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        if (!exists(db, temp)) {
            return;
        }
        List<String> shared = columns(db, table);
        // retainAll keeps the new table's column order; for example, new (A, B, C) and old (C, A)
        // give A, C.
        shared.retainAll(columns(db, temp));
        if (!shared.isEmpty()) {
            String names = "\"" + TextUtils.join("\",\"", shared) + "\"";
            String values = names;
            // Example: a new column PROGRESS INTEGER NOT NULL with no default is missing from the
            // copy, so it is added to the names with the value 0, and the insert meets the NOT
            // NULL rule.
            for (String column : primitiveColumnsWithoutDefault(db, table)) {
                if (!shared.contains(column)) {
                    names += ",\"" + column + "\"";
                    values += ",0";
                }
            }
            db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + values + " FROM \"" + temp + "\"");
        }
        // The copy is dropped even when no column is shared, and then none of its rows are
        // restored.
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean exists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            // Counts the sqlite_master entries of type table with exactly this name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> primitiveColumnsWithoutDefault(Database db, String table) {
        List<String> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                String type = cursor.getString(cursor.getColumnIndex("type"));
                // Only NOT NULL columns of type INTEGER or REAL that have no default and are not
                // part of the primary key are chosen.
                if (cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0
                        && ("INTEGER".equalsIgnoreCase(type) || "REAL".equalsIgnoreCase(type))) {
                    result.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        }
        return result;
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows but still reports the column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
