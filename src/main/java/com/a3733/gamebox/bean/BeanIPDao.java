/*
 * Maps BeanIP objects to the BEAN_IP SQLite table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity into a prepared statement, and readEntity and readKey
 * rebuild an entity from a cursor. Column positions must agree everywhere: property ordinals 0 to
 * 2, cursor offsets offset+0 to offset+2 and statement indexes 1 to 3 all refer to ip, data and
 * status, in that order.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BEAN_IP".
 */
public class BeanIPDao extends AbstractDao<BeanIP, String> {

    public static final String TABLENAME = "BEAN_IP";

    /**
     * Properties of entity BeanIP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Ip = new Property(0, String.class, "ip", true, "IP");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }


    public BeanIPDao(DaoConfig config) {
        super(config);
    }
    
    public BeanIPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BEAN_IP", so
        // calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_IP\" (" +
                "\"IP\" TEXT PRIMARY KEY NOT NULL ," + // 0: ip
                "\"DATA\" TEXT," + // 1: data
                "\"STATUS\" INTEGER NOT NULL );"); // 2: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_IP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanIP entity) {
        // Clearing first matters because a prepared statement can be reused: a null ip or data
        // then stays NULL instead of keeping the previous entity's value. An entity with a null ip
        // cannot be inserted, since IP is NOT NULL.
        stmt.clearBindings();
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(1, ip);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        // status is an int, so it is always bound, as a long.
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanIP entity) {
        stmt.clearBindings();
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(1, ip);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    @Override
    public BeanIP readEntity(Cursor cursor, int offset) {
        // Reads relative to offset, so the entity's columns can start at any position in the
        // cursor; status needs no null check because its column is NOT NULL.
        BeanIP entity = new BeanIP(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ip
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.getInt(offset + 2) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanIP entity, int offset) {
        entity.setIp(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(BeanIP entity, long rowId) {
        // Returns the existing ip and ignores rowId, because the key is the text ip, not the
        // SQLite rowid.
        return entity.getIp();
    }
    
    @Override
    public String getKey(BeanIP entity) {
        if(entity != null) {
            return entity.getIp();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BeanIP entity) {
        // Unlike getKey, this expects a non-null entity; it reports false for an entity whose ip
        // has not been set.
        return entity.getIp() != null;
    }

}
