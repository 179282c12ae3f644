/*
 * greenDAO data access for BeanMakeGold rows in table BEAN_MAKE_GOLD, keyed by "_id" with a
 * nullable PACKAGE_NAME column. bindValues writes an entity into an insert or update statement.
 * readKey and readEntity read a row back from a cursor at a column offset. The key methods map the
 * primitive id to the Long key. The column order, id first and package name second, is shared by
 * Properties, createTable, the binds and the reads, so all of them must change together.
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
 * DAO for table "BEAN_MAKE_GOLD".
*/
public class BeanMakeGoldDao extends AbstractDao<BeanMakeGold, Long> {

    public static final String TABLENAME = "BEAN_MAKE_GOLD";

    /**
     * Properties of entity BeanMakeGold.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset + 0 in the reads and bind index 1 in bindValues.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public BeanMakeGoldDao(DaoConfig config) {
        super(config);
    }

    public BeanMakeGoldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the create is skipped when the table is already there, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_MAKE_GOLD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PACKAGE_NAME\" TEXT );"); // 1: packageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_MAKE_GOLD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanMakeGold entity) {
        // Clearing first matters because a null package name binds nothing, so column 2 is left
        // NULL. Without the clear, a reused statement would keep the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanMakeGold entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column at the given offset, which lets the entity's
        // columns sit anywhere in a wider cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BeanMakeGold readEntity(Cursor cursor, int offset) {
        // A NULL PACKAGE_NAME becomes null; id is read with getLong, since the primary key is NOT
        // NULL.
        BeanMakeGold entity = new BeanMakeGold( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanMakeGold entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BeanMakeGold entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id is the id column itself; an entity inserted
        // with id 7 gets 7 back.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BeanMakeGold entity) {
        // Null only for a null entity; an id of 0 still yields 0L, because the primitive always
        // has a value.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanMakeGold entity) {
        // The primitive id always holds a value, so this question can't be answered and the call
        // throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
