/*
 * A greenDAO DAO that maps LBeanSearchHistory to the seven-column LBEAN_SEARCH_HISTORY table. The
 * Properties ordinals 0–6, the bind indexes 1–7 in both bindValues overloads and readEntity's
 * offsets offset+0 to offset+6 must all list the columns in the same order. The static createTable
 * and dropTable work on a Database directly, and the table has to exist before any instance method
 * runs. The instance methods are callbacks that AbstractDao invokes on insert, load and refresh.
 */
package com.a3733.gamebox.bean.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LBEAN_SEARCH_HISTORY".
*/
public class LBeanSearchHistoryDao extends AbstractDao<LBeanSearchHistory, Long> {

    public static final String TABLENAME = "LBEAN_SEARCH_HISTORY";

    /**
     * Properties of entity LBeanSearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag marks _id as the primary key. Each ordinal below equals the
         * offset readEntity adds for that column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This property maps to the UNIQUE column SEARCH_KEY and can be used in QueryBuilder
         * conditions to look a keyword up.
         */
        public final static Property SearchKey = new Property(1, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property SearchKeyText = new Property(2, String.class, "searchKeyText", false, "SEARCH_KEY_TEXT");
        public final static Property UpdatedAt = new Property(3, long.class, "updatedAt", false, "UPDATED_AT");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property MId = new Property(5, String.class, "mId", false, "M_ID");
        public final static Property BigId = new Property(6, String.class, "bigId", false, "BIG_ID");
    }

    public LBeanSearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public LBeanSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SEARCH_KEY is UNIQUE, so a plain insert of a key that is already stored fails with a
        // constraint error, while INSERT OR REPLACE deletes the old row first. Rows whose key is
        // NULL are not treated as duplicates by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCH_KEY\" TEXT UNIQUE ," + // 1: searchKey
                "\"SEARCH_KEY_TEXT\" TEXT," + // 2: searchKeyText
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 3: updatedAt
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"M_ID\" TEXT," + // 5: mId
                "\"BIG_ID\" TEXT );"); // 6: bigId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LBeanSearchHistory entity) {
        // Clears earlier bindings so that each nullable field skipped below is NULL rather than a
        // leftover from another entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id inserts NULL into the INTEGER PRIMARY KEY, so SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null searchKey binds NULL, which the UNIQUE constraint does not compare against other
        // NULLs.
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
 
        String searchKeyText = entity.getSearchKeyText();
        if (searchKeyText != null) {
            stmt.bindString(3, searchKeyText);
        }
        // updatedAt and type are bound without checks because both are primitives feeding NOT NULL
        // columns. Indexes 4 and 5 place them between searchKeyText and mId, the same order as
        // createTable.
        stmt.bindLong(4, entity.getUpdatedAt());
        stmt.bindLong(5, entity.getType());
 
        String mId = entity.getMId();
        if (mId != null) {
            stmt.bindString(6, mId);
        }
 
        String bigId = entity.getBigId();
        if (bigId != null) {
            stmt.bindString(7, bigId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both overloads must
     * use the same seven indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LBeanSearchHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
 
        String searchKeyText = entity.getSearchKeyText();
        if (searchKeyText != null) {
            stmt.bindString(3, searchKeyText);
        }
        stmt.bindLong(4, entity.getUpdatedAt());
        stmt.bindLong(5, entity.getType());
 
        String mId = entity.getMId();
        if (mId != null) {
            stmt.bindString(6, mId);
        }
 
        String bigId = entity.getBigId();
        if (bigId != null) {
            stmt.bindString(7, bigId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at the offset and returns null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LBeanSearchHistory readEntity(Cursor cursor, int offset) {
        // For example, if this table's columns start at cursor column 7 in a join, offset 7 reads
        // id from column 7 and bigId from column 13. updatedAt and type skip isNull because their
        // columns are NOT NULL.
        LBeanSearchHistory entity = new LBeanSearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // searchKeyText
            cursor.getLong(offset + 3), // updatedAt
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // bigId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LBeanSearchHistory entity, int offset) {
        // Overwrites all seven fields of an existing object from the row instead of creating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchKeyText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdatedAt(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBigId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LBeanSearchHistory entity, long rowId) {
        // Stores the assigned row id in the entity. Since _id is INTEGER PRIMARY KEY, this is the
        // key value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LBeanSearchHistory entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanSearchHistory entity) {
        // No null check, so a null entity throws a NullPointerException. A false result means the
        // entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returns true; the in-place readEntity and updateKeyAfterInsert above write into existing
        // objects.
        return true;
    }
    
}
