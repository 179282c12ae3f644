/*
 * Maps BeanServer objects to and from rows of the BEAN_SERVER SQLite table through greenDAO's
 * AbstractDao, keyed by id in the _id column. Properties gives the eleven columns ordinals 0 to
 * 10; createTable declares them in that order, bindValues writes them to statement slots 1 to 11,
 * and both readEntity methods read cursor positions offset + 0 to offset + 10. A column added or
 * moved must therefore change all of these together with the BeanServer constructor. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity.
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
 * DAO for table "BEAN_SERVER".
*/
public class BeanServerDao extends AbstractDao<BeanServer, Long> {

    public static final String TABLENAME = "BEAN_SERVER";

    /**
     * Properties of entity BeanServer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks id as the primary key; the first argument is the column's
         * position in each row this class reads.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Newstime = new Property(1, long.class, "newstime", false, "NEWSTIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property DownA = new Property(3, String.class, "downA", false, "DOWN_A");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property CountdownSecond = new Property(5, long.class, "countdownSecond", false, "COUNTDOWN_SECOND");
        public final static Property InitTimeMillis = new Property(6, long.class, "initTimeMillis", false, "INIT_TIME_MILLIS");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property RemindTime = new Property(8, long.class, "remindTime", false, "REMIND_TIME");
        public final static Property CreatedAt = new Property(9, long.class, "createdAt", false, "CREATED_AT");
        public final static Property Reminded = new Property(10, boolean.class, "reminded", false, "REMINDED");
    }


    public BeanServerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao; the one-argument form builds the DAO without a
     * session.
     */
    public BeanServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns since they cannot be null in Java, while String
        // fields stay nullable; reminded is stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_SERVER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NEWSTIME\" INTEGER NOT NULL ," + // 1: newstime
                "\"TITLE\" TEXT," + // 2: title
                "\"DOWN_A\" TEXT," + // 3: downA
                "\"STATE\" TEXT," + // 4: state
                "\"COUNTDOWN_SECOND\" INTEGER NOT NULL ," + // 5: countdownSecond
                "\"INIT_TIME_MILLIS\" INTEGER NOT NULL ," + // 6: initTimeMillis
                "\"CONTENT\" TEXT," + // 7: content
                "\"REMIND_TIME\" INTEGER NOT NULL ," + // 8: remindTime
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 9: createdAt
                "\"REMINDED\" INTEGER NOT NULL );"); // 10: reminded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_SERVER\"";
        db.execSQL(sql);
    }

    /**
     * Statement slots are 1-based, so each slot is the Property ordinal plus one.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanServer entity) {
        // A statement can be reused across entities; clearing first makes a skipped bind leave
        // NULL rather than the previous entity's string.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());
 
        String title = entity.getTitle();
        // A null string is not bound at all, which after clearBindings stores NULL in the nullable
        // TEXT column.
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        stmt.bindLong(11, entity.getReminded() ? 1L: 0L);
    }

    /**
     * Same bindings for the Android SQLiteStatement; the two overloads must stay identical or rows
     * written through each path would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanServer entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        stmt.bindLong(11, entity.getReminded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BeanServer readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order; offset is where this entity's
        // columns start in the cursor row.
        BeanServer entity = new BeanServer( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // newstime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downA
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
            cursor.getLong(offset + 5), // countdownSecond
            cursor.getLong(offset + 6), // initTimeMillis
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.getLong(offset + 8), // remindTime
            cursor.getLong(offset + 9), // createdAt
            cursor.getShort(offset + 10) != 0 // reminded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeanServer entity, int offset) {
        // Overwrites every persisted field of an existing instance from the cursor, leaving
        // status, isToday and game as they were.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNewstime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountdownSecond(cursor.getLong(offset + 5));
        entity.setInitTimeMillis(cursor.getLong(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindTime(cursor.getLong(offset + 8));
        entity.setCreatedAt(cursor.getLong(offset + 9));
        entity.setReminded(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BeanServer entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the row id, so the id returned by
        // the insert is the entity's key and is written back to it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BeanServer entity) {
        // A null entity yields null; otherwise the primitive id is boxed, so a non-null entity
        // never yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(BeanServer entity) {
        // Throws for every entity; id is a primitive long, so it has no null state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
