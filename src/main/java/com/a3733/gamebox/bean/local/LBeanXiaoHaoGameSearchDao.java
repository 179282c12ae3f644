/*
 * Maps LBeanXiaoHaoGameSearch objects to the LBEAN_XIAO_HAO_GAME_SEARCH table for greenDAO, keyed
 * by the Long row id. Writing goes through bindValues, which fills statement slots 1 to 3. Reading
 * goes through readKey and the two readEntity methods, which read the same columns at offset,
 * offset+1 and offset+2. Those slots, the Properties ordinals and the createTable column order
 * must all change together. After an insert, updateKeyAfterInsert stores the new row id in the
 * entity, so the object can then be updated or deleted by key.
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
 * DAO for table "LBEAN_XIAO_HAO_GAME_SEARCH".
*/
public class LBeanXiaoHaoGameSearchDao extends AbstractDao<LBeanXiaoHaoGameSearch, Long> {

    public static final String TABLENAME = "LBEAN_XIAO_HAO_GAME_SEARCH";

    /**
     * Properties of entity LBeanXiaoHaoGameSearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The keyword may be null: the column is TEXT UNIQUE without NOT NULL, and SQLite lets any
         * number of rows hold NULL, so uniqueness only holds among non-null keywords.
         */
        public final static Property SearchXiaoHaoGame = new Property(1, String.class, "searchXiaoHaoGame", false, "SEARCH_XIAO_HAO_GAME");
        public final static Property UpdatedAt = new Property(2, long.class, "updatedAt", false, "UPDATED_AT");
    }

    public LBeanXiaoHaoGameSearchDao(DaoConfig config) {
        super(config);
    }

    public LBeanXiaoHaoGameSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS form lets this run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_XIAO_HAO_GAME_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCH_XIAO_HAO_GAME\" TEXT UNIQUE ," + // 1: searchXiaoHaoGame
                "\"UPDATED_AT\" INTEGER NOT NULL );"); // 2: updatedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_XIAO_HAO_GAME_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LBeanXiaoHaoGameSearch entity) {
        // Clears what the statement's previous use left behind, so a null id or a null keyword
        // reaches SQLite as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchXiaoHaoGame = entity.getSearchXiaoHaoGame();
        if (searchXiaoHaoGame != null) {
            stmt.bindString(2, searchXiaoHaoGame);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    /**
     * Same bindings for the platform SQLiteStatement type; both overloads must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LBeanXiaoHaoGameSearch entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchXiaoHaoGame = entity.getSearchXiaoHaoGame();
        if (searchXiaoHaoGame != null) {
            stmt.bindString(2, searchXiaoHaoGame);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LBeanXiaoHaoGameSearch readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. Both the id and the
        // keyword are null-checked because either column may hold NULL.
        LBeanXiaoHaoGameSearch entity = new LBeanXiaoHaoGameSearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchXiaoHaoGame
            cursor.getLong(offset + 2) // updatedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LBeanXiaoHaoGameSearch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchXiaoHaoGame(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdatedAt(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LBeanXiaoHaoGameSearch entity, long rowId) {
        // Example: inserting a keyword with a null id that SQLite stores as row 12 sets the
        // entity's id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LBeanXiaoHaoGameSearch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanXiaoHaoGameSearch entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
