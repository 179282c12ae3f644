/*
 * Maps LBeanUpdateAlert objects to the LBEAN_UPDATE_ALERT table for greenDAO's AbstractDao, keyed
 * by the nullable Long row id. Four orderings must stay in step: the Properties ordinals, the
 * column order in createTable, the statement bind indexes (ordinal plus one) and the cursor
 * offsets read back. Adding or moving a column means editing all four. On insert, bindValues
 * leaves a null id unbound, SQLite picks the row id, and updateKeyAfterInsert copies it into the
 * entity so that later update and delete calls find the row.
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
 * DAO for table "LBEAN_UPDATE_ALERT".
*/
public class LBeanUpdateAlertDao extends AbstractDao<LBeanUpdateAlert, Long> {

    public static final String TABLENAME = "LBEAN_UPDATE_ALERT";

    /**
     * Properties of entity LBeanUpdateAlert.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column is UNIQUE NOT NULL, so a plain insert of a second row with an existing update
         * id fails with a constraint error, while insertOrReplace replaces the old row instead.
         */
        public final static Property UpdateId = new Property(1, long.class, "updateId", false, "UPDATE_ID");
        public final static Property AlertCount = new Property(2, int.class, "alertCount", false, "ALERT_COUNT");
        public final static Property LastAlertAt = new Property(3, long.class, "lastAlertAt", false, "LAST_ALERT_AT");
    }

    public LBeanUpdateAlertDao(DaoConfig config) {
        super(config);
    }

    public LBeanUpdateAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared as INTEGER PRIMARY KEY is an alias of SQLite's rowid, which is why an
        // unbound id makes SQLite generate one.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_UPDATE_ALERT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UPDATE_ID\" INTEGER UNIQUE NOT NULL ," + // 1: updateId
                "\"ALERT_COUNT\" INTEGER NOT NULL ," + // 2: alertCount
                "\"LAST_ALERT_AT\" INTEGER NOT NULL );"); // 3: lastAlertAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_UPDATE_ALERT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LBeanUpdateAlert entity) {
        // The statement can be reused from one entity to the next; clearing first makes an unbound
        // id go in as NULL instead of the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpdateId());
        // The int count widens to long without loss.
        stmt.bindLong(3, entity.getAlertCount());
        stmt.bindLong(4, entity.getLastAlertAt());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LBeanUpdateAlert entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpdateId());
        stmt.bindLong(3, entity.getAlertCount());
        stmt.bindLong(4, entity.getLastAlertAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LBeanUpdateAlert readEntity(Cursor cursor, int offset) {
        LBeanUpdateAlert entity = new LBeanUpdateAlert( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // updateId
            cursor.getInt(offset + 2), // alertCount
            cursor.getLong(offset + 3) // lastAlertAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LBeanUpdateAlert entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpdateId(cursor.getLong(offset + 1));
        entity.setAlertCount(cursor.getInt(offset + 2));
        entity.setLastAlertAt(cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LBeanUpdateAlert entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 7 leaves here with
        // id 7, and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LBeanUpdateAlert entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanUpdateAlert entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
