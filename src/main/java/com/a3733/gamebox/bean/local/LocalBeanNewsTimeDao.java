/*
 * Maps LocalBeanNewsTime objects to the LOCAL_BEAN_NEWS_TIME table for greenDAO, keyed by the Long
 * row id, with a nullable text news id and a long click time. greenDAO calls bindValues to turn an
 * entity into statement parameters, readEntity to turn a cursor row back into one, and
 * updateKeyAfterInsert to hand the generated row id back to the object. Every place that numbers
 * the columns (Properties ordinals, createTable, bind slots and cursor offsets) uses the same
 * order: id, news id, click time.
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
 * DAO for table "LOCAL_BEAN_NEWS_TIME".
*/
public class LocalBeanNewsTimeDao extends AbstractDao<LocalBeanNewsTime, Long> {

    public static final String TABLENAME = "LOCAL_BEAN_NEWS_TIME";

    /**
     * Properties of entity LocalBeanNewsTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * BEAN_NEWS_ID is UNIQUE, so at most one row exists per non-null news id. A second plain
         * insert for the same id fails, while rows with a null news id are not limited.
         */
        public final static Property BeanNewsId = new Property(1, String.class, "beanNewsId", false, "BEAN_NEWS_ID");
        public final static Property UserClickTime = new Property(2, long.class, "userClickTime", false, "USER_CLICK_TIME");
    }

    public LocalBeanNewsTimeDao(DaoConfig config) {
        super(config);
    }

    public LocalBeanNewsTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BEAN_NEWS_TIME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BEAN_NEWS_ID\" TEXT UNIQUE ," + // 1: beanNewsId
                "\"USER_CLICK_TIME\" INTEGER NOT NULL );"); // 2: userClickTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BEAN_NEWS_TIME\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalBeanNewsTime entity) {
        // Without clearBindings, a reused statement could still carry the last entity's id or news
        // id when the current entity has null there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String beanNewsId = entity.getBeanNewsId();
        if (beanNewsId != null) {
            stmt.bindString(2, beanNewsId);
        }
        // Bound unconditionally, since a long cannot be null.
        stmt.bindLong(3, entity.getUserClickTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocalBeanNewsTime entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String beanNewsId = entity.getBeanNewsId();
        if (beanNewsId != null) {
            stmt.bindString(2, beanNewsId);
        }
        stmt.bindLong(3, entity.getUserClickTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalBeanNewsTime readEntity(Cursor cursor, int offset) {
        LocalBeanNewsTime entity = new LocalBeanNewsTime( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beanNewsId
            cursor.getLong(offset + 2) // userClickTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalBeanNewsTime entity, int offset) {
        // Overwrites every field of the given object from the row, including setting the id back
        // to null if the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeanNewsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserClickTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LocalBeanNewsTime entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalBeanNewsTime entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalBeanNewsTime entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
