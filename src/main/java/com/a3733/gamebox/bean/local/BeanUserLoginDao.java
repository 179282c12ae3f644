/*
 * A greenDAO DAO that maps BeanUserLogin to the BEAN_USER_LOGIN table. The column order is fixed
 * in three places that must agree: the Properties ordinals (0–4), the 1-based bind indexes in
 * bindValues (1–5) and the cursor offsets in readEntity (offset+0 to offset+4). The static
 * createTable and dropTable work on a Database directly, and the table must exist before any
 * instance method touches it. The instance methods are callbacks that AbstractDao runs while
 * inserting, loading and refreshing entities.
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
 * DAO for table "BEAN_USER_LOGIN".
*/
public class BeanUserLoginDao extends AbstractDao<BeanUserLogin, Long> {

    public static final String TABLENAME = "BEAN_USER_LOGIN";

    /**
     * Properties of entity BeanUserLogin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true marks _id as the key. Each ordinal
         * equals the offset that readEntity adds for that column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property IvAvatar = new Property(3, String.class, "ivAvatar", false, "IV_AVATAR");
        public final static Property LoginMillis = new Property(4, long.class, "loginMillis", false, "LOGIN_MILLIS");
    }

    public BeanUserLoginDao(DaoConfig config) {
        super(config);
    }

    public BeanUserLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, running this on a database that already has the table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_USER_LOGIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"PASSWORD\" TEXT," + // 2: password
                "\"IV_AVATAR\" TEXT," + // 3: ivAvatar
                "\"LOGIN_MILLIS\" INTEGER NOT NULL );"); // 4: loginMillis
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_USER_LOGIN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanUserLogin entity) {
        // If the statement is reused for another entity, clearing first makes each field skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and so is NULL. For an INTEGER PRIMARY KEY column, SQLite then
        // assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String ivAvatar = entity.getIvAvatar();
        if (ivAvatar != null) {
            stmt.bindString(4, ivAvatar);
        }
        // Always bound, because the getter returns a primitive and the column is NOT NULL.
        stmt.bindLong(5, entity.getLoginMillis());
    }

    /**
     * The same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Any
     * change to one overload must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanUserLogin entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String ivAvatar = entity.getIvAvatar();
        if (ivAvatar != null) {
            stmt.bindString(4, ivAvatar);
        }
        stmt.bindLong(5, entity.getLoginMillis());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // For example, with offset 2 the key is read from cursor column 2, and a NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BeanUserLogin readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that SQL NULL becomes a Java null.
        // loginMillis is read directly because its column is NOT NULL.
        BeanUserLogin entity = new BeanUserLogin( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ivAvatar
            cursor.getLong(offset + 4) // loginMillis
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanUserLogin entity, int offset) {
        // Overwrites every field of the given object from the row, refreshing an existing instance
        // instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIvAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginMillis(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BeanUserLogin entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the SQLite row id and the key are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BeanUserLogin entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanUserLogin entity) {
        // There is no null check, so passing null throws a NullPointerException. A false result
        // means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returns true. The in-place readEntity and updateKeyAfterInsert above write into objects
        // that already exist.
        return true;
    }
    
}
